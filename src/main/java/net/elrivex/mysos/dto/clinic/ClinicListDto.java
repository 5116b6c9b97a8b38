/*
 * Wraps a list of clinic records so the whole list can travel between Android components as one
 * Parcelable; writeToParcel flattens the list and the private Parcel constructor, reached through
 * CREATOR, rebuilds it.
 */
package net.elrivex.mysos.dto.clinic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 医療機関情報DTO<br>
 */
public class ClinicListDto implements Parcelable {

	// CLINIC/医療機関情報リスト
	public ArrayList<ClinicDto> clinic;
	
	/**
	 * コンストラクタ
	 * @param clinic リスト
	 */
	public ClinicListDto(ArrayList<ClinicDto> clinic) {
		// The list is kept by reference, so later changes the caller makes to it show up here as
		// well.
		this.clinic = clinic;
	}
	
	// ------------------------------------------------
	//  Parcelable
	// ------------------------------------------------
	// Intentの生成
	private ClinicListDto(Parcel in) {
		// writeList records each element's class, so readArrayList needs the element class loader
		// to rebuild every entry.
		this.clinic = in.readArrayList(ClinicDto.class.getClassLoader());
	}
	
	/**
	 * Parcelableインタフェースの実装
	 * @see android.os.Parcelable.Creator
	 */
	public static final Parcelable.Creator<ClinicListDto> CREATOR
	    = new Parcelable.Creator<ClinicListDto>() {
	    
		// インスタンスの生成
		@Override
		public ClinicListDto createFromParcel(Parcel in) {
	        return new ClinicListDto(in);
	    }

		// 配列の生成
		@Override
		public ClinicListDto[] newArray(int size) {
	        return new ClinicListDto[size];
	    }
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(this.clinic);
	}
	
}
