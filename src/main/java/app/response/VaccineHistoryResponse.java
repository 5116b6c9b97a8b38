/*
 * Response holding one list of vaccine history entries. The constructor requires bit 0 of the
 * serializer's presence mask, and equals, hashCode and toString all go through that list.
 */
package app.response;

import internal.PluginExceptionsKt;
import intrinsics.Intrinsics;
import serialization.Serializable2;
import stdlib.Lazy;
import stdlib.LazyThreadSafetyMode;

import java.util.List;

@Serializable2
public final class VaccineHistoryResponse {
    public static final VaccineHistorySerializerProvider Companion = new VaccineHistorySerializerProvider();
    /**
     * The only slot is a Lazy created with LazyThreadSafetyMode.PUBLICATION around
     * ServiceProvider(1), giving the list's serializer.
     */
    public static final Lazy[] childSerializers = {com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(1))};
    public final List vaccineHistoryList;

    public VaccineHistoryResponse(int i, List vaccineHistoryList) {
        // the single field is required
        if (1 != (i & 1)) {
            // A missing list is reported against the descriptor of
            // GetVaccineHistoryResponseSerializer.
            PluginExceptionsKt.throwMissingFields(i, 1, GetVaccineHistoryResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.vaccineHistoryList = vaccineHistoryList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaccineHistoryResponse)) {
            return false;
        }
        if (Intrinsics.areEqual(this.vaccineHistoryList, ((VaccineHistoryResponse) obj).vaccineHistoryList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.vaccineHistoryList.hashCode();
    }

    @Override
    public final String toString() {
        // The printed class name is GetVaccineHistoryResponse, not this class's own name.
        return "GetVaccineHistoryResponse(vaccineHistoryList=" + this.vaccineHistoryList + ")";
    }
}
