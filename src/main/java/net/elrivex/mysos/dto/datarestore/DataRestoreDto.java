/*
 * Carries one restored user record as strings. Gson fills the fields from the JSON keys named in
 * SerializedName, and Parcelable lets the record pass between Android components in a Parcel. The
 * Parcel constructor and writeToParcel handle all twenty-one fields in one fixed order. Adding,
 * removing or moving a field must be done the same way in both, or every later field is read into
 * the wrong slot.
 */
package net.elrivex.mysos.dto.datarestore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DataRestoreDto implements Parcelable{

    @SerializedName("restore_userid")
    public String restore_userid;
    @SerializedName("name")
    public String name;
    @SerializedName("kana")
    public String kana;
    @SerializedName("sex")
    public String sex;
    @SerializedName("birthdate")
    public String birthdate;
    @SerializedName("bloodtype")
    public String bloodtype;
    @SerializedName("height")
    public String height;
    @SerializedName("weight")
    public String weight;
    @SerializedName("note")
    public String note;
    @SerializedName("illName")
    public String illName;
    @SerializedName("illType")
    public String illType;
    @SerializedName("medName")
    public String medName;
    @SerializedName("helpSet")
    public String helpSet;
    @SerializedName("comment1")
    public String comment1;
    @SerializedName("comment2")
    public String comment2;
    @SerializedName("comment3")
    public String comment3;
    @SerializedName("comment4")
    public String comment4;
    @SerializedName("comment5")
    public String comment5;
    @SerializedName("DateRegistered")
    public String dateRegistered;
    @SerializedName("dateregistered_ut")
    public String dateRegisteredUt;
    @SerializedName("datemodified_ut")
    public String dateModifiedUt;

    /**
     * Leaves every field null and lets the object be created without a Parcel.
     */
    public DataRestoreDto(){}

    /**
     * Rebuilds the record from a Parcel written by writeToParcel. The read order below must match
     * the write order exactly, because a Parcel stores values by position, not by name.
     */
    public DataRestoreDto(Parcel in) {
        restore_userid = in.readString();
        name = in.readString();
        kana = in.readString();
        sex = in.readString();
        birthdate = in.readString();
        bloodtype = in.readString();
        height = in.readString();
        weight = in.readString();
        note = in.readString();
        illName = in.readString();
        illType = in.readString();
        medName = in.readString();
        helpSet = in.readString();
        comment1 = in.readString();
        comment2 = in.readString();
        comment3 = in.readString();
        comment4 = in.readString();
        comment5 = in.readString();
        dateRegistered = in.readString();
        dateRegisteredUt = in.readString();
        dateModifiedUt = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are written as null strings and read back as null, so a partly filled record
        // survives the round trip.
        dest.writeString(restore_userid);
        dest.writeString(name);
        dest.writeString(kana);
        dest.writeString(sex);
        dest.writeString(birthdate);
        dest.writeString(bloodtype);
        dest.writeString(height);
        dest.writeString(weight);
        dest.writeString(note);
        dest.writeString(illName);
        dest.writeString(illType);
        dest.writeString(medName);
        dest.writeString(helpSet);
        dest.writeString(comment1);
        dest.writeString(comment2);
        dest.writeString(comment3);
        dest.writeString(comment4);
        dest.writeString(comment5);
        dest.writeString(dateRegistered);
        dest.writeString(dateRegisteredUt);
        dest.writeString(dateModifiedUt);
    }

    /**
     * Factory that Android uses to recreate instances and arrays from a Parcel; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<DataRestoreDto> CREATOR = new Creator<DataRestoreDto>() {
        @Override
        public DataRestoreDto createFromParcel(Parcel in) {
            return new DataRestoreDto(in);
        }

        @Override
        public DataRestoreDto[] newArray(int size) {
            return new DataRestoreDto[size];
        }
    };
}
