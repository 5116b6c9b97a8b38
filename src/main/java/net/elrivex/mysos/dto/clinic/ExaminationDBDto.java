/*
 * Holds one examination result as a flat row keyed by clinic, group, course and item code, with
 * the visit date and age, the result value, its reference range, grade, alignment and sort order.
 * Every value is a plain string, so it parcels as twelve writeString calls matched by twelve
 * readString calls in the same order.
 */
package net.elrivex.mysos.dto.clinic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 検査項目情報DTO<br>
 */
public class ExaminationDBDto implements Parcelable {
	
    // CLINIC/ID
	public String clinicid;
	
	// CLINIC/COURSE/GROUP/ITEM/グループコード
	public String groupCode;
	
	// CLINIC/コース情報別名 /CLINIC/COURSE/検査コース名称
	public String courseCode;
	
	// CLINIC/COURSE/コース名称 /CLINIC/COURSE/検査コース名称
	public String courseName;
	
	// CLINIC/COURSE/検査日
	public String visitedDate;
	
	// CLINIC/COURSE/供覧年齢
	public String visitedAge;
	
	// CLINIC/COURSE/GROUP/ITEM/検査項目コード
	public String itemCode;
	
	// CLINIC/COURSE/GROUP/ITEM/検査結果
	public String value;
	
	// CLINIC/COURSE/GROUP/ITEM/基準値範囲
	public String reference;
	
	// CLINIC/コース情報別名 /CLINIC/COURSE/GROUP/ITEM/判定
	public String level;
	
	// CLINIC/COURSE/GROUP/ITEM/検査結果アライメント数値/文字列
	public String alignment;
	
	// CLINIC/COURSE/GROUP/ITEM/表示順番
	public String sortOrder;
	
	/**
	 * コンストラクタ
	 * 
	 * @param clinicid    医療機関ID
	 * @param groupCode   グループコード
	 * @param courseCode  検査コース名別名
	 * @param courseName  検査コース名
	 * @param visitedDate 検査日
	 * @param visitedAge  供覧年齢
	 * @param itemCode    検査項目コード
	 * @param value       検査結果
	 * @param reference   基準値範囲
	 * @param level       判定
	 * @param alignment   検査結果アライメント
	 * @param sortOrder   表示順番
	 */
	public ExaminationDBDto(String clinicid, String groupCode,
			String courseCode, String courseName, String visitedDate,
			String visitedAge, String itemCode, String value, String reference,
			String level, String alignment, String sortOrder) {
		// Arguments are copied into fields without validation; null or empty strings are kept as
		// they are.
		this.clinicid = clinicid;
		this.groupCode = groupCode;
		this.courseCode = courseCode;
		this.courseName = courseName;
		this.visitedDate = visitedDate;
		this.visitedAge = visitedAge;
		this.itemCode = itemCode;
		this.value = value;
		this.reference = reference;
		this.level = level;
		this.alignment = alignment;
		this.sortOrder = sortOrder;
	}

	// ------------------------------------------------
	// Parcelable
	// ------------------------------------------------
	// Intentの生成
	private ExaminationDBDto(Parcel in) {
		// Order must mirror writeToParcel, with clinicid first and sortOrder last; swapping two
		// lines would silently exchange values of the same type rather than fail.
		this.clinicid = in.readString();
		this.groupCode = in.readString();
		this.courseCode = in.readString();
		this.courseName = in.readString();
		this.visitedDate = in.readString();
		this.visitedAge = in.readString();
		this.itemCode = in.readString();
		this.value = in.readString();
		this.reference = in.readString();
		this.level = in.readString();
		this.alignment = in.readString();
		this.sortOrder = in.readString();
	}

	/**
	 * Parcelableインタフェースの実装
	 * 
	 * @see android.os.Parcelable.Creator
	 */
	public static final Parcelable.Creator<ExaminationDBDto> CREATOR = new Parcelable.Creator<ExaminationDBDto>() {

		// インスタンスの生成
		@Override
		public ExaminationDBDto createFromParcel(Parcel in) {
			// Delegates to the private Parcel constructor, which is why that constructor can stay
			// hidden.
			return new ExaminationDBDto(in);
		}

		// 配列の生成
		@Override
		public ExaminationDBDto[] newArray(int size) {
			// Returns an array of nulls for the framework to fill when it reads a typed array.
			return new ExaminationDBDto[size];
		}
	};

	@Override
	public int describeContents() {
		// No file descriptors are held, so the mask is zero.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// flags is not consulted; each field goes out as a string, and a null string is written so
		// that readString returns null.
		dest.writeString(this.clinicid);
		dest.writeString(this.groupCode);
		dest.writeString(this.courseCode);
		dest.writeString(this.courseName);
		dest.writeString(this.visitedDate);
		dest.writeString(this.visitedAge);
		dest.writeString(this.itemCode);
		dest.writeString(this.value);
		dest.writeString(this.reference);
		dest.writeString(this.level);
		dest.writeString(this.alignment);
		dest.writeString(this.sortOrder);
	}

}
