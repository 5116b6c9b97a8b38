/*
 * Carries a medical institution's id and name between screens. writeToParcel writes both strings,
 * and CREATOR calls the private Parcel constructor, which reads them back in the same order.
 */
package net.elrivex.mysos.dto.clinic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 医療機関DTO<br>
 */
public class ClinicDto implements Parcelable {

	// CLINIC/医療機関ID
	public String id;

	// CLINIC/医療機関名
	public String name;

	/**
	 * コンストラクタ
	 *
	 * @param id   医療機関ID
	 * @param name 医療機関名
	 */
	public ClinicDto(String id, String name) {
		this.id = id;
		this.name = name;
	}

	// ------------------------------------------------
	// Parcelable
	// ------------------------------------------------
	// Intentの生成
	private ClinicDto(Parcel in) {
		// id is read before name, mirroring writeToParcel.
		this.id = in.readString();
		this.name = in.readString();
	}

	/**
	 * Parcelableインタフェースの実装
	 *
	 * @see Parcelable.Creator
	 */
	public static final Parcelable.Creator<ClinicDto> CREATOR = new Parcelable.Creator<ClinicDto>() {

		// インスタンスの生成
		@Override
		public ClinicDto createFromParcel(Parcel in) {
			return new ClinicDto(in);
		}

		// 配列の生成
		@Override
		public ClinicDto[] newArray(int size) {
			return new ClinicDto[size];
		}
	};

	/**
	 * Returns 0 because the object holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order, id then name, must stay in step with the Parcel constructor. Swapping
		// either side swaps the two values on arrival.
		dest.writeString(this.id);
		dest.writeString(this.name);
	}

}
