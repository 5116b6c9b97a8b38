/*
 * Holds one heart-rate reading, an integer hr and a date string, and compares and hashes it by
 * both fields.
 */
package app.network.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HeartRateRequest {

    public static final HeartRateRequestCompanion Companion = new HeartRateRequestCompanion();
    public final int hr;
    public final String date;

    public HeartRateRequest(int hr, String date) {
        this.hr = hr;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeartRateRequest)) {
            return false;
        }
        HeartRateRequest heartRateRequest = (HeartRateRequest) obj;
        return this.hr == heartRateRequest.hr && Intrinsics.areEqual(this.date, heartRateRequest.date);
    }

    @Override
    public final int hashCode() {
        // For hr 60 this gives 60 * 31 = 1860, plus date.hashCode().
        return this.date.hashCode() + (Integer.hashCode(this.hr) * 31);
    }

    @Override
    public final String toString() {
        return "HeartRateRequest(hr=" + this.hr + ", date=" + this.date + ")";
    }

    /**
     * Decoded input passes the mask first and date before hr. Both low bits must be set, so a mask
     * of 1 or 2 raises the missing-field exception instead of building the object.
     */
    public HeartRateRequest(int seenFields, String date, int hr) {
        if (3 == (seenFields & 3)) {
            this.hr = hr;
            this.date = date;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, HeartRateRequestSerializer.INSTANCE.d());
            throw null;
        }
    }
}
