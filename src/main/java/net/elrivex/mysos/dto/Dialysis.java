/*
 * Carries one dialysis record (a user id, a clinic name, a date string and a list of DialysisItem
 * entries) across Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the fields in the same order, and the item list is written and rebuilt through
 * DialysisItem.CREATOR. The no-argument constructor leaves every field null for the setters to
 * fill.
 */
package net.elrivex.mysos.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Dialysis implements Parcelable {

    private String userId;
    private String clinicname;
    private String date;
    private List<DialysisItem> items;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getClinicname() {
        return clinicname;
    }

    public void setClinicname(String clinicname) {
        this.clinicname = clinicname;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<DialysisItem> getItems() {
        return items;
    }

    public void setItems(List<DialysisItem> items) {
        this.items = items;
    }

    /**
     * Static accessor for the CREATOR field declared below.
     */
    public static Creator<Dialysis> getCREATOR() {
        return CREATOR;
    }

    public Dialysis() {
    }

    protected Dialysis(Parcel in) {
        userId = in.readString();
        clinicname = in.readString();
        date = in.readString();
        // Order must match writeToParcel exactly. A null list written by writeTypedList comes back
        // as null here, not as an empty list.
        items = in.createTypedArrayList(DialysisItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(clinicname);
        dest.writeString(date);
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Required by Parcelable; Android finds it by name to rebuild instances from a Parcel and to
     * create typed arrays.
     */
    public static final Creator<Dialysis> CREATOR = new Creator<Dialysis>() {
        @Override
        public Dialysis createFromParcel(Parcel in) {
            return new Dialysis(in);
        }

        @Override
        public Dialysis[] newArray(int size) {
            return new Dialysis[size];
        }
    };
}
