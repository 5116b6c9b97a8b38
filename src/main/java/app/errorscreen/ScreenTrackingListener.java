/*
 * Navigation listener that reports each destination change to Analytics as a "screen: <name>" log
 * line.
 */
package app.errorscreen;

import kotlin.jvm.internal.Intrinsics;
import ib.NavController;
import ib.NavDestination;
import app.parse.StringUtils;
import wi.Analytics;

public final class ScreenTrackingListener {
    /**
     * Chooses a branch in onDestinationChanged, but both branches run the same steps, so any value
     * gives the same logging.
     */
    public final int kind;

    public ScreenTrackingListener(int i) {
        this.kind = i;
    }

    // Logs the last path segment of the destination route, cut at its first '.'.
    public final void onDestinationChanged(NavController navController, NavDestination navDestination) {
        switch (this.kind) {
            case 0:
                // A null destination fails here before anything is logged.
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                // A null route logs "screen: unknown"; for a route such as "main/profile.detail"
                // the segment after the last '/' is "profile.detail" and the name logged is
                // "profile".
                String str = (String) navDestination.routeInfo.route;
                String screenName = "unknown";
                if (str != null) {
                    String lastSegment = StringUtils.substringAfterLast(str, '/');
                    screenName = StringUtils.substringBefore('.', lastSegment, lastSegment);
                }
                Analytics.getInstance().log("screen: ".concat(screenName));
                break;
            default:
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                String str2 = (String) navDestination.routeInfo.route;
                String screenName2 = "unknown";
                if (str2 != null) {
                    String lastSegment2 = StringUtils.substringAfterLast(str2, '/');
                    screenName2 = StringUtils.substringBefore('.', lastSegment2, lastSegment2);
                }
                Analytics.getInstance().log("screen: ".concat(screenName2));
                break;
        }
    }
}
