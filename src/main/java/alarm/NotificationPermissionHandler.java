/*
 * Enable callback for an alarm id, gated by notification permission. With permission granted and
 * notifications enabled it forwards the id to onEnable. When notifications are off it calls
 * onPermissionDenied, and when permission is missing it launches the POST_NOTIFICATIONS request.
 * It returns Unit in every case.
 */
package alarm;

import android.content.Context;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.util.UtilData;

import kotlin.Unit;

import permissions.PermissionChecks;

public final class NotificationPermissionHandler implements Transform1 {
    public final Context context;
    public final Transform1 onEnable;
    public final Producer0 onPermissionDenied;
    public final UtilData permissionRequester;

    public NotificationPermissionHandler(Context context, Transform1 onEnable, Producer0 onPermissionDenied, UtilData permissionRequester) {
        this.context = context;
        this.onEnable = onEnable;
        this.onPermissionDenied = onPermissionDenied;
        this.permissionRequester = permissionRequester;
    }

    @Override // app.functions2.Transform1
    public final Object apply(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException.
        int i = ((Number) obj).intValue();
        Context context = this.context;
        if (PermissionChecks.hasPermission(context)) {
            if (PermissionChecks.notificationsEnabled(context)) {
                this.onEnable.apply(Integer.valueOf(i));
            } else {
                this.onPermissionDenied.produce();
            }
        } else {
            // Only the request is made this time; onEnable does not run until the user acts again.
            this.permissionRequester.launch("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}
