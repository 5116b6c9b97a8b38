/*
 * Pairs an app id string with a StatusDto and carries both through a Parcel. The id is written
 * first and the nested status second, matching the read order in the Parcel constructor.
 */
package net.elrivex.mysos.dto;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseDto implements Parcelable {
    public String appId;
    public StatusDto status;

    public ResponseDto() {
    }

    public ResponseDto(Parcel in) {
        appId = in.readString();
        // Uses StatusDto's class loader to resolve the class name that writeParcelable stored. A
        // null status is written as null and read back as null.
        status = in.readParcelable(StatusDto.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeParcelable(status, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponseDto> CREATOR = new Creator<ResponseDto>() {
        @Override
        public ResponseDto createFromParcel(Parcel in) {
            return new ResponseDto(in);
        }

        @Override
        public ResponseDto[] newArray(int size) {
            return new ResponseDto[size];
        }
    };
}
