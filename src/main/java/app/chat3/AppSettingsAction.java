/*
 * Opens the system app-details settings screen for this app's package, then clears one pending
 * permission prompt in MainViewModel. The variant picks whether the camera or the storage prompt
 * is cleared, and a() always returns b0_2.a.
 */
package app.chat3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import mm.b0_2;

public final class AppSettingsAction implements bn.a_2 {
    // 0: camera permission, otherwise storage permission
    public final int variant;
    public final Context context;
    public final MainViewModel viewModel;

    public AppSettingsAction(Context context, MainViewModel viewModel, int variant) {
        this.variant = variant;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        // app設定画面へ移動
        switch (variant) {
            case 0:
                {
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    // The settings screen is started before the flag is cleared, so the prompt
                    // state changes only if startActivity returns without throwing. Variant 0
                    // clears the camera prompt; any other value, such as 1, clears the storage
                    // prompt.
                    context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
                    viewModel.dismissCameraPermission();
                    break;
                }
            default:
                {
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
                    viewModel.dismissStoragePermission();
                    break;
                }
        }
        return b0_2.a;
    }
}
