/*
 * Wraps one PendingIntent for parceling. writeToParcel places it as field 1 inside an outer header
 * and passes the caller's flags through to ParcelWriter.writeParcelable.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.chat.ParcelWriter;

import app.common.ExecuteContinuation3;

import app.safeparcel.AbstractSafeParcelable;

public final class PendingIntentParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new ExecuteContinuation3(12);
    public final PendingIntent intent;

    public PendingIntentParcel(PendingIntent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, intent, flags);
        ParcelWriter.endHeader(parcel, header);
    }
}
