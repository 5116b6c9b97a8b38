/*
 * Holds the id from a vaccine history response as one required long field. The constructor checks
 * the decoding presence mask and throws if id was absent. equals, hashCode and toString all work
 * on id alone.
 */
package app.response;

import app.format.MessageFormatter;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SetVaccineHistoryResponse {
    public static final SetVaccineHistoryResponseCompanion Companion = new SetVaccineHistoryResponseCompanion();
    public final long id;

    public SetVaccineHistoryResponse(int seen1, long id) {
        // Bit 0 marks id as present; seen1 = 0 takes the else branch.
        if (1 == (seen1 & 1)) {
            this.id = id;
        } else {
            // Reports the missing id by throwing, naming it through
            // SetVaccineHistoryResponseSerializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, SetVaccineHistoryResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetVaccineHistoryResponse)) return false;
        SetVaccineHistoryResponse o = (SetVaccineHistoryResponse) other;
        if (this.id != o.id) return false;
        return true;
    }

    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits with XOR, so id = 5 hashes to 5.
        return Long.hashCode(this.id);
    }

    public String toString() {
        return MessageFormatter.wrap(this.id, "SetVaccineHistoryResponse(id=", ")");
    }
}
