/*
 * Carries one examination item inside a course group (code, names, unit, result, reference range,
 * grade and sort position) as eleven string fields. Its only constructor reads from a Parcel and
 * is private, so outside this class instances are obtained only through CREATOR; the fields are
 * public and can be changed afterwards.
 */
package net.elrivex.mysos.dto.clinic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * コースアイテムDTO<br>
 */
public class CourseItemDto implements Parcelable {
	
	// CLINIC/COURSE/GROUP/ITEM/検査項目コード
	public String code;
	
	// CLINIC/COURSE/GROUP/ITEM/検査項目名称
	public String displayname;
	
	// CLINIC/COURSE/GROUP/ITEM/単位
	public String unit;
	
	// CLINIC/COURSE/GROUP/ITEM/説明
	public String description;
	
	// CLINIC/COURSE/GROUP/ITEM/グラフ
	public String graph;
	
	// CLINIC/COURSE/GROUP/ITEM/アルファメリック
	public String alignment;
	
	// CLINIC/COURSE/GROUP/ITEM/検査結果
	public String value;
	
	// CLINIC/COURSE/GROUP/ITEM/基準値
	public String reference;
	
	// CLINIC/COURSE/GROUP/ITEM/判定
	public String level;
	
	// CLINIC/COURSE/GROUP/ITEM/医療機関名別名称
	public String namebyclinic;
	
	// CLINIC/COURSE/GROUP/ITEM/表示順番
	public String sortnum;

	// ------------------------------------------------
	// Parcelable
	// ------------------------------------------------
	// Intentの生成
	private CourseItemDto(Parcel in) {
		// Reads fields in the same order writeToParcel writes them; adding a field means adding it
		// at the same position in both places.
		this.code = in.readString();
		this.displayname = in.readString();
		this.unit = in.readString();
		this.description = in.readString();
		this.graph = in.readString();
		this.alignment = in.readString();
		this.value = in.readString();
		this.reference = in.readString();
		this.level = in.readString();
		this.namebyclinic = in.readString();
		this.sortnum = in.readString();
	}

	/**
	 * Parcelableインタフェースの実装
	 * 
	 * @see Parcelable.Creator
	 */
	public static final Parcelable.Creator<CourseItemDto> CREATOR = new Parcelable.Creator<CourseItemDto>() {

		// インスタンスの生成
		@Override
		public CourseItemDto createFromParcel(Parcel in) {
			return new CourseItemDto(in);
		}

		// 配列の生成
		@Override
		public CourseItemDto[] newArray(int size) {
			return new CourseItemDto[size];
		}
	};

	@Override
	public int describeContents() {
		// No file descriptors are carried, so the content mask is 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Null strings survive the round trip: writeString(null) is read back as null by
		// readString, so absent values stay absent.
		dest.writeString(this.code);
		dest.writeString(this.displayname);
		dest.writeString(this.unit);
		dest.writeString(this.description);
		dest.writeString(this.graph);
		dest.writeString(this.alignment);
		dest.writeString(this.value);
		dest.writeString(this.reference);
		dest.writeString(this.level);
		dest.writeString(this.namebyclinic);
		dest.writeString(this.sortnum);
	}

}
