/*
 * Serves as the body of a DisposableEffect. When applied to the effect scope it calls a on the
 * stored owner with the stored observer, then returns an ObserverNotifier built from the same
 * pair. All branches are identical apart from the int forwarded to ObserverNotifier: kinds 0 to 3
 * are passed as they are, and any other kind becomes 4.
 */
package app.webview;

import app.checks.Checks;
import app.compose.EffectScope;

public final class LifecycleEffect implements app.functions2.Transform1 {
    /**
     * Only affects the last ObserverNotifier argument. For example, kind 7 falls to the default
     * branch and passes 4.
     */
    public final int kind;
    public final androidx.lifecycle.t_2 owner;
    public final androidx.lifecycle.y_2 observer;

    @Override // app.functions2.Transform1
    public final Object apply(final Object object) {
        final int variable = this.kind;
        final EffectScope scope = (EffectScope) object;
        switch (variable) {
            case 0: {
                // The receiver check throws on a null scope before the owner is touched, so a
                // failed call leaves the owner unchanged.
                Checks.checkParameterNotNull(scope, "$this$DisposableEffect");
                final androidx.lifecycle.t_2 lifecycle = this.owner;
                final androidx.lifecycle.y_2 lifecycleObserver = this.observer;
                lifecycle.a(lifecycleObserver);
                // The returned object is the effect's result, so it is built from the same owner
                // and observer just passed to a.
                return new ObserverNotifier(lifecycle, lifecycleObserver, 0);
            }
            case 1: {
                Checks.checkParameterNotNull(scope, "$this$DisposableEffect");
                final androidx.lifecycle.t_2 lifecycle = this.owner;
                final androidx.lifecycle.y_2 lifecycleObserver = this.observer;
                lifecycle.a(lifecycleObserver);
                return new ObserverNotifier(lifecycle, lifecycleObserver, 1);
            }
            case 2: {
                Checks.checkParameterNotNull(scope, "$this$DisposableEffect");
                final androidx.lifecycle.t_2 lifecycle = this.owner;
                final androidx.lifecycle.y_2 lifecycleObserver = this.observer;
                lifecycle.a(lifecycleObserver);
                return new ObserverNotifier(lifecycle, lifecycleObserver, 2);
            }
            case 3: {
                Checks.checkParameterNotNull(scope, "$this$DisposableEffect");
                final androidx.lifecycle.t_2 lifecycle = this.owner;
                final androidx.lifecycle.y_2 lifecycleObserver = this.observer;
                lifecycle.a(lifecycleObserver);
                return new ObserverNotifier(lifecycle, lifecycleObserver, 3);
            }
            default: {
                Checks.checkParameterNotNull(scope, "$this$DisposableEffect");
                final androidx.lifecycle.t_2 lifecycle = this.owner;
                final androidx.lifecycle.y_2 lifecycleObserver = this.observer;
                lifecycle.a(lifecycleObserver);
                return new ObserverNotifier(lifecycle, lifecycleObserver, 4);
            }
        }
    }

    public LifecycleEffect(final androidx.lifecycle.t_2 owner, final androidx.lifecycle.y_2 observer, final int i) {
        super();
        this.kind = i;
        this.owner = owner;
        this.observer = observer;
    }
}
