/*
 * Holds one examination course of a clinic (ids, names, date, age, flags, an overall grade and its
 * groups of items) and moves it across Parcels. writeToParcel emits eleven values in a fixed order
 * and the private Parcel constructor reads them back in exactly that order, so the two sequences
 * must be changed together; a mismatch shifts every later field.
 */
package net.elrivex.mysos.dto.clinic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * コースDTO<br>
 */
public class CourseDto implements Parcelable {

	// CLINIC/医療機関ID
	public String clinicid;
	
	// CLINIC/医療機関名
	public String clinicname;
	
	// CLINIC/COURSE/検査コード体系種別
	public String code;
	
	// CLINIC/COURSE/検査コース名称
	public String name;
	
	// CLINIC/COURSE/検査日
	public String date;
	
	// CLINIC/COURSE/年齢
	public String age;
	
	// CLINIC/COURSE/検査実施フラグ
	public String manualflg;
	
	// CLINIC/COURSE/TotalGradeDto
	public TotalGradeDto totalgrade;
	
	// CLINIC/COURSE/最終更新日時
	public String lastupdate;
	
	// CLINIC/COURSE/検査グループリスト
	public ArrayList<GroupDto> group;
	
	// CLINIC/COURSE/マイナ保険証フラグ
	public String mynaflg;
	
	/**
	 * コンストラクタ
	 * 
	 * @param clinicid   医療機関ID
	 * @param clinicname 医療機関名
	 * @param code       コース項目名コード
	 * @param name       コース項目名称
	 * @param date       コース検査日
	 * @param age        コース年齢
	 * @param manualflg  フラグ
	 * @param totalgrade 総合判定
	 * @param lastupdate コース情報最終更新日時
	 * @param group      検査情報グループ
	 * @param mynaflg    マイナ保険証フラグ
	 */
	public CourseDto(String clinicid, String clinicname, String code,
			String name, String date, String age, String manualflg,
			TotalGradeDto totalgrade, String lastupdate, ArrayList<GroupDto> group, String mynaflg) {
		// Every argument is stored as given, with no check; null values are accepted and the group
		// list is shared with the caller rather than copied.
		this.clinicid = clinicid;
		this.clinicname = clinicname;
		this.code = code;
		this.name = name;
		this.date = date;
		this.age = age;
		this.manualflg = manualflg;
		this.totalgrade = totalgrade;
		this.lastupdate = lastupdate;
		this.group = group;
		this.mynaflg = mynaflg;
	}

	// ------------------------------------------------
	// Parcelable
	// ------------------------------------------------
	// Intentの生成
	private CourseDto(Parcel in) {
		this.clinicid = in.readString();
		this.clinicname = in.readString();
		this.code = in.readString();
		this.name = in.readString();
		this.date = in.readString();
		this.age = in.readString();
		this.manualflg = in.readString();
		// totalgrade is a nested Parcelable written by writeParcelable, so it is read with
		// TotalGradeDto's class loader; a null written there comes back as null.
		this.totalgrade = in.readParcelable(TotalGradeDto.class.getClassLoader());
		this.lastupdate = in.readString();
		// The group list was written with writeList, which records each element's class, so
		// GroupDto's loader is needed to rebuild the elements.
		this.group = in.readArrayList(GroupDto.class.getClassLoader());
		this.mynaflg = in.readString();
	}

	/**
	 * Parcelableインタフェースの実装
	 * 
	 * @see android.os.Parcelable.Creator
	 */
	public static final Parcelable.Creator<CourseDto> CREATOR = new Parcelable.Creator<CourseDto>() {

		// インスタンスの生成
		@Override
		public CourseDto createFromParcel(Parcel in) {
			return new CourseDto(in);
		}

		// 配列の生成
		@Override
		public CourseDto[] newArray(int size) {
			return new CourseDto[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero tells the framework that no file descriptors are carried.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.clinicid);
		dest.writeString(this.clinicname);
		dest.writeString(this.code);
		dest.writeString(this.name);
		dest.writeString(this.date);
		dest.writeString(this.age);
		dest.writeString(this.manualflg);
		// Flag 0 passes no write options to the nested grade object.
		dest.writeParcelable(this.totalgrade, 0);
		dest.writeString(this.lastupdate);
		dest.writeList(this.group);
		dest.writeString(this.mynaflg);
	}

}
