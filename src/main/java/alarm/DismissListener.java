/*
 * Adapts a dialog dismissal to a Producer0 callback, which runs on every onDismiss whichever
 * dialog fired it.
 */
package alarm;

import android.content.DialogInterface;

import app.functions2.Producer0;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Producer0 onDismissed;

    public DismissListener(Producer0 onDismissed) {
        this.onDismissed = onDismissed;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        this.onDismissed.produce();
    }
}
