/*
 * Wraps one required list, medicineList; equals, hashCode and toString all delegate to that list.
 */
package app.response;

import app.core.ProviderFactory;
import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import java.util.List;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import yn.Serializable;

@Serializable
public final class GetMedicineResponse {
    public final List medicineList;
    /**
     * Holds one lazily created child serializer, made through ProviderFactory(23) with
     * publication-mode thread safety, so it is built on first use rather than at class load.
     */
    public static final Lazy[] $childSerializers = new Lazy[]{com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(23))};
    public static final GetMedicineResponseCompanion Companion = new GetMedicineResponseCompanion();

    public GetMedicineResponse(int seen, List medicineList) {
        // Bit 1 marks the list, and seen = 0 fails this check, so this constructor never builds a
        // response without the list's bit set.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, GetMedicineResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.medicineList = medicineList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GetMedicineResponse && Intrinsics.areEqual(this.medicineList, ((GetMedicineResponse) obj).medicineList);
    }

    @Override
    public final int hashCode() {
        return this.medicineList.hashCode();
    }

    @Override
    public final String toString() {
        return "GetMedicineResponse(medicineList=" + this.medicineList + ")";
    }
}
