/*
 * Immutable parcelable holding a status plus start and end times. It is written as safe-parcel
 * fields 1 (start), 2 (status) and 3 (end), and `CREATOR` rebuilds it from a parcel.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.ParcelWriter;
import common.SafeParcelCreator;
import parcel.BaseParcelable;

public final class TimeWindow extends BaseParcelable {
    public static final Parcelable.Creator<TimeWindow> CREATOR = new SafeParcelCreator(14);

    public final long startTime;

    public final int status;

    public final long endTime;

    /**
     * The parameter order is status, start, end, which differs from the order of the parcel
     * fields, so take care at call sites.
     */
    public TimeWindow(int status, long startTime, long endTime) {
        this.startTime = startTime;
        this.status = status;
        this.endTime = endTime;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        long start = this.startTime;
        ParcelWriter.writeFieldHeader(parcel, 1, 8);
        parcel.writeLong(start);
        int statusValue = this.status;
        // Int fields declare a payload size of 4, while the longs around it declare 8.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(statusValue);
        long end = this.endTime;
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(end);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
