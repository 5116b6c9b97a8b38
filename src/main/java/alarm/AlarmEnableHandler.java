/*
 * Switch callback for one alarm row, taking the new enabled flag and the alarm id. With permission
 * granted and notifications enabled, it reports the toggle first and then either schedules the
 * alarm at its time or disables it. When notifications are off it only calls onPermissionDenied,
 * and when permission is missing it only launches the POST_NOTIFICATIONS request. It returns Unit
 * in every case.
 */
package alarm;

import android.content.Context;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.util.UtilData;

import java.time.LocalTime;

import kotlin.Unit;

import permissions.PermissionChecks;

public final class AlarmEnableHandler implements Transform2 {
    public final Context context;
    public final AlarmItemUiState alarmItem;
    public final Transform1 onDisable;
    public final Transform2 onSchedule;
    public final Transform2 onToggle;
    public final Producer0 onPermissionDenied;
    public final UtilData permissionRequester;

    public AlarmEnableHandler(Context context, Transform2 onToggle, Transform2 onSchedule, AlarmItemUiState alarmItem, Transform1 onDisable, Producer0 onPermissionDenied, UtilData permissionRequester) {
        this.context = context;
        this.onToggle = onToggle;
        this.onSchedule = onSchedule;
        this.alarmItem = alarmItem;
        this.onDisable = onDisable;
        this.onPermissionDenied = onPermissionDenied;
        this.permissionRequester = permissionRequester;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        // The first argument must be a Boolean and the second a Number, or the casts throw
        // ClassCastException.
        boolean z = ((Boolean) obj).booleanValue();
        int i = ((Number) obj2).intValue();
        Context context = this.context;
        if (PermissionChecks.hasPermission(context)) {
            if (PermissionChecks.notificationsEnabled(context)) {
                // onToggle always runs before onSchedule or onDisable.
                this.onToggle.apply(Boolean.valueOf(z), Integer.valueOf(i));
                if (z) {
                    // The scheduled time comes from the alarm item captured at construction, not
                    // from any lookup by the id argument.
                    LocalTime alarmTime = this.alarmItem.alarm.alarmTime;
                    this.onSchedule.apply(Integer.valueOf(i), alarmTime);
                } else {
                    this.onDisable.apply(Integer.valueOf(i));
                }
            } else {
                // In this case the toggle is not reported, so nothing here changes the alarm's
                // enabled state.
                this.onPermissionDenied.produce();
            }
        } else {
            // Only the request is launched; the user has to toggle again after granting for the
            // alarm to change.
            this.permissionRequester.launch("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}
