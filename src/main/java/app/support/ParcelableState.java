/*
 * Holds a label, a status code, start and end hour and minute, a repeat count and an enabled flag,
 * and writes them as a safe-parcelable object with field ids 2 to 9; CREATOR, a DateItem built
 * with 11, reads it back. No constructor is declared, so the fields stay null, 0 and false until
 * assigned.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.ParcelWriter;
import app.safeparcel.AbstractSafeParcelable;

public final class ParcelableState extends AbstractSafeParcelable {

    public String label;
    public int statusCode;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
    public int repeatCount;
    public boolean enabled;
    public static final Parcelable.Creator<ParcelableState> CREATOR = new DateItem(11);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginHeader = ParcelWriter.beginHeader(parcel, 20293);
        int i8 = this.statusCode;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(i8);
        int i9 = this.startHour;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(i9);
        int i10 = this.startMinute;
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(i10);
        int i11 = this.endHour;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(i11);
        int i12 = this.endMinute;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(i12);
        int i13 = this.repeatCount;
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(i13);
        boolean z = this.enabled;
        ParcelWriter.writeHeader(parcel, 8, 4);
        // The boolean is written as an int, 1 for true and 0 for false, under a 4-byte header.
        parcel.writeInt(z ? 1 : 0);
        // The label is declared first but written last, under id 9, after all the numeric fields.
        ParcelWriter.writeString(parcel, this.label, 9);
        ParcelWriter.finishHeader(parcel, iBeginHeader);
    }
}
