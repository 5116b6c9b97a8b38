/*
 * Holds a prescription's id and exchange number, both required, with value-based equals, hashCode
 * and toString.
 */
package app.response;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MynaPrescription {
    public static final MynaPrescriptionCompanion Companion = new MynaPrescriptionCompanion();

    public final long id;

    public final int exchangeNo;

    /**
     * The mask is the middle parameter: j is the id, i is the mask and i2 is exchangeNo. i must
     * have bits 0 and 1 set, so for example i = 2 throws.
     */
    public MynaPrescription(long j, int i, int i2) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, MynaPrescriptionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = j;
        this.exchangeNo = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MynaPrescription)) {
            return false;
        }
        MynaPrescription mynaPrescription = (MynaPrescription) obj;
        if (this.id != mynaPrescription.id) {
            return false;
        }
        return this.exchangeNo == mynaPrescription.exchangeNo;
    }

    public final int hashCode() {
        // Example: id 0 and exchangeNo 7 give 0 * 31 + 7 = 7.
        return Integer.hashCode(this.exchangeNo) + (Long.hashCode(this.id) * 31);
    }

    public final String toString() {
        return "MynaPrescription(id=" + this.id + ", exchangeNo=" + this.exchangeNo + ")";
    }
}
