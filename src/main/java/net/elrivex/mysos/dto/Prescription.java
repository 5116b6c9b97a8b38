/*
 * Parcelable record of one prescription: id, date, hospital name, department, content text and an
 * image path. It is written to a Parcel and rebuilt from one field by field, in the same order
 * both ways.
 */
package net.elrivex.mysos.dto;

import android.os.Parcel;
import android.os.Parcelable;

public final class Prescription implements Parcelable {
    /** ID. */
    public long id;
    /** 処方日. */
    public long date;
    /** 病院名. */
    public String hospitalName;
    /** 科. */
    public String department;
    /** 内容. */
    public String content;
    /** Picture保存先. */
    public String imagePath;

    public Prescription() {
        // A default-constructed prescription gets id -1 instead of 0, while date stays 0 and the
        // strings stay null.
        id = -1;
    }

    public Prescription(Parcel source) {
        // The read order id, date, hospitalName, department, content, imagePath must match
        // writeToParcel. date is a long, and its unit is not fixed by this class.
        this.id = source.readLong();
        this.date = source.readLong();
        this.hospitalName = source.readString();
        this.department = source.readString();
        this.content = source.readString();
        this.imagePath = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(date);
        dest.writeString(hospitalName);
        dest.writeString(department);
        dest.writeString(content);
        dest.writeString(imagePath);
    }

    public static final Parcelable.Creator<Prescription> CREATOR = new Creator<Prescription>() {
        @Override
        public Prescription createFromParcel(Parcel source) {
            return new Prescription(source);
        }

        @Override
        public Prescription[] newArray(int size) {
            return new Prescription[size];
        }
    };
}
