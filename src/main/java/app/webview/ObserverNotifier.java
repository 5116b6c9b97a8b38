/*
 * Calls lifecycle.b(observer) when a() runs. The mode field picks a branch, but all five branches
 * make that same call, so the outcome does not depend on mode. Both lifecycle and observer are
 * fixed at construction.
 */
package app.webview;

import androidx.lifecycle.t_2;
import androidx.lifecycle.y_2;

public final class ObserverNotifier implements b3.m0_2 {

    public final int mode;
    public final t_2 lifecycle;
    public final y_2 observer;

    public ObserverNotifier(t_2 lifecycle, y_2 observer, int mode) {
        this.mode = mode;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0:
                this.lifecycle.b(this.observer);
                break;
            case 1:
                this.lifecycle.b(this.observer);
                break;
            case 2:
                this.lifecycle.b(this.observer);
                break;
            case 3:
                this.lifecycle.b(this.observer);
                break;
            default:
                this.lifecycle.b(this.observer);
                break;
        }
    }
}
