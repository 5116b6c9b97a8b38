/*
 * Describes one facility shown to the user: coordinates, an id and type code, name, area, address,
 * phone, URL, details, opening and closing times, holiday details, a computed distance and several
 * source and update markers. All fields are public and are copied to and from a Parcel in one
 * fixed order. The nested enum pairs a preschooler-use key with a string resource id for display.
 * The constants name the string codes that type and src can hold, plus two int codes for facType.
 */
package net.elrivex.mysos.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import net.elrivex.mysos.R;

public final class Facility implements Parcelable {
	
	/**
	 * Facility type codes, stored as strings in the type field.
	 */
	public final static String TYPE_AED = "0";
	public static final String TYPE_HOSPITAL = "1";
	public static final String TYPE_ETC = "2";
	public static final String TYPE_CLINIC = "3";
	public static final String TYPE_PHARMACY = "4";
	public static final String TYPE_MY_HOSPITAL = "5";

	/**
	 * Codes for the data source, matching the src field's comment ("0" means general listing
	 * data).
	 */
	public final static String TYPE_DATA_GENERAL = "0";
	public final static String TYPE_DATA_LOCAL_GOVERNMENT = "1";

	/**
	 * Int codes stored in facType, separate from the string type codes above.
	 */
	public static final int FACILITY_TYPE_GFAC = 0;
	public static final int FACILITY_TYPE_FAC  = 1;

	/**
	 * Category number strings; TYPE_AED, TYPE_DATA_GENERAL and these sets reuse the same digits,
	 * so a value only has meaning within its own set.
	 */
	public final static String CAT_NO_GREEN  = "1";
	public final static String CAT_NO_ORANGE = "2";

	public double lat;
	public double lon;
	public String no;		/* ">施設ID" */
	public String type;
	
	public String name;
	public String area;
	public String add;
	public String tel;
	public String url;
	public String detail;
	public String opentime;
	public String closetime;

	/**
	 * Pins the JSON key so that Gson keeps mapping it even if the field is renamed.
	 */
	@SerializedName("holidaydetail")
	public String holidaydetail;

	public int facType;
	/**
	 * Stored as a long; it is parceled but not computed in this class.
	 */
	public long distance;
	public String odflg;
	public String src;			/* ">施設データの種別 0：一般掲載施設データ" */
	public String chd;
	public String updated;
	
	public Facility() {
		
	}
	

	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order defines the wire format; Facility(Parcel) must read the same types in the
		// same sequence, or every later field is shifted.
		dest.writeDouble(lat);
		dest.writeDouble(lon);
		dest.writeString(no);
		dest.writeString(type);
		dest.writeString(name);
		dest.writeString(area);
		dest.writeString(add);
		dest.writeString(tel);
		dest.writeString(url);
		dest.writeString(detail);
		dest.writeString(opentime);
		dest.writeString(closetime);
		dest.writeString(holidaydetail);
		dest.writeInt(facType);
		dest.writeLong(distance);
		dest.writeString(odflg);
		dest.writeString(src);
		dest.writeString(chd);
		dest.writeString(updated);
	}
	
	/**
	 * Public so the CREATOR below can call it; the fields are read back in the order writeToParcel
	 * wrote them.
	 */
	public Facility(Parcel in) {
		lat = in.readDouble();
		lon = in.readDouble();
		no = in.readString();
		type = in.readString();
		name = in.readString();
		area = in.readString();
		add = in.readString();
		tel = in.readString();
		url = in.readString();
		detail = in.readString();
		opentime = in.readString();
		closetime = in.readString();
		holidaydetail = in.readString();
		facType = in.readInt();
		distance = in.readLong();
		odflg = in.readString();
		src = in.readString();
		chd = in.readString();
		updated = in.readString();
	}
	
	public static final Creator<Facility> CREATOR = new Creator<Facility>() {

		@Override
		public Facility createFromParcel(Parcel source) {
			return new Facility(source);
		}

		@Override
		public Facility[] newArray(int size) {
			return new Facility[size];
		}
	};

	/**
	 * 就学前児童利用
	 */
	public enum PreschoolerFunction {
		/**
		 * Each constant maps its string key to a string resource id for the label shown to the
		 * user.
		 */
		NO ("0", R.string.FunctionForPreschoolers_No),
		YES("1", R.string.FunctionForPreschoolers_Yes),
		;

		private final String key;
		private final int value;

		private PreschoolerFunction(final String key, final int value) {
			this.key = key;
			this.value = value;
		}

		public String getKey() { return key; }
		public int getValue() { return value; }
	}

}
