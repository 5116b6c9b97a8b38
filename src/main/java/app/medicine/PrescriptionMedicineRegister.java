/*
 * Serializable value holding an optional user id and user name, with equals, hashCode and toString
 * built from both fields. The two-argument constructor is for direct use. The mask constructor
 * serves deserialization and refuses to build an instance unless both fields were read.
 */
package app.medicine;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import ge.MessageFormatter;
import yn.Serializable;

@Serializable
public final class PrescriptionMedicineRegister {
    public static final PrescriptionMedicineRegisterCompanion Companion = new PrescriptionMedicineRegisterCompanion();

    public final Long userId;
    public final String userName;

    public PrescriptionMedicineRegister(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrescriptionMedicineRegister)) {
            return false;
        }
        PrescriptionMedicineRegister that = (PrescriptionMedicineRegister) other;
        return Intrinsics.a(this.userId, that.userId) && Intrinsics.a(this.userName, that.userName);
    }

    @Override
    public final int hashCode() {
        Long l = this.userId;
        // Nulls count as 0, so (null, null) hashes to 0; otherwise the result is userId's hash
        // times 31 plus the name's hash.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.userName;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return MessageFormatter.concat("PrescriptionMedicineRegister(userId=", this.userId, ", userName=", this.userName, ")");
    }

    public PrescriptionMedicineRegister(int mask, Long userId, String userName) {
        // Bits 1 and 2 mark userId and userName as seen. Unless both are set, PluginExceptionsKt.j
        // runs with the descriptor and the following throw null ends construction, so no instance
        // is built this way.
        if ((mask & 3) != 3) {
            PluginExceptionsKt.j(mask, 3, PrescriptionMedicineRegisterSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
    }
}
