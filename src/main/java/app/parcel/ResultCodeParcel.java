/*
 * Carries a result code and an enabled flag through a Parcel as two 4-byte id-tagged fields inside
 * one outer header.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.ParcelWriter;

import app.common.ExecuteContinuation3;

import app.safeparcel.AbstractSafeParcelable;

public final class ResultCodeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultCodeParcel> CREATOR = new ExecuteContinuation3(11);
    public final boolean enabled;
    public final int code;

    /**
     * The constructor takes code first, but writeToParcel writes enabled as field 1 (as 1 or 0)
     * and code as field 2.
     */
    public ResultCodeParcel(int code, boolean enabled) {
        this.enabled = enabled;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(code);
        ParcelWriter.endHeader(parcel, header);
    }
}
