/*
 * Runs one of two one-shot bodies chosen by variant, and each does nothing unless shouldSave is
 * true. Variant 0 calls nn.b0_2.x on the target with a new DelayedCallContinuation wrapping the
 * action. Variant 1 navigates the target controller to TopRoute with save_finish set to true, then
 * calls the Producer0 action. apply builds a fresh instance for the given continuation through o
 * and runs it at once with q. Neither body suspends, so both return mm.b0_2.a directly.
 */
package app.ui;

import app.functions2.Producer0;
import app.functions2.Transform2;
import app.navigation2.TopRoute;
import app.support.NavigationUtil;
import com.google.android.gms.internal.measurement.b4_2;

public final class SaveFinishEffect extends sm.i_2 implements Transform2 {
    // Selects which of the two coroutine bodies this instance runs.
    public final int variant;
    public final boolean shouldSave;
    public final Object target;
    public final Object action;

    public SaveFinishEffect(boolean shouldSave, Object obj, Object obj2, qm.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.shouldSave = shouldSave;
        this.target = obj;
        this.action = obj2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((SaveFinishEffect) o((nn.z_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
            default:
                return ((SaveFinishEffect) o((nn.z_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
        }
    }

    @Override
    public final qm.c_2 o(Object obj, qm.c_2 continuation) {
        switch (this.variant) {
            case 0:
                // These casts fix what target and action must be for each variant: nn.z_2 and
                // e2.c_2 for 0, and ib.y_2 and Producer0 for any other value; anything else makes
                // o throw ClassCastException.
                return new SaveFinishEffect(this.shouldSave, (nn.z_2) this.target, (e2.c_2) this.action, continuation, 0);
            default:
                return new SaveFinishEffect(this.shouldSave, (ib.y_2) this.target, (Producer0) this.action, continuation, 1);
        }
    }

    @Override
    public final Object q(Object obj) {
        switch (this.variant) {
            case 0:
                rm.a_2 coroutineSingletons = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (this.shouldSave) {
                    nn.b0_2.x((nn.z_2) this.target, null, null, new DelayedCallContinuation((e2.c_2) this.action, null, 4), 3);
                }
                return mm.b0_2.a;
            default:
                ib.y_2 navController = (ib.y_2) this.target;
                rm.a_2 coroutineSingletons2 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (this.shouldSave) {
                    // A missing back-stack entry or saved state only skips the flag read;
                    // navigation and the action still run.
                    ib.i_2 backStackEntry = navController.b.h();
                    if (backStackEntry != null) {
                        androidx.lifecycle.x0_2 savedState = backStackEntry.a();
                        if (savedState != null) {
                            // The flag is read but its value is not used.
                            Boolean registerFinished = (Boolean) savedState.d("SAVE_REGISTER_FINISH");
                        }
                    }
                    // The action is invoked only after navigate returns.
                    NavigationUtil.navigate(navController, cn.x_2.a(TopRoute.class), new mm.l[]{new mm.l("save_finish", Boolean.TRUE)});
                    ((Producer0) this.action).produce();
                }
                return mm.b0_2.a;
        }
    }
}
