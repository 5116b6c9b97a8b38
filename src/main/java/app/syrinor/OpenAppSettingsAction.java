/*
 * Sends the user to this app's system settings page after clearing a dialog in the view model;
 * classId 0 calls dismissPermissionRequest first, any other id calls dismissErrorModal first.
 */
package app.syrinor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenAppSettingsAction implements Function0 {
    public final int classId;
    public final SyriNorEditViewModel viewModel;
    public final Context context;

    public OpenAppSettingsAction(SyriNorEditViewModel syriNorEditViewModel, Context context, int i) {
        this.classId = i;
        this.viewModel = syriNorEditViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                this.viewModel.dismissPermissionRequest();
                Context context = this.context;
                // Uri.fromParts with scheme "package" builds a package: URI holding only the app's
                // own package name, which tells the APPLICATION_DETAILS_SETTINGS intent which app
                // to show.
                Uri uriFromParts = Uri.fromParts("package", context.getPackageName(), null);
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uriFromParts));
                return Unit.INSTANCE;
            }
            default: {
                // Dismissal comes before startActivity, so the modal is already cleared even if
                // starting the settings page throws.
                this.viewModel.dismissErrorModal();
                Context context2 = this.context;
                Uri uriFromParts2 = Uri.fromParts("package", context2.getPackageName(), null);
                context2.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uriFromParts2));
                return Unit.INSTANCE;
            }
        }
    }
}
