/*
 * Holds one row of an examination list: the clinic, the course code, name, date and age, the
 * overall grade and findings, two flags and an integer sort position. Ten strings and one int are
 * written to a Parcel in a fixed order and read back in that order by the private constructor,
 * which CREATOR calls.
 */
package net.elrivex.mysos.dto.clinic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 検査一覧リストDTO<br>
 */
public class ExaminationListDBDto implements Parcelable {

	// CLINIC/ID
	public String clinicid;
	
	// CLINIC/医療機関名
	public String clinicName;

	// CLINIC/COURSE/検査コース名称
	public String courseCode;
	
	// CLINIC/COURSE/検査コース名称
	public String courseName;
	
	// CLINIC/COURSE/検査日
	public String courseDate;
	
	// CLINIC/COURSE/供覧年齢
	public String courseAge;
	
	// CLINIC/COURSE/判定
	public String courseGrade;
	
	// CLINIC/COURSE/総合所見
	public String courseAbnormality;
	
	// CLINIC/COURSE/検査実施フラグ
	public String manualFlg;
	
	// CLINIC/COURSE/マイナ保険証フラグ
	public String mynaflg;
	
	// CLINIC/COURSE検査一覧ソート順
	public int sortOrder;
	
	/**
	 * コンストラクタ
	 * 
	 * @param clinicid           医療機関ID
	 * @param clinicName         医療機関名
	 * @param courseCode         検査コード
	 * @param courseName         検査コース名称
	 * @param courseDate         検査日
	 * @param courseAge          供覧年齢
	 * @param courseGrade        判定
	 * @param courseAbnormality  総合所見
	 * @param manualFlg          検査実施フラグ
	 * @param mynaflg            マイナ保険証フラグ
	 * @param sortOrder          検査一覧ソート順
	 */
	public ExaminationListDBDto(String clinicid, String clinicName,
			String courseCode, String courseName, String courseDate,
			String courseAge, String courseGrade, String courseAbnormality,
			String manualFlg,  String mynaflg, int sortOrder) {
		// Values are stored without checks; sortOrder is a primitive, so unlike the string fields
		// it can never be null.
		this.clinicid = clinicid;
		this.clinicName = clinicName;
		this.courseCode = courseCode;
		this.courseName = courseName;
		this.courseDate = courseDate;
		this.courseAge = courseAge;
		this.courseGrade = courseGrade;
		this.courseAbnormality = courseAbnormality;
		this.manualFlg = manualFlg;
		this.mynaflg = mynaflg;
		this.sortOrder = sortOrder;
	}
	
	// ------------------------------------------------
	// Parcelable
	// ------------------------------------------------
	// Intentの生成
	private ExaminationListDBDto(Parcel in) {
		this.clinicid = in.readString();
		this.clinicName = in.readString();
		this.courseCode = in.readString();
		this.courseName = in.readString();
		this.courseDate = in.readString();
		this.courseAge = in.readString();
		this.courseGrade = in.readString();
		this.courseAbnormality = in.readString();
		this.manualFlg = in.readString();
		// mynaflg precedes sortOrder on both sides; a new string field placed between them would
		// have to be inserted at the same spot in writeToParcel.
		this.mynaflg = in.readString();
		// sortOrder is the only int and is read last with readInt, matching the final writeInt;
		// reading it with readString, or at another position, would misread the Parcel.
		this.sortOrder = in.readInt();
	}

	/**
	 * Parcelableインタフェースの実装
	 * 
	 * @see Parcelable.Creator
	 */
	public static final Parcelable.Creator<ExaminationListDBDto> CREATOR = new Parcelable.Creator<ExaminationListDBDto>() {

		// インスタンスの生成
		@Override
		public ExaminationListDBDto createFromParcel(Parcel in) {
			return new ExaminationListDBDto(in);
		}

		// 配列の生成
		@Override
		public ExaminationListDBDto[] newArray(int size) {
			return new ExaminationListDBDto[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero means no file descriptors are carried.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// flags goes unused; the strings go first in declaration order, null strings included.
		dest.writeString(this.clinicid);
		dest.writeString(this.clinicName);
		dest.writeString(this.courseCode);
		dest.writeString(this.courseName);
		dest.writeString(this.courseDate);
		dest.writeString(this.courseAge);
		dest.writeString(this.courseGrade);
		dest.writeString(this.courseAbnormality);
		dest.writeString(this.manualFlg);
		dest.writeString(this.mynaflg);
		dest.writeInt(this.sortOrder);
	}

}
