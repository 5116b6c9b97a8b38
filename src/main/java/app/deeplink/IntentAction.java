/*
 * Wraps an Android Intent as a UrlAction whose launch starts the activity for that intent. If
 * startActivity throws, for example because no installed app can handle the intent, the exception
 * is logged and a short toast is shown instead of crashing. The kind value picks only the toast
 * message; the launch steps are the same for each kind.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.lang.Checks;

import app.logging.Logger2;

import net.elrivex.mysos.R;

public final class IntentAction implements UrlAction {

    // 0 shows the "can not open link" error, any other value the "no app" error
    public final int kind;

    public final Intent intent;

    public IntentAction(Intent intent, int kind) {
        this.kind = kind;
        this.intent = intent;
    }

    @Override // app.deeplink.UrlAction
    public final void launch(Context context) {
        // Both branches run the same steps and differ only in which error string resource the
        // toast uses.
        switch (this.kind) {
            case 0:
                Checks.checkNotNullParameter(context, "context");
                try {
                    context.startActivity(this.intent);
                    return;
                } catch (Exception e) {
                    Logger2.ErrorLogger.log(e);
                    // The 0 passed to makeText is Toast.LENGTH_SHORT.
                    Toast.makeText(context, context.getString(R.string.err_can_not_open_link), 0).show();
                    return;
                }
            default:
                Checks.checkNotNullParameter(context, "context");
                try {
                    context.startActivity(this.intent);
                    return;
                } catch (Exception e) {
                    Logger2.ErrorLogger.log(e);
                    Toast.makeText(context, context.getString(R.string.err_no_app_perform_action), 0).show();
                    return;
                }
        }
    }
}
