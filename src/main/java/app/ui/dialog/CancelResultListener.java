/*
 * Reports a dialog cancel to the stored callback as Boolean.FALSE, so a cancelled dialog reaches
 * the caller as a negative result.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class CancelResultListener implements DialogInterface.OnCancelListener {
    public final Function1 callback;

    public CancelResultListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.callback.invoke(Boolean.FALSE);
    }
}
