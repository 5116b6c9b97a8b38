/*
 * Pairs an index value with its display name and passes both through a Parcel, index first, then
 * indexName.
 */
package net.elrivex.mysos.dto.clinic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * インデックスDTO<br>
 */
public class IndexDto implements Parcelable {

	// INDEX
	public String index;
	
	// INDEX_NAME
	public String indexName;

	/**
	 * コンストラクタ
	 * 
	 * @param index     インデックス
	 * @param indexName インデックス別称
	 */
	public IndexDto(String index, String indexName) {
		// Both strings are stored as given, with no checks.
		this.index = index;
		this.indexName = indexName;
	}

	// ------------------------------------------------
	// Parcelable
	// ------------------------------------------------
	// Intentの生成
	private IndexDto(Parcel in) {

		// Reads index before indexName, mirroring writeToParcel; both are strings, so reversing
		// one side would swap them without an error.
		this.index = in.readString();
		this.indexName = in.readString();
	}

	/**
	 * Parcelableインタフェースの実装
	 * 
	 * @see Parcelable.Creator
	 */
	public static final Parcelable.Creator<IndexDto> CREATOR = new Parcelable.Creator<IndexDto>() {

		// インスタンスの生成
		@Override
		public IndexDto createFromParcel(Parcel in) {
			return new IndexDto(in);
		}

		// 配列の生成
		@Override
		public IndexDto[] newArray(int size) {
			return new IndexDto[size];
		}
	};

	@Override
	public int describeContents() {
		// Zero: no file descriptors are carried.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.index);
		dest.writeString(this.indexName);
	}

}
