/*
 * Holds the overall grade and overall findings of an examination course as two strings; CourseDto
 * nests it with writeParcelable, and it parcels its own two fields, grade first.
 */
package net.elrivex.mysos.dto.clinic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 総合判定DTO<br>
 */
public class TotalGradeDto implements Parcelable {

	// TOTALGRADE/総合判定
	public String grade;
	
	// TOTALGRADE/総合所見
	public String abnormality;
	
	/**
	 * コンストラクタ
	 * @param grade        総合判定
	 * @param abnormality  総合所見
	 */
	public TotalGradeDto(String grade, String abnormality) {
		// Both values are stored as given; null is allowed and survives parceling.
		this.grade = grade;
		this.abnormality = abnormality;
	}

	// ------------------------------------------------
	// Parcelable
	// ------------------------------------------------
	// Intentの生成
	private TotalGradeDto(Parcel in) {
		// grade is read before abnormality, the order writeToParcel uses.
		this.grade = in.readString();
		this.abnormality = in.readString();
	}

	/**
	 * Parcelableインタフェースの実装
	 * 
	 * @see Parcelable.Creator
	 */
	public static final Parcelable.Creator<TotalGradeDto> CREATOR = new Parcelable.Creator<TotalGradeDto>() {

		// インスタンスの生成
		@Override
		public TotalGradeDto createFromParcel(Parcel in) {
			return new TotalGradeDto(in);
		}

		// 配列の生成
		@Override
		public TotalGradeDto[] newArray(int size) {
			return new TotalGradeDto[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// flags, including the value passed on by CourseDto's writeParcelable, is not consulted.
		dest.writeString(this.grade);
		dest.writeString(this.abnormality);
	}

}
