/*
 * Immutable parcelable holding two strings and an int. writeToParcel stores them as numbered
 * fields inside an object header, and CREATOR comes from DateItem(26).
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;
import app.chat.ParcelWriter;
import kf.AbstractSafeParcelable;

public final class LabelCodePair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabelCodePair> CREATOR = new DateItem(26);
    public final String first;
    public final int code;
    public final String second;

    public LabelCodePair(String first, int code, String second) {
        this.first = first;
        this.second = second;
        this.code = code;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The field numbers, not the constructor order, set the layout: first is 1, second is 2
        // and code is 3.
        int header = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, this.first, 1);
        ParcelWriter.writeString(dest, this.second, 2);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.code);
        // Closes the header using the value beginObjectHeader returned above.
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
