/*
 * Carries an int count and a boolean flag through a Parcel as two id-tagged fields inside one
 * outer header. Id 1 holds the count, and id 2 holds the flag written as 1 or 0, each behind a
 * 4-byte header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.ParcelWriter;

import app.common.ExecuteContinuation3;

import app.safeparcel.AbstractSafeParcelable;

public final class CountFlagParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CountFlagParcel> CREATOR = new ExecuteContinuation3(13);
    public final int count;
    public final boolean active;

    public CountFlagParcel(int count, boolean active) {
        this.count = count;
        this.active = active;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(count);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(active ? 1 : 0);
        ParcelWriter.endHeader(parcel, header);
    }
}
