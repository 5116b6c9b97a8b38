/*
 * Pairs an item name with its grade, both strings, and passes them between components as a
 * Parcelable. GradingData rebuilds lists of these through CREATOR. The Parcel constructor is
 * protected, so outside this package instances come from CREATOR or a subclass.
 */
package net.elrivex.mysos.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class Grading implements Parcelable {
    private String Item;
    private String Grade;

    public String getItem() {
        return Item;
    }

    public void setItem(String item) {
        Item = item;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    /**
     * Reads Item and then Grade, the order writeToParcel writes them.
     */
    protected Grading(Parcel in) {
        Item = in.readString();
        Grade = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Item);
        dest.writeString(Grade);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by GradingData's createTypedArrayList to rebuild each entry.
     */
    public static final Creator<Grading> CREATOR = new Creator<Grading>() {
        @Override
        public Grading createFromParcel(Parcel in) {
            return new Grading(in);
        }

        @Override
        public Grading[] newArray(int size) {
            return new Grading[size];
        }
    };
}
