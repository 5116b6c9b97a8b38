/*
 * Wraps one Alarm for the list and copies its enabled flag into isEnabled when constructed.
 */
package alarm;

import app.health.Alarm;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmItemUiState {
    public final Alarm alarm;
    public final boolean isEnabled;

    public AlarmItemUiState(Alarm alarm) {
        Intrinsics.checkNotNullParameter(alarm, "alarm");
        this.alarm = alarm;
        // The flag is read once here, so the wrapper keeps the value the alarm had at that moment.
        this.isEnabled = alarm.enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlarmItemUiState)) {
            return false;
        }
        AlarmItemUiState alarmItemUiState = (AlarmItemUiState) other;
        // Identity rests on the wrapped alarm alone, and hashCode matches this. Because of that,
        // list indexOf lookups find the first wrapper of an equal alarm.
        return Intrinsics.areEqual(this.alarm, alarmItemUiState.alarm);
    }

    @Override
    public final int hashCode() {
        return this.alarm.hashCode();
    }

    @Override
    public final String toString() {
        return "AlarmItemUiState(alarm=" + this.alarm + ")";
    }
}
