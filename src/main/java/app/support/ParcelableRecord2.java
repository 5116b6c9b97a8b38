/*
 * Parcelable record of a version and three strings written in safe-parcel form: an object header,
 * the version as field 2, title, subtitle and summary as fields 3 to 5, then the header is closed.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;
import app.chat.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableRecord2 extends AbstractSafeParcelable {

    public String title;

    public String subtitle;

    public String summary;

    public int version;

    public static final Parcelable.Creator<ParcelableRecord2> CREATOR = new DateItem(0);

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed to finishObjectHeader at the end, or the object's
        // header is never completed.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 2 is declared with size 4 and the int follows directly, rather than going through
        // a helper like the strings.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeString(parcel, this.title, 3);
        ParcelWriter.writeString(parcel, this.subtitle, 4);
        ParcelWriter.writeString(parcel, this.summary, 5);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
