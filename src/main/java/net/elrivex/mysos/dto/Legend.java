/*
 * Holds one legend row (a grade, its description and an abnormality note) and passes it between
 * components as a Parcelable. GradingData rebuilds lists of these through CREATOR. The accessors
 * for the Abnormality field are named getAbonormality and setAbonormality.
 */
package net.elrivex.mysos.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class Legend implements Parcelable {
    private String Grade;
    private String Description;
    private String Abnormality;

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getAbonormality() {
        return Abnormality;
    }

    public void setAbonormality(String abonormality) {
        Abnormality = abonormality;
    }

    /**
     * Reads Grade, Description and Abnormality in the order writeToParcel writes them.
     */
    protected Legend(Parcel in) {
        Grade = in.readString();
        Description = in.readString();
        Abnormality = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Grade);
        dest.writeString(Description);
        dest.writeString(Abnormality);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable factory used by GradingData's createTypedArrayList.
     */
    public static final Creator<Legend> CREATOR = new Creator<Legend>() {
        @Override
        public Legend createFromParcel(Parcel in) {
            return new Legend(in);
        }

        @Override
        public Legend[] newArray(int size) {
            return new Legend[size];
        }
    };
}
