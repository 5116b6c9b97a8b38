/*
 * Bundles a list of examination groups and a list of courses so both can be handed on in one
 * Parcel; the two lists are written one after the other and read back in that order.
 */
package net.elrivex.mysos.dto.clinic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 検査情報DTO<br>
 */
public class ExaminationDto implements Parcelable {

	// CLINIC/COURSE/GROUP
	public ArrayList<GroupDto> group;
	
	// CLINIC/COURSE
	public ArrayList<CourseDto> course;
	

	/**
	 * コンストラクタ
	 * 
	 * @param age     未使用
	 * @param group   検査グループリスト
	 * @param course  コースリスト
	 */
	public ExaminationDto(String age, ArrayList<GroupDto> group,
			ArrayList<CourseDto> course) {
		// The age argument is not stored anywhere, so whatever value is passed has no effect on
		// the object.
		this.group = group;
		this.course = course;
	}

	// ------------------------------------------------
	// Parcelable
	// ------------------------------------------------
	// Intentの生成
	private ExaminationDto(Parcel in) {
		this.group = in.readArrayList(GroupDto.class.getClassLoader());
		// course must be read after group because writeToParcel writes group first.
		this.course = in.readArrayList(CourseDto.class.getClassLoader());
	}

	/**
	 * Parcelableインタフェースの実装
	 * 
	 * @see android.os.Parcelable.Creator
	 */
	public static final Parcelable.Creator<ExaminationDto> CREATOR = new Parcelable.Creator<ExaminationDto>() {

		// インスタンスの生成
		@Override
		public ExaminationDto createFromParcel(Parcel in) {
			return new ExaminationDto(in);
		}

		// 配列の生成
		@Override
		public ExaminationDto[] newArray(int size) {
			return new ExaminationDto[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(this.group);
		dest.writeList(this.course);
	}

}
