/*
 * Wraps one Producer0 as a coroutine block that runs the action once when enabled is true and
 * otherwise does nothing. apply builds a fresh copy through create and then runs invokeSuspend on
 * that copy, so each launch gets its own continuation while sharing the same enabled flag and
 * action. The body never suspends: it checks the incoming result, maybe calls the action, and
 * returns Unit.
 */
package raldenex;

import app.base.Unit;
import app.concurrent.CoroutineScope;
import app.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.functions2.Producer0;
import app.functions2.Transform2;
import com.google.android.gms.internal.measurement.ResultUtils;

public final class RaldeNexEffect extends SuspendLambda implements Transform2 {

    /**
     * Carried into every copy made by create; all values run the same body, and create rebuilds
     * any value above 2 as 3.
     */
    public final int variant;
    public final boolean enabled;
    public final Producer0 action;

    public RaldeNexEffect(boolean z, Producer0 producer0, Continuation continuation, int i) {
        // Arity 2 matches apply's two arguments, the scope and the continuation.
        super(2, continuation);
        this.variant = i;
        this.enabled = z;
        this.action = producer0;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The CoroutineScope argument is only cast and passed to create, which ignores it;
                // the new instance's invokeSuspend then runs at once with Unit as its input.
                return ((RaldeNexEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((RaldeNexEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((RaldeNexEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RaldeNexEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Producer0 producer0 = this.action;
                return new RaldeNexEffect(this.enabled, producer0, continuation, 0);
            case 1:
                Producer0 producer02 = this.action;
                return new RaldeNexEffect(this.enabled, producer02, continuation, 1);
            case 2:
                Producer0 producer03 = this.action;
                return new RaldeNexEffect(this.enabled, producer03, continuation, 2);
            default:
                Producer0 producer04 = this.action;
                return new RaldeNexEffect(this.enabled, producer04, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Producer0 producer0 = this.action;
        boolean z = this.enabled;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value passed in carries a failure, before the action can run.
                ResultUtils.throwOnFailure(obj);
                // Example: with enabled false the call is skipped and the block just completes
                // with Unit.
                if (z) {
                    producer0.produce();
                }
                break;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                if (z) {
                    producer0.produce();
                }
                break;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                if (z) {
                    producer0.produce();
                }
                break;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(obj);
                if (z) {
                    producer0.produce();
                }
                break;
        }
        return unit;
    }
}
