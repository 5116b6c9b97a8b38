/*
 * Wraps a single long medicine id as a value object whose equality and hashing depend on that id
 * alone. The two-argument constructor is the serializer path and requires the id to have been
 * present. The one-argument constructor stores the id directly.
 */
package app.network.request;

import co.PluginExceptionsKt;
import ge.MessageFormatter;
import yn.Serializable;

@Serializable
public final class MedicineId {
    public static final MedicineIdCompanion Companion = new MedicineIdCompanion();
    public final long id;

    public MedicineId(int i, long j) {
        // Bit 1 of the presence mask marks the id. A mask of 0 means it was absent and leads to
        // the missing-field error.
        if (1 == (i & 1)) {
            this.id = j;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 1, MedicineIdSerializer.INSTANCE.getDescriptor());
        // never reached: the call above always throws
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicineId)) {
            return false;
        }
        MedicineId medicineId = (MedicineId) obj;
        return this.id == medicineId.id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return MessageFormatter.format(this.id, "MedicineId(id=", ")");
    }

    public MedicineId(long j) {
        this.id = j;
    }
}
