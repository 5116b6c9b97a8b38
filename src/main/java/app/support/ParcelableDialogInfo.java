/*
 * Parcelable dialog payload of five strings and two ParcelableState actions; CREATOR comes from
 * IndexedCreator(12).
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableDialogInfo extends kf.a_2 {
    public static final Parcelable.Creator<app.support.ParcelableDialogInfo> CREATOR = new IndexedCreator(12);
    public String title;
    public String message;
    public String url;
    public String code;
    public ParcelableState primaryAction;
    public ParcelableState secondaryAction;
    public String token;

    public ParcelableDialogInfo() {
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Fields are written under ids 2 through 8 in this order, token first even though it is
        // declared last. The value from j is handed to k after the final field, so any added field
        // must be written before that call.
        final int headerStart = cg.t8_2.j(parcel, 20293);
        cg.t8_2.e(parcel, token, 2);
        cg.t8_2.e(parcel, title, 3);
        cg.t8_2.e(parcel, message, 4);
        cg.t8_2.e(parcel, url, 5);
        cg.t8_2.e(parcel, code, 6);
        cg.t8_2.d(parcel, 7, primaryAction, flags);
        cg.t8_2.d(parcel, 8, secondaryAction, flags);
        cg.t8_2.k(parcel, headerStart);
    }
}
