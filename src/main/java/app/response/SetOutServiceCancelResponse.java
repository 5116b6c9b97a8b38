/*
 * Holds two decoded lists, outServiceList and familyOutServiceList, whose serializers are built
 * lazily. Equality, hashing and text form are all based on both lists. Instances come only from
 * the mask-checking constructor, which needs both fields present.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import yn.Serializable;

@Serializable
public final class SetOutServiceCancelResponse {
    public static final SetOutServiceCancelResponseCompanion Companion = new SetOutServiceCancelResponseCompanion();
    /**
     * Two lazies, one for each list field, created with ServiceProvider(13) and
     * ServiceProvider(14) in PUBLICATION thread-safety mode.
     */
    public static final Lazy[] childSerializers = {com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(13)), com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(14))};
    public final List familyOutServiceList;
    public final List outServiceList;

    // i is the bitmask of the fields present in the decoded input
    public SetOutServiceCancelResponse(int i, List list, List list2) {
        // Mask 3 covers bits 0 and 1. For example, i = 1 has only outServiceList, gives 1 & 3 = 1
        // and fails the check.
        if (3 != (i & 3)) {
            co.c1_2.j(i, 3, SetOutServiceCancelResponseSerializer.INSTANCE.getDescriptor());
            // never reached, the call above reports the missing fields
            throw null;
        }
        // list fills outServiceList and list2 fills familyOutServiceList, following bits 0 and 1.
        this.outServiceList = list;
        this.familyOutServiceList = list2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetOutServiceCancelResponse)) {
            return false;
        }
        SetOutServiceCancelResponse setOutServiceCancelResponse = (SetOutServiceCancelResponse) obj;
        if (!Intrinsics.areEqual(this.outServiceList, setOutServiceCancelResponse.outServiceList)) {
            return false;
        }
        return Intrinsics.areEqual(this.familyOutServiceList, setOutServiceCancelResponse.familyOutServiceList);
    }

    @Override
    public int hashCode() {
        // The result is outServiceList's hash times 31 plus familyOutServiceList's hash. For
        // example, hashes 2 and 5 give 67. Both lists must be non-null.
        return this.familyOutServiceList.hashCode() + (this.outServiceList.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "SetOutServiceCancelResponse(outServiceList=" + this.outServiceList + ", familyOutServiceList=" + this.familyOutServiceList + ")";
    }
}
