/*
 * Runs one of two actions each time a() is called, chosen by the mode fixed at construction, and
 * returns mm.b0_2.a in every case. Mode 0 passes the context and onShouldShow to
 * LaunchHelper.launch; any other mode opens the settings page itself and then calls
 * onShouldShow.a().
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.support.LaunchHelper;

public final class ComposeHelper implements bn.a_2 {

    public final int mode;
    public final Context context;
    public final bn.a_2 onShouldShow;

    public ComposeHelper(Context context, bn.a_2 onShouldShow, int mode) {
        this.mode = mode;
        this.context = context;
        this.onShouldShow = onShouldShow;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                LaunchHelper.launch(this.context, this.onShouldShow);
                break;
            default:
                // Opens this app's details page in the system settings
                Context context = this.context;
                Uri uriFromParts = Uri.fromParts("package", context.getPackageName(), null);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uriFromParts);
                context.startActivity(intent);
                // Runs only after startActivity returns, so an exception from startActivity skips
                // this call.
                this.onShouldShow.a();
                break;
        }
        return mm.b0_2.a;
    }
}
