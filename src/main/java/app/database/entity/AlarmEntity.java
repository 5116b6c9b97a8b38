/*
 * Holds one alarm row as nullable strings plus an Integer key, and turns it into an Alarm model
 * through toModel. The conversion parses the numeric ids, fills a null name or text with an empty
 * string, parses or defaults the time, and maps the flag strings to booleans. copy derives a new
 * row that differs only in alarmId and switchFlg. equals, hashCode and toString cover all nine
 * fields, so two rows match only when every field matches.
 */
package app.database.entity;

import checks.Checks;
import app.health.Alarm;
import java.time.LocalTime;
import support.TimeParser;

public final class AlarmEntity {
    /**
     * Nullable key; toModel maps null to 0.
     */
    public final Integer alarmId;
    /**
     * id and outServiceAlarmId are stored as text, but when non-null they must hold decimal
     * integers. toModel passes them to Integer.parseInt, which throws NumberFormatException on
     * anything else, such as "12a".
     */
    public final String id;
    public final String outServiceAlarmId;
    public final String name;
    public final String text;
    public final String time;
    public final String btFlg;
    public final String onOffFlg;
    public final String switchFlg;

    public AlarmEntity(Integer alarmId, String id, String outServiceAlarmId, String name, String text, String time, String btFlg, String onOffFlg, String switchFlg) {
        this.alarmId = alarmId;
        this.id = id;
        this.outServiceAlarmId = outServiceAlarmId;
        this.name = name;
        this.text = text;
        this.time = time;
        this.btFlg = btFlg;
        this.onOffFlg = onOffFlg;
        this.switchFlg = switchFlg;
    }

    /**
     * Keeps every field of alarmEntity except alarmId and switchFlg, which come from the
     * arguments. For example, copy(row, null, "0") yields a row whose toModel gives alarmId 0 and
     * switch off.
     */
    public static AlarmEntity copy(AlarmEntity alarmEntity, Integer alarmId, String switchFlg) {
        return new AlarmEntity(alarmId, alarmEntity.id, alarmEntity.outServiceAlarmId, alarmEntity.name, alarmEntity.text, alarmEntity.time, alarmEntity.btFlg, alarmEntity.onOffFlg, switchFlg);
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AlarmEntity)) return false;
        AlarmEntity alarmEntity = (AlarmEntity) object;
        if (!Checks.areEqual(this.alarmId, alarmEntity.alarmId)) return false;
        if (!Checks.areEqual(this.id, alarmEntity.id)) return false;
        if (!Checks.areEqual(this.outServiceAlarmId, alarmEntity.outServiceAlarmId)) return false;
        if (!Checks.areEqual(this.name, alarmEntity.name)) return false;
        if (!Checks.areEqual(this.text, alarmEntity.text)) return false;
        if (!Checks.areEqual(this.time, alarmEntity.time)) return false;
        if (!Checks.areEqual(this.btFlg, alarmEntity.btFlg)) return false;
        if (!Checks.areEqual(this.onOffFlg, alarmEntity.onOffFlg)) return false;
        if (!Checks.areEqual(this.switchFlg, alarmEntity.switchFlg)) return false;
        return true;
    }

    /**
     * Folds each field's hash with multiplier 31 in the same order that equals compares the
     * fields, treating null as 0, so equal rows always hash alike.
     */
    public final int hashCode() {
        Integer num = this.alarmId;
        int alarmIdHash = num == null ? 0 : num.hashCode();
        int idHash = this.id == null ? 0 : this.id.hashCode();
        int outServiceAlarmIdHash = this.outServiceAlarmId == null ? 0 : this.outServiceAlarmId.hashCode();
        int nameHash = this.name == null ? 0 : this.name.hashCode();
        int textHash = this.text == null ? 0 : this.text.hashCode();
        int timeHash = this.time == null ? 0 : this.time.hashCode();
        int btFlgHash = this.btFlg == null ? 0 : this.btFlg.hashCode();
        int onOffFlgHash = this.onOffFlg == null ? 0 : this.onOffFlg.hashCode();
        return (((((((alarmIdHash * 31 + idHash) * 31 + outServiceAlarmIdHash) * 31 + nameHash) * 31 + textHash) * 31 + timeHash) * 31 + btFlgHash) * 31 + onOffFlgHash) * 31 + (this.switchFlg == null ? 0 : this.switchFlg.hashCode());
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AlarmEntity(alarmId=").append(this.alarmId).append(", id=").append(this.id).append(", outServiceAlarmId=").append(this.outServiceAlarmId).append(", name=").append(this.name).append(", text=").append(this.text).append(", time=").append(this.time).append(", btFlg=").append(this.btFlg).append(", onOffFlg=").append(this.onOffFlg).append(", switchFlg=").append(this.switchFlg).append(")");
        return stringBuilder.toString();
    }

    public final Alarm toModel() {
        // A null alarmId becomes 0 rather than failing.
        int alarmIdValue = this.alarmId != null ? this.alarmId.intValue() : 0;
        int idValue = this.id != null ? Integer.parseInt(this.id) : 0;
        int outServiceAlarmIdValue = this.outServiceAlarmId != null ? Integer.parseInt(this.outServiceAlarmId) : 0;
        String empty = "";
        String nameValue = this.name;
        if (nameValue == null) {
            nameValue = empty;
        }
        String textValue = this.text;
        if (textValue == null) {
            textValue = empty;
        }
        String timeValue = this.time;
        // A null time falls back to the current clock time at conversion, so two calls on the same
        // row can give different models; a non-null string goes through TimeParser.parse.
        LocalTime localTime = timeValue != null ? TimeParser.parse(timeValue) : LocalTime.now();
        Checks.checkNotNull(localTime);
        // A flag counts as set unless it is "0".
        String onOffValue = this.onOffFlg;
        // A null flag counts as off: null gives false, "0" gives false, "1" gives true.
        boolean onOff = onOffValue != null ? !onOffValue.equals("0") : false;
        String switchValue = this.switchFlg;
        boolean switchOn = switchValue != null ? !switchValue.equals("0") : false;
        Alarm alarm = new Alarm(alarmIdValue, idValue, outServiceAlarmIdValue, nameValue, textValue, localTime, onOff, switchOn);
        return alarm;
    }
}
