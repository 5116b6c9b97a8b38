/*
 * Acts as a no-argument callback that marks a navigation entry with a TRUE flag and then runs
 * onFinished. It takes the entry from navigator.d() and the value from entry.a(). Variant 0 writes
 * the key "back_from_register"; every other variant writes "back_from_edit_canceled".
 */
package app.picture2;

import androidx.lifecycle.x0_2;

public final class BackNavigationAction implements bn.a_2 {
    public final int variant;
    public final ib.y_2 navigator;
    public final bn.a_2 onFinished;

    public BackNavigationAction(ib.y_2 navController, bn.a_2 producer0, int i) {
        this.variant = i;
        this.navigator = navController;
        this.onFinished = producer0;
    }

    @Override
    public final Object a() {
        ib.i_2 entry;
        x0_2 savedState;
        switch (this.variant) {
            case 0:
                entry = this.navigator.d();
                if (entry != null && (savedState = entry.a()) != null) {
                    savedState.e(Boolean.TRUE, "back_from_register");
                }
                // This runs even when no entry or value was found; when one was found, the flag is
                // written before this call.
                this.onFinished.a();
                return mm.b0_2.a;
            default:
                entry = this.navigator.d();
                if (entry != null && (savedState = entry.a()) != null) {
                    savedState.e(Boolean.TRUE, "back_from_edit_canceled");
                }
                this.onFinished.a();
                return mm.b0_2.a;
        }
    }
}
