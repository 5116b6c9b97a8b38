/*
 * Parcelable record of one sickness entry with an id, a user id, an int genre and a name. The
 * Parcel constructor reads long, string, int, string in exactly the order writeToParcel writes
 * them, and CREATOR rebuilds instances.
 */
package net.elrivex.mysos.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class Sickness implements Parcelable {
    public long id;
    public String userId;
    public int genre;
    public String name;

    public Sickness () {
    }

    /**
     * The read order must match writeToParcel field for field.
     */
    public Sickness (Parcel in) {
        id = in.readLong();
        userId = in.readString();
        genre = in.readInt();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(userId);
        parcel.writeInt(genre);
        parcel.writeString(name);
    }

    public static final Creator<Sickness> CREATOR = new Creator<Sickness>() {
        @Override
        public Sickness createFromParcel(Parcel in) {
            return new Sickness(in);
        }

        @Override
        public Sickness[] newArray(int size) {
            return new Sickness[size];
        }
    };
}
