/*
 * Applies system bar styles to the hosting activity's window when the Compose effect that returned
 * this object is disposed. dispose reaches the activity through the stored context, wraps its
 * decor view in a DecorInsetsController, and picks a window controller by API level. It then sets
 * status bar style 1 and navigation bar style 2. Both variant values run the same steps.
 */
package app.medicine;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.compose.runtime.DisposableEffectResult;
import app.support.WindowController;
import kotlin.jvm.internal.Intrinsics;
import io.DecorInsetsController;
import lf.ActivityUtils;
import o6.WindowControllerApi30;
import o6.WindowControllerApi35;
import o6.WindowControllerLegacy;

public final class SystemBarsStyler implements DisposableEffectResult {
    public final Context context;
    public final int variant;

    public SystemBarsStyler(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override
    public final void dispose() {
        WindowController windowController;
        int i = this.variant;
        Context context = this.context;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                // The context must let ActivityUtils.getActivity reach an activity, because the
                // styling is applied through that activity's window.
                Window window = ActivityUtils.getActivity(context).getWindow();
                View decorView = window.getDecorView();
                DecorInsetsController decorInsetsController = new DecorInsetsController(decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                // API level 35 and up uses WindowControllerApi35, levels 30 to 34 use
                // WindowControllerApi30, and anything lower uses the legacy controller; on level
                // 33, for example, the Api30 controller is chosen.
                if (sdkInt >= 35) {
                    windowController = new WindowControllerApi35(window, decorInsetsController);
                } else if (sdkInt >= 30) {
                    windowController = new WindowControllerApi30(window, decorInsetsController);
                } else {
                    windowController = new WindowControllerLegacy(window, decorInsetsController);
                }
                windowController.setStatusBarStyle(1);
                windowController.setNavigationBarStyle(2);
                break;
            // The default branch repeats case 0 step for step, for any variant other than 0.
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Window window2 = ActivityUtils.getActivity(context).getWindow();
                View decorView2 = window2.getDecorView();
                DecorInsetsController decorInsetsController2 = new DecorInsetsController(decorView2);
                int sdkVersion = Build.VERSION.SDK_INT;
                if (sdkVersion >= 35) {
                    windowController = new WindowControllerApi35(window2, decorInsetsController2);
                } else if (sdkVersion >= 30) {
                    windowController = new WindowControllerApi30(window2, decorInsetsController2);
                } else {
                    windowController = new WindowControllerLegacy(window2, decorInsetsController2);
                }
                windowController.setStatusBarStyle(1);
                windowController.setNavigationBarStyle(2);
                break;
        }
    }
}
