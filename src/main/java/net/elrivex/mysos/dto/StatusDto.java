/*
 * Holds an API status: a code, a message array, a status and a type, passed through a Parcel in
 * that order. Instances come only from the four-argument constructor or from a Parcel, since there
 * is no no-arg constructor.
 */
package net.elrivex.mysos.dto;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusDto implements Parcelable {
    public String code;
    public String[] message;
    public String status;
    public String type;

    public StatusDto(String code, String[] message, String status, String type) {
        this.code = code;
        // Stores the caller's array reference, so later edits to that array show up here.
        this.message = message;
        this.status = status;
        this.type = type;
    }

    public StatusDto(Parcel in) {
        code = in.readString();
        // createStringArray returns null when writeStringArray was given a null array, so a null
        // message survives the round trip.
        message = in.createStringArray();
        status = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeStringArray(message);
        dest.writeString(status);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StatusDto> CREATOR = new Creator<StatusDto>() {
        @Override
        public StatusDto createFromParcel(Parcel in) {
            return new StatusDto(in);
        }

        @Override
        public StatusDto[] newArray(int size) {
            return new StatusDto[size];
        }
    };
}
