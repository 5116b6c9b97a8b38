/*
 * Parcelable holding two strings, written as fields 1 and 2 inside an object header; CREATOR is a
 * DateItem(24).
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.ParcelWriter;

public final class StringPairParcelable extends kf.a_2 {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new DateItem(24);
    public final String first;
    public final String second;

    public StringPairParcelable(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishObjectHeader, so both fields are
        // written between these two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeStringField(parcel, this.first, 1);
        ParcelWriter.writeStringField(parcel, this.second, 2);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
