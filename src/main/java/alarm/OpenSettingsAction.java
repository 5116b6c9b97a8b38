/*
 * Zero-argument callback that closes a dialog on route and then opens a system settings screen
 * through context. Mode 0 closes the notification dialog and opens this app's details page; any
 * other mode closes the alarm dialog and opens the exact-alarm permission request screen.
 */
package alarm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenSettingsAction implements Function0 {
    public final int mode;
    public final ListingRoute route;
    public final Context context;

    public OpenSettingsAction(ListingRoute route, Context context, int mode) {
        this.mode = mode;
        this.route = route;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        if (this.mode != 0) {
            this.route.dismissAlarmSettingDialog();
            this.context.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
            unit = Unit.INSTANCE;
            return unit;
        }

        this.route.dismissNotificationSettingDialog();
        Context ctx = this.context;
        // A "package" URI holding the app's own package name selects which app's details the
        // settings page shows.
        Uri uri = Uri.fromParts("package", ctx.getPackageName(), null);
        ctx.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
        unit = Unit.INSTANCE;
        return unit;
    }
}
