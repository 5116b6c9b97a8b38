/*
 * Holds one examination group row tied to a clinic (its code, name and display order, all as
 * strings) and moves the four values through a Parcel in the same order on write and read.
 */
package net.elrivex.mysos.dto.clinic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * コース情報グループDTO<br>
 */
public class GroupDBDto implements Parcelable {

	// CLINIC/医療機関ID
	public String clinicid;
	
	// CLINIC/COURSE/GROUP/検査グループコード
	public String groupCode;
	
	// CLINIC/COURSE/GROUP/検査グループ名称
	public String groupName;
	
	// CLINIC/COURSE/GROUP/グール表示順番
	public String sortOrder;
	
	/**
	 * コンストラクタ
	 * 
	 * @param clinicid   医療機関ID
	 * @param groupCode  検査グループコード
	 * @param groupName  検査グループ名称
	 * @param sortOrder  グール表示順番
	 */
	public GroupDBDto(String clinicid, String groupCode, String groupName,
			String sortOrder) {
		// Stored as given; sortOrder stays a string, so no numeric conversion takes place here.
		this.clinicid = clinicid;
		this.groupCode = groupCode;
		this.groupName = groupName;
		this.sortOrder = sortOrder;
	}

	// ------------------------------------------------
	// Parcelable
	// ------------------------------------------------
	// Intentの生成
	private GroupDBDto(Parcel in) {
		// Read order matches writeToParcel: clinicid, groupCode, groupName, sortOrder.
		this.clinicid = in.readString();
		this.groupCode = in.readString();
		this.groupName = in.readString();
		this.sortOrder = in.readString();
	}

	/**
	 * Parcelableインタフェースの実装
	 * 
	 * @see Parcelable.Creator
	 */
	public static final Parcelable.Creator<GroupDBDto> CREATOR = new Parcelable.Creator<GroupDBDto>() {

		// インスタンスの生成
		@Override
		public GroupDBDto createFromParcel(Parcel in) {
			return new GroupDBDto(in);
		}

		// 配列の生成
		@Override
		public GroupDBDto[] newArray(int size) {
			return new GroupDBDto[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero: no file descriptors are carried.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// flags is not used; a null string is written and restored as null.
		dest.writeString(this.clinicid);
		dest.writeString(this.groupCode);
		dest.writeString(this.groupName);
		dest.writeString(this.sortOrder);
	}

}
