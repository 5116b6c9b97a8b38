/*
 * Immutable parcelable holding two strings, which writeToParcel stores as fields 1 and 2 inside an
 * object header; CREATOR comes from DateItem(25).
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;
import app.chat.ParcelWriter;
import kf.AbstractSafeParcelable;

public final class LabelPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabelPair> CREATOR = new DateItem(25);
    public final String first;
    public final String second;

    public LabelPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned int is kept and passed to finishObjectHeader after both fields are written.
        int header = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, this.first, 1);
        ParcelWriter.writeString(dest, this.second, 2);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
