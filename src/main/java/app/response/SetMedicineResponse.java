/*
 * Carries one required long id, and equality, hashing and text form all come from that value
 * alone.
 */
package app.response;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SetMedicineResponse {
    public static final SetMedicineResponseCompanion Companion = new SetMedicineResponseCompanion();
    public final long id;

    // Used by the generated serializer; seenMask marks the fields that were read.
    public SetMedicineResponse(int seenMask, long id) {
        // Bit 0 stands for id; if it is missing, throwMissingFieldException throws and the object
        // is never built.
        if(1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, SetMedicineResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof SetMedicineResponse)) {
            return false;
        }
        return this.id == ((SetMedicineResponse) object).id;
    }

    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits: id 5 hashes to 5, and id 1L << 32 hashes to
        // 1, the same as id 1.
        return Long.hashCode(this.id);
    }

    public final String toString() {
        return ge.p_2.h(this.id, "SetMedicineResponse(id=", ")");
    }
}
