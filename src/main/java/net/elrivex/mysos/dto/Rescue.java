/*
 * Carries one rescue record across Android Parcels. The Parcel constructor and writeToParcel
 * handle the same sixteen fields in the same order, and CREATOR lets the framework rebuild single
 * instances and arrays. Fields are public and mutable, and nothing validates them.
 */
package net.elrivex.mysos.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class Rescue implements Parcelable {
    public String eCode;
    public double latitude;
    public double longitude;
    public String name;
    public String address;
    public long dateregistered;
    public String userStatus;
    public String principal;
    public int callCount;
    public String message;
    public long emergencycallid;
    public String manualcall;
    public String confirm;
    /**
     * Both lists start empty when the no-arg constructor is used. The Parcel constructor replaces
     * them, and a list written as null comes back as null rather than empty.
     */
    public List<Facility> facilityList = new ArrayList<Facility>();
    public List<Facility> groupFacilityList = new ArrayList<Facility>();
    public String location;

    public Rescue() {
    }

    /**
     * Reads fields by position, so any field added, removed or reordered here must change the same
     * way in writeToParcel. Otherwise every later value is read from the wrong offset. The
     * facility lists are rebuilt through Facility.CREATOR.
     */
    public Rescue(Parcel in) {
        eCode = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        name = in.readString();
        address = in.readString();
        dateregistered = in.readLong();
        userStatus = in.readString();
        principal = in.readString();
        callCount = in.readInt();
        message = in.readString();
        emergencycallid = in.readLong();
        manualcall = in.readString();
        confirm = in.readString();
        facilityList = in.createTypedArrayList(Facility.CREATOR);
        groupFacilityList = in.createTypedArrayList(Facility.CREATOR);
        location = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eCode);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeLong(dateregistered);
        dest.writeString(userStatus);
        dest.writeString(principal);
        dest.writeInt(callCount);
        dest.writeString(message);
        dest.writeLong(emergencycallid);
        dest.writeString(manualcall);
        dest.writeString(confirm);
        dest.writeTypedList(facilityList);
        dest.writeTypedList(groupFacilityList);
        dest.writeString(location);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this field; the framework uses it to recreate a Rescue from a Parcel or
     * to allocate a typed array.
     */
    public static final Creator<Rescue> CREATOR = new Creator<Rescue>() {
        @Override
        public Rescue createFromParcel(Parcel in) {
            return new Rescue(in);
        }

        @Override
        public Rescue[] newArray(int size) {
            return new Rescue[size];
        }
    };
}
