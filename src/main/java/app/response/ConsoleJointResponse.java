/*
 * Holds outService, alarmList and creditRegistFlg as an immutable value with field-by-field
 * equals, hashCode and toString. The constructor takes a bitmask of the fields that were read. It
 * refuses to build an instance unless all three bits are set, and it reports the failure against
 * the descriptor of ConsoleJointResponseSerializer.
 */
package app.response;

import app.callbacks.HashCodes;
import app.core.ProviderFactory;
import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import java.util.List;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import u.StringFormatter;
import yn.Serializable;

@Serializable
public final class ConsoleJointResponse {
    /**
     * There is one slot per field in constructor order, and only the alarmList slot carries a Lazy
     * entry; the others are null.
     */
    public static final Lazy[] childSerializers = {null, com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(7)), null};
    public static final ConsoleJointResponseCompanion Companion = new ConsoleJointResponseCompanion();
    public final List alarmList;
    public final int creditRegistFlg;
    public final OutService outService;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsoleJointResponse)) {
            return false;
        }
        ConsoleJointResponse consoleJointResponse = (ConsoleJointResponse) other;
        return Intrinsics.areEqual(this.outService, consoleJointResponse.outService) && Intrinsics.areEqual(this.alarmList, consoleJointResponse.alarmList) && this.creditRegistFlg == consoleJointResponse.creditRegistFlg;
    }

    public int hashCode() {
        // outService.hashCode() is called directly, so hashing needs a non-null outService. The
        // result mixes outService, alarmList and creditRegistFlg in that order.
        int combined = HashCodes.combine(this.outService.hashCode() * 31, 31, this.alarmList);
        return Integer.hashCode(this.creditRegistFlg) + combined;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ConsoleJointResponse(outService=").append(this.outService).append(", alarmList=")
                .append(this.alarmList).append(", creditRegistFlg=");
        return StringFormatter.appendIntAndBuild(this.creditRegistFlg, ")", builder);
    }

    public ConsoleJointResponse(int seenMask, OutService outService, List alarmList, int creditRegistFlg) {
        // 7 covers bits 0 to 2, one per field; for example, a mask of 5 fails because bit 1 is
        // clear.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingField(seenMask, 7, ConsoleJointResponseSerializer.INSTANCE.getDescriptor());
            // If throwMissingField ever returned, throw null would raise a NullPointerException,
            // so the fields are never assigned from an incomplete mask.
            throw null;
        }
        this.outService = outService;
        this.alarmList = alarmList;
        this.creditRegistFlg = creditRegistFlg;
    }
}
