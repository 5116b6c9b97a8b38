/*
 * A serializable pair of an optional medicine name and a required MedicineGraph$MedicineType. Two
 * instances are equal only when both fields match. childSerializers has a null first slot and a
 * lazily built second slot for the type field. That second slot comes from GraphRouteProvider(22)
 * under PUBLICATION mode.
 */
package app.medicine;

import app.profile.GraphRouteProvider;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph$MedicineType;

@Serializable
public final class MedicineSearch {
    public static final MedicineSearchCompanion Companion = new MedicineSearchCompanion();
    public static final Lazy[] childSerializers = {null, com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new GraphRouteProvider(22))};
    public final String medicineName;
    public final MedicineGraph$MedicineType medicineType;

    // Used by the serializer; both fields must be present.
    public MedicineSearch(int mask, String str, MedicineGraph$MedicineType medicineGraph$MedicineType) {
        // Bits 0 and 1 of the mask mark the two fields. Any mask with both bits set passes, for
        // example 3 or 7. A mask of 1 fails because 1 & 3 = 1, and throwMissingFieldException
        // reports it against the serializer's descriptor.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, MedicineSearchSerializer.INSTANCE.d());
            throw null;
        }
        this.medicineName = str;
        this.medicineType = medicineGraph$MedicineType;
    }

    /**
     * Only medicineType is null-checked; medicineName may be null.
     */
    public MedicineSearch(String str, MedicineGraph$MedicineType medicineGraph$MedicineType) {
        Intrinsics.checkNotNullParameter(medicineGraph$MedicineType, "medicineType");
        this.medicineName = str;
        this.medicineType = medicineGraph$MedicineType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MedicineSearch)) return false;
        MedicineSearch medicinesearch = (MedicineSearch) obj;
        if (!Intrinsics.areEqual(medicineName, medicinesearch.medicineName)) return false;
        if (medicineType != medicinesearch.medicineType) return false;
        return true;
    }

    public final int hashCode() {
        String str = medicineName;
        // A null name contributes 0, so the hash is then just the type's hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        return medicineType.hashCode() + hashCode;
    }

    public final String toString() {
        return "MedicineSearch(medicineName=" + medicineName + ", medicineType=" + medicineType + ")";
    }
}
