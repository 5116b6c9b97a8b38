/*
 * Starts the coroutines that connect a screen's model to its navigation callbacks. Variant 0
 * expects a StateViewModel owner and variant 1 an ExecuteContinuation, chosen by label. invoke
 * builds a fresh copy through create, which stores the CoroutineScope in result, then runs
 * invokeSuspend on it once. invokeSuspend calls nn.b0_2.x twice: once with an e3_2 carrying the
 * owner, the lifecycle and all five callbacks, and once with an androidx.lifecycle.k for the
 * owner. It then returns Unit without suspending.
 */
package app.errorscreen;

import account.StepRunner;

import androidx.lifecycle.h1_2;

import app.callbacks.ActionCallbacks;
import app.home.navigation.DetailLauncher;
import app.navigation.graph.NavGraphRegistrar;

import androidx.compose.runtime.e3_2;

import com.google.android.gms.internal.measurement.b4_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NavigationEffect extends SuspendLambda implements Function2 {
    /**
     * Set by create to the CoroutineScope received in invoke, and read back by invokeSuspend.
     */
    public Object result;
    /**
     * Unlike a suspend state counter, this field is final and copied through create, so it only
     * selects the variant.
     */
    public final int label;
    public final h1_2 owner;
    public final androidx.lifecycle.t_2 lifecycle;
    /**
     * The five callback fields are untyped, and create and invokeSuspend cast each one differently
     * per label. Changing a constructor argument order breaks those casts.
     */
    public final Function first;
    public final Function0 second;
    public final Function0 third;
    public final Function fourth;
    public final Function fifth;

    public NavigationEffect(h1_2 viewModel,
                            androidx.lifecycle.t_2 lifecycle, Function first,
                            Function0 second, Function0 third,
                            Function fourth, Function fifth,
                            Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.owner = viewModel;
        this.lifecycle = lifecycle;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object $this$executeValidation, Object $continuation) {
        switch (this.label) {
            case 0: {
                // Both cases are identical; the label only matters inside create and
                // invokeSuspend.
                NavigationEffect effect = (NavigationEffect) create((CoroutineScope) $this$executeValidation, (Continuation) $continuation);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            default: {
                NavigationEffect effect = (NavigationEffect) create((CoroutineScope) $this$executeValidation, (Continuation) $continuation);
                Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        switch (this.label) {
            case 0: {
                StateViewModel viewModel = (StateViewModel) this.owner;
                Function0 onFirst = (Function0) this.first;
                Function0 onFourth = (Function0) this.fourth;
                StepRunner stepRunner = (StepRunner) this.fifth;
                NavigationEffect navigationEffect = new NavigationEffect(viewModel,
                        this.lifecycle, onFirst, this.second, this.third,
                        onFourth, stepRunner, $completion, 0);
                navigationEffect.result = value;
                return navigationEffect;
            }
            default: {
                ExecuteContinuation model = (ExecuteContinuation) this.owner;
                NavGraphRegistrar onFirst = (NavGraphRegistrar) this.first;
                ActionCallbacks onSecond = (ActionCallbacks) this.second;
                ActionCallbacks onThird = (ActionCallbacks) this.third;
                DetailLauncher launcher = (DetailLauncher) this.fourth;
                NavGraphRegistrar onFifth = (NavGraphRegistrar) this.fifth;
                NavigationEffect navigationEffect = new NavigationEffect(model,
                        this.lifecycle, onFirst, onSecond, onThird,
                        launcher, onFifth, $completion, 1);
                navigationEffect.result = value;
                return navigationEffect;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        Function fifth = this.fifth;
        Function fourth = this.fourth;
        Function first = this.first;
        h1_2 owner = this.owner;
        switch (label) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.result;
                b4_2.b($result);
                StateViewModel stateViewModel = (StateViewModel) owner;
                Function0 onFirst = (Function0) first;
                Function0 onFourth = (Function0) fourth;
                StepRunner stepRunner = (StepRunner) fifth;
                // The e3_2 for variant 0 uses the constructor ending in a single null, and variant
                // 1 passes an extra 2.
                nn.b0_2.x(coroutineScope, null, null, new e3_2(stateViewModel,
                        this.lifecycle, onFirst, this.second, this.third, onFourth,
                        stepRunner, null), 3);
                StateViewModel stateViewModel2 = (StateViewModel) owner;
                // This second call in variant 0 uses the scope from
                // androidx.lifecycle.a1_2.h(stateViewModel2), not the coroutineScope this effect
                // received.
                nn.b0_2.x(androidx.lifecycle.a1_2.h(stateViewModel2), null, null,
                        new androidx.lifecycle.k(stateViewModel2, null, 12), 3);
                return unit;
            }
            default: {
                CoroutineScope $this$executeValidation = (CoroutineScope) this.result;
                b4_2.b($result);
                ExecuteContinuation model = (ExecuteContinuation) owner;
                NavGraphRegistrar onFirst = (NavGraphRegistrar) first;
                ActionCallbacks onSecond = (ActionCallbacks) this.second;
                ActionCallbacks onThird = (ActionCallbacks) this.third;
                DetailLauncher launcher = (DetailLauncher) fourth;
                NavGraphRegistrar onFifth = (NavGraphRegistrar) fifth;
                nn.b0_2.x($this$executeValidation, null, null, new e3_2(model,
                        this.lifecycle, onFirst, onSecond, onThird,
                        launcher, onFifth, null, 2), 3);
                // Variant 1 launches both calls in the received scope, and passes the lifecycle to
                // androidx.lifecycle.k with 13.
                nn.b0_2.x($this$executeValidation, null, null, new androidx.lifecycle.k(model,
                        this.lifecycle, null, 13), 3);
                return unit;
            }
        }
    }
}
