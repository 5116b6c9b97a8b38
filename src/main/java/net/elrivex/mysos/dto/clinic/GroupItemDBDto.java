/*
 * Holds one item entry of a group for a given clinic: clinic id, group code, item code, display
 * name, alignment and sort order. The six strings are written to a Parcel by writeToParcel and
 * read back in the same order by the private constructor, reached through CREATOR.
 */
package net.elrivex.mysos.dto.clinic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * コースアイテムグループDTO<br>
 */
public class GroupItemDBDto implements Parcelable {
	
	// CLINIC/医療機関ID
	public String clinicid;
	
	// CLINIC/COURSE/GROUP/ITEM/グループコード
	public String groupCode;
	
	// CLINIC/COURSE/GROUP/ITEM/検査項目コード
	public String itemCode;
	
	// CLINIC/COURSE/GROUP/ITEM/検査項目名称
	public String displayname;
	
	// CLINIC/COURSE/GROUP/ITEM/検査結果アライメント数値/文字列
	public String alignment;
	
	// CLINIC/COURSE/GROUP/ITEM/表示順番(アイテム項目のソート順番)
	public String sortOrder;
	
	/**
	 * コンストラクタ
	 * 
	 * @param clinicid    医療機関ID
	 * @param groupCode   グループコード
	 * @param itemCode    検査項目コード
	 * @param displayname 検査項目名称
	 * @param alignment   検査結果アライメント
	 * @param sortOrder   表示順番
	 */
	public GroupItemDBDto(String clinicid, String groupCode, String itemCode,
			String displayname, String alignment, String sortOrder) {
		// Each value is stored as passed, without checks, so null arguments stay null.
		this.clinicid = clinicid;
		this.groupCode = groupCode;
		this.itemCode = itemCode;
		this.displayname = displayname;
		this.alignment = alignment;
		this.sortOrder = sortOrder;
	}

	// ------------------------------------------------
	// Parcelable
	// ------------------------------------------------
	// Intentの生成
	private GroupItemDBDto(Parcel in) {
		// The six reads must stay in step with the six writes below; as all are strings, a swap
		// would exchange values silently.
		this.clinicid = in.readString();
		this.groupCode = in.readString();
		this.itemCode = in.readString();
		this.displayname = in.readString();
		this.alignment = in.readString();
		this.sortOrder = in.readString();
	}

	/**
	 * Parcelableインタフェースの実装
	 * 
	 * @see android.os.Parcelable.Creator
	 */
	public static final Parcelable.Creator<GroupItemDBDto> CREATOR = new Parcelable.Creator<GroupItemDBDto>() {

		// インスタンスの生成
		@Override
		public GroupItemDBDto createFromParcel(Parcel in) {
			return new GroupItemDBDto(in);
		}

		// 配列の生成
		@Override
		public GroupItemDBDto[] newArray(int size) {
			return new GroupItemDBDto[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero means no file descriptors are held.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// flags is ignored; null strings are written so that readString restores them as null.
		dest.writeString(this.clinicid);
		dest.writeString(this.groupCode);
		dest.writeString(this.itemCode);
		dest.writeString(this.displayname);
		dest.writeString(this.alignment);
		dest.writeString(this.sortOrder);
	}

}
