/*
 * Immutable pairing of a parcelable payload with a name and a timestamp, all set once in the
 * constructor without validation.
 */
package app.analytics;

import parcel.BaseParcelable;

public final class ParcelHolder {
    public final BaseParcelable payload;
    public final String name;
    public final long timestamp;
    public ParcelHolder(BaseParcelable payload, String name, long time) {
        this.payload = payload;
        this.name = name;
        this.timestamp = time;
    }
}
