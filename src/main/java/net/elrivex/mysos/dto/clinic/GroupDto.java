package net.elrivex.mysos.dto.clinic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * コース情報グループDTO<br>
 */
public class GroupDto implements Parcelable {

	// CLINIC/COURSE/GROUP/検査グループコード
	public String code;
	
	// CLINIC/COURSE/GROUP/検査グループ名称
	public String name;
	
	// CLINIC/COURSE/GROUP/医療機関別名称
	public String namebyclinic;
	
	// CLINIC/COURSE/GROUP/グループ表示順番
	public String sortnum;
	
	// CLINIC/COURSE/GROUP/ITEM
	public ArrayList<CourseItemDto> item;

	
	/**
	 * コンストラクタ
	 * 
	 * @param code        検査グループコード
	 * @param name        検査グループ名称
	 * @param namebyclinic        医療機関別名称
	 * @param sortnum        グール表示順番
	 * @param item        コースアイテム情報
	 */
	public GroupDto(String code, String name,String namebyclinic,String sortnum, ArrayList<CourseItemDto> item) {
		// The item list is stored as the same reference the caller passed.
		this.code = code;
		this.name = name;
		this.namebyclinic = namebyclinic;
		this.sortnum = sortnum;
		this.item = item;
	}

	// ------------------------------------------------
	// Parcelable
	// ------------------------------------------------
	// Intentの生成
	private GroupDto(Parcel in) {

		// The scalar strings come first and the item list last, mirroring writeToParcel.
		this.code = in.readString();
		this.name = in.readString();
		this.namebyclinic = in.readString();
		this.sortnum = in.readString();
		// The CourseItemDto creator is passed so the nested items can be rebuilt.
		this.item = in.createTypedArrayList(CourseItemDto.CREATOR);
	}

	/**
	 * Parcelableインタフェースの実装
	 * 
	 * @see Parcelable.Creator
	 */
	public static final Parcelable.Creator<GroupDto> CREATOR = new Parcelable.Creator<GroupDto>() {

		// インスタンスの生成
		@Override
		public GroupDto createFromParcel(Parcel in) {
			return new GroupDto(in);
		}

		// 配列の生成
		@Override
		public GroupDto[] newArray(int size) {
			return new GroupDto[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Four strings are written and then the typed item list. The reader depends on this exact
		// order.
		dest.writeString(this.code);
		dest.writeString(this.name);
		dest.writeString(this.namebyclinic);
		dest.writeString(this.sortnum);
		dest.writeTypedList(this.item);
	}

}
