/*
 * Immutable Parcelable holding five strings and two ActionSpec values. writeToParcel stores them
 * as numbered fields inside a header block that ParcelWriter opens and closes, and CREATOR
 * rebuilds instances.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.ParcelWriter;
import app.parcel.SafeParcelableBase;

public final class ParcelableTriple extends SafeParcelableBase {
    /**
     * Android looks up this static CREATOR field when unparceling, so its reads must follow the
     * field numbers that writeToParcel uses.
     */
    public static final Parcelable.Creator<ParcelableTriple> CREATOR =
            new DateItem(17);
    public final String label;
    public final String description;
    public final String imageUrl;
    public final String thumbnailUrl;
    public final String sourceUrl;
    public final ActionSpec primaryAction;
    public final ActionSpec secondaryAction;

    public ParcelableTriple(String str, String str2, String str3,
                            String str4, String str5, ActionSpec parcelableActionSpec, ActionSpec parcelableActionSpec2) {
        this.label = str;
        this.description = str2;
        this.imageUrl = str3;
        this.thumbnailUrl = str4;
        this.sourceUrl = str5;
        this.primaryAction = parcelableActionSpec;
        this.secondaryAction = parcelableActionSpec2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // endHeader needs the returned value and must come after the last field is written.
        int header = ParcelWriter.beginHeader(dest, 20293);
        // Field numbers follow constructor order: 1 to 5 for the strings, then 6 and 7 for the two
        // actions.
        ParcelWriter.writeString(dest,
                label,
                1);
        ParcelWriter.writeString(dest,
                description,
                2);
        ParcelWriter.writeString(dest,
                imageUrl,
                3);
        ParcelWriter.writeString(dest,
                thumbnailUrl,
                4);
        ParcelWriter.writeString(dest,
                sourceUrl,
                5);
        // The caller's flags are passed on to the nested writes.
        ParcelWriter.writeParcelable(dest,
                6, primaryAction,
                flags);
        ParcelWriter.writeParcelable(dest,
                7, secondaryAction,
                flags);
        ParcelWriter.endHeader(dest,
                header);
    }
}
