/*
 * Writes a token string and an integer status code into a Parcel as a safe-parcel object; CREATOR
 * is the Parcelable.Creator the platform uses for the reverse path.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class SessionState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SessionState> CREATOR = new DateItem(3);
    public String token;
    public int statusCode;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        int statusCode = this.statusCode;
        // The status code goes under field id 2 as a header followed by the raw int, and the token
        // goes under field id 3, both inside the object header begun above and closed last.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(statusCode);
        ParcelWriter.writeString(parcel, this.token, 3);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
