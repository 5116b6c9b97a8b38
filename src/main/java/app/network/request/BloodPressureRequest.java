/*
 * Holds one blood pressure reading, with low and high as ints and a date string, as an immutable
 * value with value-style equality, hashing and text form. The three-argument constructor builds it
 * directly. The four-argument constructor is the serializer path and insists that all three fields
 * were present.
 */
package app.network.request;

import app.callbacks.ArgChecker;
import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import n.ErrorFactory;
import u.StringTemplates;
import yn.Serializable;

@Serializable
public final class BloodPressureRequest {
    public static final BloodPressureRequestCompanion Companion = new BloodPressureRequestCompanion();
    public final String date;
    public final int high;
    public final int low;

    /**
     * The argument order is low, date, high, so the date string sits between the two readings.
     */
    public BloodPressureRequest(int i, String str, int i3) {
        this.low = i;
        this.high = i3;
        this.date = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BloodPressureRequest)) {
            return false;
        }
        BloodPressureRequest bloodPressureRequest = (BloodPressureRequest) obj;
        return this.low == bloodPressureRequest.low && this.high == bloodPressureRequest.high && Intrinsics.areEqual(this.date, bloodPressureRequest.date);
    }

    @Override
    public final int hashCode() {
        // The hash folds low, then high, with multiplier 31 and then adds the date's hash, so
        // objects that are equal under equals hash alike.
        return this.date.hashCode() + ErrorFactory.hashInt(this.high, Integer.hashCode(this.low) * 31, 31);
    }

    @Override
    public final String toString() {
        return ArgChecker.concat(StringTemplates.joinInts(this.low, this.high, "BloodPressureRequest(low=", ", high=", ", date="), this.date, ")");
    }

    public BloodPressureRequest(String str, int i, int i3, int i4) {
        // The presence mask i uses bit 1 for date, bit 2 for low and bit 4 for high. Since 7 is
        // binary 111, all three must be set. For example, mask 5 lacks bit 2 and reaches the
        // missing-field error.
        if (7 == (i & 7)) {
            this.low = i3;
            this.high = i4;
            this.date = str;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 7, BloodPressureRequestSerializer.INSTANCE.getDescriptor());
        // never reached: the call above always throws
        throw null;
    }
}
