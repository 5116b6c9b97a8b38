/*
 * Holds the fifteen values that RecordScreensKt.RecordScreen takes and passes them into it when k
 * is called with a composer. These include a title, six callbacks, four boolean flags, a message,
 * and two bn.e_2 values, content and bottomBar. Unlike its neighbours, it has no kind switch.
 */
package app.picture;

import android.content.Context;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

public final class ScreenContent implements bn.e_2 {
    public final Context context;
    public final String title;
    public final bn.a_2 onBack;
    public final bn.e_2 content;
    public final bn.a_2 onCancel;
    public final bn.a_2 onConfirm;
    public final bn.a_2 onDismiss;
    public final bn.a_2 onRetry;
    public final boolean showDialog;
    public final boolean showLoading;
    public final boolean showError;
    public final boolean enabled;
    public final bn.a_2 onErrorDismiss;
    public final String message;
    public final bn.e_2 bottomBar;

    public ScreenContent(Context context, String title, bn.a_2 onBack, bn.e_2 content, bn.a_2 onCancel, bn.a_2 onConfirm, bn.a_2 onDismiss, bn.a_2 onRetry, boolean showDialog, boolean showLoading, boolean showError, boolean enabled, bn.a_2 onErrorDismiss, String message, bn.e_2 bottomBar, int flags) {
        this.context = context;
        this.title = title;
        this.onBack = onBack;
        this.content = content;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.showDialog = showDialog;
        this.showLoading = showLoading;
        this.showError = showError;
        this.enabled = enabled;
        this.onErrorDismiss = onErrorDismiss;
        this.message = message;
        this.bottomBar = bottomBar;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        v_2 composer = (v_2) obj;
        ((Number) obj2).intValue();
        // Arguments go out in constructor order. obj2 must be a Number, or the cast above throws
        // ClassCastException before RecordScreen runs.
        RecordScreensKt.RecordScreen(this.context, this.title, this.onBack, this.content, this.onCancel, this.onConfirm, this.onDismiss, this.onRetry, this.showDialog, this.showLoading, this.showError, this.enabled, this.onErrorDismiss, this.message, this.bottomBar, composer, w_2.H(49));
        return mm.b0_2.a;
    }
}
