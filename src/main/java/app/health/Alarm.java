/*
 * Immutable alarm value built from three ids, a name, a text, a time of day and two flags. The
 * constructor also derives two fields from these: whether a manual alarm id is set, and a 24-hour
 * time label. toRecord converts the alarm into an AlarmEntity row, writing ids and flags as
 * strings. equals and hashCode use only the eight constructor arguments; the derived fields follow
 * from them, so they add nothing to either.
 */
package app.health;

import app.database.entity.AlarmEntity;
import app.error.ErrorFactory;
import app.format.MessageFormatter;
import app.support.AlarmLabelFormatter;
import app.text.LabelBuilder;

import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;

public final class Alarm {
    public final int alarmId;
    public final int manualAlarmId;
    public final int outServiceAlarmId;
    public final String name;
    public final String text;
    public final LocalTime alarmTime;
    public final boolean switchable;
    public final boolean isAlarmOn;
    public final boolean hasManualAlarm;
    public final String alarmTimeText;

    public Alarm(int alarmId, int manualAlarmId, int outServiceAlarmId, String name, String str2, LocalTime alarmTime, boolean switchable, boolean isAlarmOn) {
        this.alarmId = alarmId;
        this.manualAlarmId = manualAlarmId;
        this.outServiceAlarmId = outServiceAlarmId;
        this.name = name;
        this.text = str2;
        this.alarmTime = alarmTime;
        this.switchable = switchable;
        this.isAlarmOn = isAlarmOn;
        // Zero means no manual alarm; any other value, negative included, sets the flag.
        this.hasManualAlarm = manualAlarmId != 0;
        // Computed once from alarmTime; both are final, so the label cannot drift from the time.
        this.alarmTimeText = AlarmLabelFormatter.formatTime24h(alarmTime);
    }

    public final AlarmEntity toRecord() {
        // An alarmId of 0 is stored as a null key; any other id, say 7, is kept as 7.
        Integer intOrNull = this.alarmId == 0 ? null : this.alarmId;
        // Unlike alarmId, zero ids here are not nulled: a manualAlarmId of 0 is written as the
        // string "0".
        String id = String.valueOf(this.manualAlarmId);
        String id2 = String.valueOf(this.outServiceAlarmId);
        String timeLabel = AlarmLabelFormatter.formatTime24h(this.alarmTime);
        // Flags are encoded as "1" for true and "0" for false.
        String string13 = this.switchable ? "1" : "0";
        String string14 = this.isAlarmOn ? "1" : "0";
        return new AlarmEntity(intOrNull, id, id2, this.name, this.text, timeLabel, "0", string13, string14);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Alarm)) {
            return false;
        }
        Alarm alarm = (Alarm) obj;
        if (this.alarmId != alarm.alarmId) {
            return false;
        }
        if (this.manualAlarmId != alarm.manualAlarmId) {
            return false;
        }
        if (this.outServiceAlarmId != alarm.outServiceAlarmId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, alarm.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, alarm.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alarmTime, alarm.alarmTime)) {
            return false;
        }
        if (this.switchable != alarm.switchable) {
            return false;
        }
        if (this.isAlarmOn != alarm.isAlarmOn) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = Integer.hashCode(this.alarmId) * 31;
        hashCode = ErrorFactory.combineInt(this.manualAlarmId, hashCode, 31);
        hashCode = ErrorFactory.combineInt(this.outServiceAlarmId, hashCode, 31);
        hashCode = ErrorFactory.combineString(hashCode, this.name, 31);
        hashCode = ErrorFactory.combineString(hashCode, this.text, 31);
        // alarmTime is dereferenced directly, so hashing needs a non-null time, whereas equals
        // compares it null-safely.
        hashCode = (this.alarmTime.hashCode() + hashCode) * 31;
        int hashCode2 = ErrorFactory.combineBoolean(hashCode, this.switchable, 31);
        return Boolean.hashCode(this.isAlarmOn) + hashCode2;
    }

    public String toString() {
        // LabelBuilder writes the prefix and the first two fields; MessageFormatter finishes with
        // the two flags and the closing parenthesis.
        StringBuilder sb = LabelBuilder.startWithTwoInts(this.alarmId, this.manualAlarmId, "Alarm(alarmId=", ", manualAlarmId=", ", outServiceAlarmId=");
        sb.append(this.outServiceAlarmId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", alarmTime=");
        sb.append(this.alarmTime);
        sb.append(", switchable=");
        return MessageFormatter.appendField(sb, this.switchable, ", isAlarmOn=", this.isAlarmOn, ")");
    }
}
