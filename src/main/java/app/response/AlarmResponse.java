/*
 * Holds one alarm record as received in a serialized response and turns it into an AlarmEntity.
 * The constructor takes a presence bit mask from the generated serializer and rejects the object
 * unless all seven field bits are set. equals, hashCode and toString then compare, combine and
 * print the seven fields in declaration order.
 */
package app.response;

import common.ErrorFactory;
import app.database.entity.AlarmEntity;
import internal.PluginExceptionsKt;
import intrinsics.Intrinsics;
import serialization.Serializable2;
import text.ToStringHelper;
import ui.ProgressIndicator;

@Serializable2
public final class AlarmResponse {
    public static final AlarmResponseCompanion Companion = new AlarmResponseCompanion();
    public final int alarmId;
    public final int outServiceAlarmId;
    public final String name;
    public final String text;
    public final String time;
    public final int btFlag;
    public final int onOffFlag;

    public AlarmResponse(int i, int alarmId, int outServiceAlarmId, String name, String text, String time, int btFlag, int onOffFlag) {
        // every field is required
        if (127 != (i & 127)) {
            PluginExceptionsKt.throwMissingFields(i, 127, AlarmResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.alarmId = alarmId;
        this.outServiceAlarmId = outServiceAlarmId;
        this.name = name;
        this.text = text;
        this.time = time;
        this.btFlag = btFlag;
        this.onOffFlag = onOffFlag;
    }

    /**
     * Id fields become strings, the first argument is null, and the seventh is always "0". btFlag
     * is not carried over. The last argument is derived from the service id: an outServiceAlarmId
     * of 0 gives "0", and any other value, such as 12, gives "1".
     */
    public final AlarmEntity toQueryParams() {
        String valueOf = String.valueOf(this.alarmId);
        int outServiceId = this.outServiceAlarmId;
        return new AlarmEntity(null, valueOf, String.valueOf(outServiceId), this.name, this.text, this.time, "0", String.valueOf(this.onOffFlag), outServiceId != 0 ? "1" : "0");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmResponse)) {
            return false;
        }
        AlarmResponse alarmResponse = (AlarmResponse) obj;
        if (this.alarmId != alarmResponse.alarmId || this.outServiceAlarmId != alarmResponse.outServiceAlarmId || !Intrinsics.areEqual(this.name, alarmResponse.name) || !Intrinsics.areEqual(this.text, alarmResponse.text) || !Intrinsics.areEqual(this.time, alarmResponse.time) || this.btFlag != alarmResponse.btFlag || this.onOffFlag != alarmResponse.onOffFlag) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from alarmId's hash times 31 and folds in each later field with multiplier 31 in
        // declaration order. onOffFlag's hash is added last, so objects that are equal under
        // equals hash the same.
        return Integer.hashCode(this.onOffFlag) + ErrorFactory.combineInt(this.btFlag, ErrorFactory.combineString(ErrorFactory.combineString(ErrorFactory.combineString(ErrorFactory.combineInt(this.outServiceAlarmId, Integer.hashCode(this.alarmId) * 31, 31), this.name, 31), this.text, 31), this.time, 31), 31);
    }

    @Override
    public final String toString() {
        // Printed labels differ from the field names: alarmId prints as id, btFlag as btFlg and
        // onOffFlag as onOffFlg.
        StringBuilder sb = ToStringHelper.beginToString(this.alarmId, this.outServiceAlarmId, "AlarmResponse(id=", ", outServiceAlarmId=", ", name=");
        ProgressIndicator.appendStrings(sb, this.name, ", text=", this.text, ", time=");
        StringBuilder rest = sb.append(this.time).append(", btFlg=").append(this.btFlag).append(", onOffFlg=");
        return ToStringHelper.appendInt(this.onOffFlag, ")", rest);
    }
}
