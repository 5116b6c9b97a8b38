/*
 * Wraps one required long element, id, given with a mask of decoded elements. Equality and hash
 * code compare only id.
 */
package app.response;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SetPrescriptionResponse {
    public static final SetPrescriptionResponseCompanion Companion = new SetPrescriptionResponseCompanion();
    public final long id;

    /**
     * Bit 0 of i stands for id. When it is clear, the missing-field exception is thrown with this
     * response's descriptor, and since that call always throws, throw null is never reached.
     */
    public SetPrescriptionResponse(int i, long id) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, SetPrescriptionResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetPrescriptionResponse)) {
            return false;
        }
        SetPrescriptionResponse that = (SetPrescriptionResponse) other;
        if (this.id != that.id) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode reduces the 64-bit id to an int as (int)(id ^ (id >>> 32)).
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return ge.p_2.h(this.id, "SetPrescriptionResponse(id=", ")");
    }
}
