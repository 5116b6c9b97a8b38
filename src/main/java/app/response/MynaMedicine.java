/*
 * Holds a medicine entry of two required longs, id and date, built from decoded input. The
 * constructor needs both presence bits in the mask, and equals and hashCode cover both fields.
 */
package app.response;

import app.text.ErrorFactory;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MynaMedicine {
    public static final MynaMedicineCompanion Companion = new MynaMedicineCompanion();
    public final long id;
    public final long date;

    public MynaMedicine(int seen1, long id, long date) {
        // Both bits must be set: seen1 = 3 passes, while seen1 = 1 (date missing) gives 1 & 3 = 1
        // and throws.
        if (3 == (seen1 & 3)) {
            this.id = id;
            this.date = date;
        } else {
            // The error names the absent fields from mask 3 and MynaMedicineSerializer's
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, MynaMedicineSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MynaMedicine)) return false;
        MynaMedicine o = (MynaMedicine) other;
        if (this.id != o.id) return false;
        if (this.date != o.date) return false;
        return true;
    }

    public int hashCode() {
        // For example, id = 1 and date = 2 give 2 + 1 * 31 = 33, since Long.hashCode of a small
        // non-negative value is the value itself.
        return Long.hashCode(this.date) + (Long.hashCode(this.id) * 31);
    }

    public String toString() {
        StringBuilder sb = ErrorFactory.beginString(this.id, "MynaMedicine(id=", ", date=");
        return ErrorFactory.endString(this.date, ")", sb);
    }
}
