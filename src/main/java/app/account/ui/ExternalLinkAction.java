/*
 * Deferred action that starts an activity when produce is called. The URL constructor opens the
 * target with a generic view intent. The context-first constructor opens the open-source licenses
 * list and passes the target as its title extra. Both paths return Unit.
 */
package app.account.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.base.Unit;
import app.functions2.Producer0;

import com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity;

public final class ExternalLinkAction implements Producer0 {

    // 0: open the target URL, otherwise: open the OSS licenses screen with the target as title
    public final int mode;
    public final String target;
    public final Context context;

    public ExternalLinkAction(String url, Context context) {
        this.mode = 0;
        this.target = url;
        this.context = context;
    }

    public ExternalLinkAction(Context context, String title) {
        this.mode = 1;
        this.context = context;
        this.target = title;
    }

    @Override
    public final Object produce() {
        switch (this.mode) {
            case 0:
                // Uri.parse does not validate the string, so a malformed target reaches
                // startActivity as it is. If no activity handles the intent, startActivity throws
                // ActivityNotFoundException.
                Uri parse = Uri.parse(this.target);
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                this.context.startActivity(intent);
                break;
            default:
                Context ctx = this.context;
                Intent intent2 = new Intent(ctx, OssLicensesMenuActivity.class);
                // On this path target is a screen title rather than a URL.
                intent2.putExtra("title", this.target);
                ctx.startActivity(intent2);
                break;
        }
        return Unit.INSTANCE;
    }
}
