/*
 * Parcelable record of an int code and three strings, written in a headered layout through
 * ParcelWriter; its CREATOR instance comes from DateItem.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.ParcelWriter;
import app.parcel.ParcelableBase;

public final class ParcelableEntry extends ParcelableBase
{
    public static final Parcelable.Creator<ParcelableEntry> CREATOR;
    public final int code;
    public final String label;
    public final String name;
    public final String value;
    
    static {
        CREATOR = new DateItem(20);
    }
    
    public ParcelableEntry(final int code, final String name, final String value, final String label) {
        this.code = code;
        this.name = name;
        this.value = value;
        this.label = label;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // beginHeader returns the start position that finishHeader needs once all fields are
        // written, so every field write must sit between the two calls.
        final int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        // Field 1 is the code, declared with a size of 4 for the int; the strings follow as fields
        // 2 to 4 in name, value, label order.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, this.name, 2);
        ParcelWriter.writeString(parcel, this.value, 3);
        ParcelWriter.writeString(parcel, this.label, 4);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
