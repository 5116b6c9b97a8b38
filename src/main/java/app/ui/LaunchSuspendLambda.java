/*
 * Coroutine body that runs only when at least one stored flag is true. In that case it builds a
 * DelayedCallContinuation with number 0 for the stored requester and passes it, with the stored
 * scope, to nn.b0_2.x, then completes with Unit. invoke creates a fresh instance through create
 * and immediately runs invokeSuspend on it. Because invokeSuspend only ever returns Unit, the body
 * finishes in one step.
 */
package app.ui;

import com.google.android.gms.internal.measurement.b4_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * いずれかのフラグが true のとき、BringIntoView 処理を launch する SuspendLambda。
 */
public final class LaunchSuspendLambda extends SuspendLambda implements Function2 {
    public final boolean isFocused;
    public final boolean hasFocus;
    public final CoroutineScope coroutineScope;
    public final e2.c_2 bringIntoViewRequester;

    public LaunchSuspendLambda(boolean z, boolean z2, CoroutineScope coroutineScope, e2.c_2 bringIntoViewRequester, Continuation continuation) {
        super(2, continuation);
        this.isFocused = z;
        this.hasFocus = z2;
        this.coroutineScope = coroutineScope;
        this.bringIntoViewRequester = bringIntoViewRequester;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create copies the four captured values into a new instance bound to the given
        // continuation. The instance whose invokeSuspend runs is therefore the new one, not this.
        LaunchSuspendLambda launchSuspendLambda = (LaunchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchSuspendLambda(this.isFocused, this.hasFocus, this.coroutineScope, this.bringIntoViewRequester, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b4_2.b(obj);
        // If isFocused and hasFocus are both false, nothing is started. If either is true, exactly
        // one call to nn.b0_2.x is made.
        if (this.isFocused || this.hasFocus) {
            DelayedCallContinuation delayedCallContinuation = new DelayedCallContinuation(this.bringIntoViewRequester, null, 0);
            nn.b0_2.x(this.coroutineScope, null, null, delayedCallContinuation, 3);
        }
        return Unit.INSTANCE;
    }
}
