/*
 * Holds a hospital contact entry (key, name, specialty, doctor, address, phone, URL and message)
 * as public strings and passes it between components as a Parcelable. isEmpty reports whether
 * every field except key is null or empty, and fill replaces nulls in those same fields with empty
 * strings, for example before display or storage. The Parcel constructor reads the fields in the
 * order writeToParcel writes them.
 */
package net.elrivex.mysos.dto;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class Hospital implements Parcelable {
	
	public String key;
	public String name;
	public String special;
	public String doctor;
	public String address;
	public String telephone;
	public String url;
	public String message;
	
	public Hospital() {
		
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(key);
		dest.writeString(name);
		dest.writeString(special);
		dest.writeString(doctor);
		dest.writeString(address);
		dest.writeString(telephone);
		dest.writeString(url);
		dest.writeString(message);
	}
	
	public Hospital(Parcel in) {
		key = in.readString();
		name = in.readString();
		special = in.readString();
		doctor = in.readString();
		address = in.readString();
		telephone = in.readString();
		url = in.readString();
		message = in.readString();
	}
	
	public static final Creator<Hospital> CREATOR = new Creator<Hospital>() {

		@Override
		public Hospital createFromParcel(Parcel source) {
			return new Hospital(source);
		}

		@Override
		public Hospital[] newArray(int size) {
			return new Hospital[size];
		}
	};
	
	/**
	 * Uses the non-short-circuit & so every TextUtils.isEmpty call runs; key is not checked, so an
	 * entry with only a key still counts as empty.
	 */
	public boolean isEmpty() {
		boolean isempty = true & 
				TextUtils.isEmpty(name) &
				TextUtils.isEmpty(special) & 
				TextUtils.isEmpty(doctor) & 
				TextUtils.isEmpty(address) &
				TextUtils.isEmpty(telephone) & 
				TextUtils.isEmpty(url) &
				TextUtils.isEmpty(message);
		return isempty;
	}
	
	/**
	 * After this call those seven fields are non-null, so isEmpty on them depends only on length;
	 * key is left as it is and may stay null.
	 */
	public void fill() {
		if (name == null) name = "";
		if (special == null) special = "";
		if (doctor == null) doctor = "";
		if (address == null) address = "";
		if (telephone == null) telephone = "";
		if (url == null) url = "";
		if (message == null) message = "";
	}
}
