/*
 * Coroutine body that runs a stored no-argument callback once and completes with Unit. invoke
 * builds a fresh instance through create with the given continuation and runs invokeSuspend on it.
 * Both variants behave the same, and the variant value is carried into each copy.
 */
package app.passcode;

import com.google.android.gms.internal.measurement.b4_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PasscodeSuspendFunction extends SuspendLambda implements Function2 {
    public final Function0 callback;
    public final int variant;

    public PasscodeSuspendFunction(Function0 callback, Continuation continuation, int variant) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // create returns a new object, so each start runs on its own instance and
                // continuation rather than reusing this one.
                return ((PasscodeSuspendFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PasscodeSuspendFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new PasscodeSuspendFunction(this.callback, continuation, 0);
            default:
                return new PasscodeSuspendFunction(this.callback, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // b4_2.b is applied to the resume value before the callback runs; there is no
                // suspension point, so the body finishes in one step.
                b4_2.b(obj);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
