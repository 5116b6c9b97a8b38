/*
 * Wraps one required long element, id, given with a mask of decoded elements. Equality and hash
 * code use id alone.
 */
package app.response;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MedicineIdResponse {
    public static final GroupResponseCompanion Companion = new GroupResponseCompanion();
    public final long id;

    /**
     * Bit 0 of i marks id as decoded. Without it the library's missing-field exception is thrown,
     * and because that call always throws, throw null is never reached.
     */
    public MedicineIdResponse(int i, long id) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, MedicineIdResponseSerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedicineIdResponse)) {
            return false;
        }
        MedicineIdResponse that = (MedicineIdResponse) other;
        if (this.id != that.id) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit id into an int as (int)(id ^ (id >>> 32)).
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return ge.p_2.h(this.id, "MedicineIdResponse(id=", ")");
    }
}
