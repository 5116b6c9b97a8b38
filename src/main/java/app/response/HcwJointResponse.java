/*
 * Pairs an OutService with an alarm list as one decoded response. It requires both elements at
 * construction and derives equality, hash and text form from them.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HcwJointResponse {
    public static final SerializerCompanion5 Companion = new SerializerCompanion5();
    /**
     * Slot 0 is null because outService has no lazily built serializer. Slot 1, for alarmList,
     * comes from ServiceProvider(3).
     */
    public static final Lazy[] serializers = new Lazy[]{null, com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(3))};
    public final OutService outService;
    public final List alarmList;

    public HcwJointResponse(int seen, OutService outService, List alarmList) {
        // seen & 3 equals 3 only when both outService (bit 1) and alarmList (bit 2) were decoded.
        // A mask of 1 or 2 fails and throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, HcwJointResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.outService = outService;
        this.alarmList = alarmList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HcwJointResponse)) {
            return false;
        }
        HcwJointResponse hcwJointResponse = (HcwJointResponse) other;
        if (!Intrinsics.areEqual(this.outService, hcwJointResponse.outService)) {
            return false;
        }

        return Intrinsics.areEqual(this.alarmList, hcwJointResponse.alarmList);
    }

    @Override
    public final int hashCode() {
        // Example: an outService hash of 2 and an alarmList hash of 5 give 5 + 2 * 31 = 67.
        return this.alarmList.hashCode() + (this.outService.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HcwJointResponse(outService=" + this.outService + ", alarmList=" + this.alarmList + ")";
    }
}
