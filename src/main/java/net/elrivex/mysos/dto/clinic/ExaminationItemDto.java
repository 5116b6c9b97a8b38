/*
 * Describes one examination item for display, joining group data (code, name, clinic-specific
 * name, sort key) with item data (code, names, clinic-specific name, sort key, unit, description,
 * graph, result, reference, grade, sort order). The constructor's fifteen parameters and the
 * fifteen strings moved through a Parcel come in the same order, from groupCode to sortOrder.
 */
package net.elrivex.mysos.dto.clinic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 検査項目の情報DTO<br>
 */
public class ExaminationItemDto implements Parcelable {

	// CLINIC/COURSE/GROUP/ITEM/グループコード
	public String groupCode;
	
	// CLINIC/COURSE/GROUP/ITEM/検査グループ名称
	public String groupName;
	
	// CLINIC/コース情報別名 /CLINIC/COURSE/GROUP/ITEM/表示名称
	public String groupNameClinic;
	
	// CLINIC/コース医療機関別名関連SORT /CLINIC/COURSE/GROUP/ITEM/表示順番
	public String groupSort;
	
	// CLINIC/COURSE/GROUP/ITEM/検査項目コード
	public String itemCode;
	
	// CLINIC/COURSE/GROUP/ITEM/検査項目名称
	public String displayname;
	
	// CLINIC/コース情報別名 /CLINIC/COURSE/GROUP/ITEM/表示名称
	public String itemNameClinic;
	
	// CLINIC/コース項目医療機関別名関連SORT /CLINIC/COURSE/GROUP/ITEM/表示順番
	public String itemSort;
	
	// CLINIC/COURSE/GROUP/ITEM/単位
	public String unit;
	
	// CLINIC/COURSE/GROUP/ITEM/説明
	public String description;
	
	// CLINIC/COURSE/GROUP/ITEM/グラフ
	public String graph;
	
	// CLINIC/COURSE/GROUP/ITEM/検査結果
	public String value;
	
	// CLINIC/COURSE/GROUP/ITEM/基準値
	public String reference;
	
	// CLINIC/COURSE/GROUP/ITEM/判定
	public String level;
	
	// CLINIC/COURSE/GROUP/ITEM/検査結果アライメント数値/文字列
	public String alignment;
	
	// CLINIC/COURSE/GROUP/ITEM/表示順番(アイテム項目のソート順番)
	public String sortOrder;
	
	/**
	 * コンストラクタ
	 * @param groupCode        グループコード
	 * @param groupName        検査グループ名称
	 * @param groupNameClinic  コース情報別名グループ名
	 * @param groupSort        コース医療機関別名関連SORT
	 * @param itemCode         検査項目コード
	 * @param displayname      検査項目名称
	 * @param itemNameClinic   コース情報別名項目名
	 * @param itemSort         コース項目医療機関別名関連SORT
	 * @param unit             単位
	 * @param description      説明
	 * @param graph            グラフ
	 * @param value            検査結果
	 * @param reference        基準値
	 * @param level            判定
	 * @param sortOrder        アイテム項目のソート順番
	 */
	public ExaminationItemDto(String groupCode, String groupName,
			String groupNameClinic, String groupSort, String itemCode,
			String displayname, String itemNameClinic, String itemSort,
			String unit, String description, String graph, String value,
			String reference, String level, String sortOrder) {
		// Each argument is stored as given, with no validation, so null and empty strings pass
		// straight through.
		this.groupCode = groupCode;
		this.groupName = groupName;
		this.groupNameClinic = groupNameClinic;
		// groupSort, like itemSort and sortOrder, stays a string here; this class never turns it
		// into a number.
		this.groupSort = groupSort;
		this.itemCode = itemCode;
		this.displayname = displayname;
		this.itemNameClinic = itemNameClinic;
		this.itemSort = itemSort;
		this.unit = unit;
		this.description = description;
		this.graph = graph;
		// value, reference and level are kept as text, so a numeric result and its range travel
		// unparsed.
		this.value = value;
		this.reference = reference;
		this.level = level;
		this.sortOrder = sortOrder;
	}

	// ------------------------------------------------
	// Parcelable
	// ------------------------------------------------
	// Intentの生成
	private ExaminationItemDto(Parcel in) {
		// The fifteen reads must match writeToParcel step for step; as every value is a string, a
		// misordered read yields swapped values rather than an exception.
		this.groupCode = in.readString();
		this.groupName = in.readString();
		this.groupNameClinic = in.readString();
		this.groupSort = in.readString();
		this.itemCode = in.readString();
		this.displayname = in.readString();
		this.itemNameClinic = in.readString();
		this.itemSort = in.readString();
		this.unit = in.readString();
		this.description = in.readString();
		this.graph = in.readString();
		this.value = in.readString();
		this.reference = in.readString();
		this.level = in.readString();
		this.sortOrder = in.readString();
	}

	/**
	 * Parcelableインタフェースの実装
	 * 
	 * @see android.os.Parcelable.Creator
	 */
	public static final Parcelable.Creator<ExaminationItemDto> CREATOR = new Parcelable.Creator<ExaminationItemDto>() {

		// インスタンスの生成
		@Override
		public ExaminationItemDto createFromParcel(Parcel in) {
			return new ExaminationItemDto(in);
		}

		// 配列の生成
		@Override
		public ExaminationItemDto[] newArray(int size) {
			// Returns an array of the requested size with every slot null, for the framework to
			// fill.
			return new ExaminationItemDto[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero: these fields hold no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// flags is not consulted; each string, null included, is written so readString gives back
		// the same value.
		dest.writeString(this.groupCode);
		dest.writeString(this.groupName);
		dest.writeString(this.groupNameClinic);
		dest.writeString(this.groupSort);
		dest.writeString(this.itemCode);
		dest.writeString(this.displayname);
		dest.writeString(this.itemNameClinic);
		dest.writeString(this.itemSort);
		dest.writeString(this.unit);
		dest.writeString(this.description);
		dest.writeString(this.graph);
		dest.writeString(this.value);
		dest.writeString(this.reference);
		dest.writeString(this.level);
		// sortOrder is last on both sides, so a new field appended after it must also be read
		// after it.
		dest.writeString(this.sortOrder);
	}

}
