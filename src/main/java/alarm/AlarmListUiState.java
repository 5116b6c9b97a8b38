/*
 * Immutable state of the alarm list screen: the item list plus flags for the notification-settings
 * and alarm-settings dialogs. empty is derived from the list in the constructor. copy$default
 * makes changed copies, where a set mask bit keeps the old value: 1 for alarmList, 2 for the
 * notification flag, 4 for the alarm-settings flag.
 */
package alarm;

import java.util.ArrayList;
import java.util.List;

import common.ErrorFactory;

import app.util.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmListUiState {
    public final List alarmList;
    public final boolean empty;
    public final boolean showGoToAlarmSettingDialog;
    public final boolean showGoToNotificationSettingDialog;

    public AlarmListUiState(List alarmList, boolean showGoToNotificationSettingDialog, boolean showGoToAlarmSettingDialog) {
        Intrinsics.checkNotNullParameter(alarmList, "alarmList");
        this.alarmList = alarmList;
        this.showGoToNotificationSettingDialog = showGoToNotificationSettingDialog;
        this.showGoToAlarmSettingDialog = showGoToAlarmSettingDialog;
        // empty is computed once, so it stays tied to this list instance.
        this.empty = alarmList.isEmpty();
    }

    /**
     * For example, mask 3 keeps the list and the notification flag and takes
     * showGoToAlarmSettingDialog from the argument.
     */
    public static AlarmListUiState copy$default(AlarmListUiState alarmListUiState, ArrayList alarmList, boolean showGoToNotificationSettingDialog, boolean showGoToAlarmSettingDialog, int i) {
        List list = alarmList;
        if ((i & 1) != 0) {
            list = alarmListUiState.alarmList;
        }
        if ((i & 2) != 0) {
            showGoToNotificationSettingDialog = alarmListUiState.showGoToNotificationSettingDialog;
        }
        if ((i & 4) != 0) {
            showGoToAlarmSettingDialog = alarmListUiState.showGoToAlarmSettingDialog;
        }
        // The list is checked after it is resolved, so passing null is allowed only when bit 1
        // keeps the old list.
        Intrinsics.checkNotNullParameter(list, "alarmList");
        return new AlarmListUiState(list, showGoToNotificationSettingDialog, showGoToAlarmSettingDialog);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlarmListUiState)) {
            return false;
        }
        AlarmListUiState alarmListUiState = (AlarmListUiState) other;
        // The derived empty flag is left out because it follows from alarmList.
        return Intrinsics.areEqual(this.alarmList, alarmListUiState.alarmList) && this.showGoToNotificationSettingDialog == alarmListUiState.showGoToNotificationSettingDialog && this.showGoToAlarmSettingDialog == alarmListUiState.showGoToAlarmSettingDialog;
    }

    @Override
    public final int hashCode() {
        // Combines the list hash with the two flags using multiplier 31, covering the same three
        // fields as equals.
        return Boolean.hashCode(this.showGoToAlarmSettingDialog) + ErrorFactory.combineBoolean(this.alarmList.hashCode() * 31, this.showGoToNotificationSettingDialog, 31);
    }

    @Override
    public final String toString() {
        // As in the edit state, the text is prefixed "UiState(" and not with the class name.
        StringBuilder sb = new StringBuilder("UiState(alarmList=");
        sb.append(this.alarmList);
        sb.append(", showGoToNotificationSettingDialog=");
        sb.append(this.showGoToNotificationSettingDialog);
        sb.append(", showGoToAlarmSettingDialog=");
        return MessageFormatter.endWith(sb, this.showGoToAlarmSettingDialog, ")");
    }
}
