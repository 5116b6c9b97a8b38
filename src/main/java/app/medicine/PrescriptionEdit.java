/*
 * Serializable route argument naming a prescription by id, with an optional user id and user name.
 * The second constructor is the one used when decoding: it requires all three fields to have been
 * seen before storing them. equals, hashCode and toString cover the same three fields.
 */
package app.medicine;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import u.ToStringHelper;
import yn.Serializable;

@Serializable
public final class PrescriptionEdit {
    public final Long userId;
    public final long prescriptionId;
    public final String userName;
    /**
     * The companion's serializer() returns CalendarSyncTask.INSTANCE.
     */
    public static final MedicineAlarmRegisterCompanion Companion = new MedicineAlarmRegisterCompanion();

    public PrescriptionEdit(long prescriptionId, Long userId, String userName) {
        this.prescriptionId = prescriptionId;
        this.userId = userId;
        this.userName = userName;
    }

    public PrescriptionEdit(int seen, long prescriptionId, Long userId, String userName) {
        // All three low bits must be set; for example, seen = 5 lacks bit 2, so the missing-field
        // exception is thrown using CalendarSyncTask's descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, CalendarSyncTask.INSTANCE.getDescriptor());
            throw null;
        }
        this.prescriptionId = prescriptionId;
        this.userId = userId;
        this.userName = userName;
    }

    public final int hashCode() {
        int hash = Long.hashCode(this.prescriptionId) * 31;
        Long userId = this.userId;
        int hash2 = (hash + (userId == null ? 0 : userId.hashCode())) * 31;
        String userName = this.userName;
        return hash2 + (userName != null ? userName.hashCode() : 0);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrescriptionEdit)) return false;
        PrescriptionEdit that = (PrescriptionEdit) other;
        // The primitive id is compared first; userId and userName are compared null-safely.
        if (this.prescriptionId != that.prescriptionId) return false;
        return Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.userName, that.userName);
    }

    public final String toString() {
        StringBuilder e = new StringBuilder("PrescriptionEdit(prescriptionId=");
        e.append(this.prescriptionId);
        e.append(", userId=");
        e.append(this.userId);
        return ToStringHelper.build(e, ", userName=", this.userName, ")");
    }
}
