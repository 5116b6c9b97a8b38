/*
 * Parcelable holder of fourteen string fields, written in the safe-parcel layout. A header is
 * opened, each field is written under its own numeric id, and the header is then finished at the
 * position beginHeader returned. Field ids run 2 through 15 and match the number in each field's
 * name; id 1 is not written.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;
import app.chat.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class ParcelableRecord extends AbstractSafeParcelable {

    /**
     * CREATOR reads parcels back; the ids it expects must match those written below.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new DateItem(27);
    public String field10;
    public String field11;
    public String field12;
    public String field13;
    public String field14;
    public String field15;
    public String field2;
    public String field3;
    public String field4;
    public String field5;
    public String field6;
    public String field7;
    public String field8;
    public String field9;

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        // headerPosition is needed by finishHeader, so it must be kept until every field is
        // written.
        int headerPosition = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, this.field2, 2);
        ParcelWriter.writeString(dest, this.field3, 3);
        ParcelWriter.writeString(dest, this.field4, 4);
        ParcelWriter.writeString(dest, this.field5, 5);
        ParcelWriter.writeString(dest, this.field6, 6);
        ParcelWriter.writeString(dest, this.field7, 7);
        ParcelWriter.writeString(dest, this.field8, 8);
        ParcelWriter.writeString(dest, this.field9, 9);
        ParcelWriter.writeString(dest, this.field10, 10);
        ParcelWriter.writeString(dest, this.field11, 11);
        ParcelWriter.writeString(dest, this.field12, 12);
        ParcelWriter.writeString(dest, this.field13, 13);
        ParcelWriter.writeString(dest, this.field14, 14);
        ParcelWriter.writeString(dest, this.field15, 15);
        ParcelWriter.finishHeader(dest, headerPosition);
    }
}
