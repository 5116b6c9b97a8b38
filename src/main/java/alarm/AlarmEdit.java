/*
 * Immutable navigation argument carrying one int, alarmId, with value equality on that int and a
 * serializer reached through the Companion.
 */
package alarm;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AlarmEdit {
    public final int alarmId;
    public static final AlarmEditCompanion Companion = new AlarmEditCompanion();

    public AlarmEdit(int alarmId) {
        this.alarmId = alarmId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlarmEdit)) return false;
        AlarmEdit that = (AlarmEdit) other;
        if (this.alarmId != that.alarmId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.alarmId);
    }

    @Override
    public final String toString() {
        return "AlarmEdit(alarmId=" + this.alarmId + ")";
    }

    // Used by the serializer; seen holds one bit per decoded property
    public AlarmEdit(int seen, int alarmId) {
        // Bit 0 of seen marks that alarmId was decoded; without it, the missing-field exception is
        // raised for the single expected field.
        if (1 == (seen & 1)) {
            this.alarmId = alarmId;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AlarmEditSerializer.INSTANCE.getDescriptor());
            // Not reached once the helper throws; it keeps the final field definitely assigned for
            // the compiler.
            throw null;
        }
    }
}
