/*
 * Carries five numeric values as a safe-parcelable object. writeToParcel writes them under field
 * ids 2 to 6 inside one enclosing header, and CREATOR, a DateItem built with 8, turns a parcel
 * back into an instance.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.ParcelWriter;
import app.safeparcel.AbstractSafeParcelable;

public final class ParcelableBounds extends AbstractSafeParcelable {
    public int version;
    public final int minValue;
    public final int maxValue;
    public final int priority;
    public final long timestamp;
    public static final Parcelable.Creator<ParcelableBounds> CREATOR = new DateItem(8);

    /**
     * The argument order is version, min, max, priority, timestamp, but the parcel writes
     * timestamp (id 5) before priority (id 6).
     */
    public ParcelableBounds(int i, int i2, int i8, int i9, long j2) {
        this.version = i;
        this.minValue = i2;
        this.maxValue = i8;
        this.timestamp = j2;
        this.priority = i9;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginHeader = ParcelWriter.beginHeader(parcel, 20293);
        int i8 = this.version;
        // Each header carries the field id and the byte size of the value that follows: 4 for an
        // int, 8 for the long timestamp.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(i8);
        int i9 = this.minValue;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(i9);
        int i10 = this.maxValue;
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(i10);
        long j2 = this.timestamp;
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(j2);
        int i11 = this.priority;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(i11);
        // finishHeader takes the position returned by beginHeader to close the enclosing object.
        ParcelWriter.finishHeader(parcel, iBeginHeader);
    }
}
