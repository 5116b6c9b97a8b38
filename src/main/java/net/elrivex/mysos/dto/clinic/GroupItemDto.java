/*
 * Carries an item's code, display name and alignment as three strings and round-trips them through
 * a Parcel in that order.
 */
package net.elrivex.mysos.dto.clinic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * コースアイテムグループDTO<br>
 */
public class GroupItemDto implements Parcelable {
	
	// CLINIC/COURSE/GROUP/ITEM/検査項目コード
	public String code;
	
	// CLINIC/COURSE/GROUP/ITEM/検査項目名称
	public String displayname;
	
	// CLINIC/COURSE/GROUP/ITEM/検査結果アライメント数値/文字列
	public String alignment;
	
	/**
	 * コンストラクタ
	 * 
	 * @param code        検査項目コード
	 * @param displayname 検査項目名称
	 * @param alignment   検査結果アライメント
	 */
	public GroupItemDto(String code, String displayname, String alignment) {
		// Values are kept as passed, with no checks on null or empty strings.
		this.code = code;
		this.displayname = displayname;
		this.alignment = alignment;
	}
	
	// ------------------------------------------------
	// Parcelable
	// ------------------------------------------------
	// Intentの生成
	private GroupItemDto(Parcel in) {
		// Reads code, displayname and alignment in the order writeToParcel writes them; changing
		// one side alone would hand the values to the wrong fields.
		this.code = in.readString();
		this.displayname = in.readString();
		this.alignment = in.readString();
	}
	
	/**
	 * Parcelableインタフェースの実装
	 * 
	 * @see android.os.Parcelable.Creator
	 */
	public static final Parcelable.Creator<GroupItemDto> CREATOR
	    = new Parcelable.Creator<GroupItemDto>() {
	    
		// インスタンスの生成
		@Override
		public GroupItemDto createFromParcel(Parcel in) {
	        return new GroupItemDto(in);
	    }

		// 配列の生成
		@Override
		public GroupItemDto[] newArray(int size) {
	        // Gives an array of the requested size with null slots for the framework to fill.
	        return new GroupItemDto[size];
	    }
	};
	
	@Override
	public int describeContents() {
		return 0;
	}

	/* (非 Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// flags plays no part; each string is written as is, null included.
		dest.writeString(this.code);
		dest.writeString(this.displayname);
		dest.writeString(this.alignment);
	}

	
}
