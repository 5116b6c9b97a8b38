/*
 * Reacts to a flag in a RegisterAccountUiState by writing a changed copy back to the view model's
 * uiStateFlow, in one of two variants picked by stateIndex. Variant 0 acts when isMailSent is set
 * and calls onComplete before the write. Variant 1 acts when navBack is set and calls onComplete
 * after the write. k is the entry point: it gets a fresh instance bound to the given continuation
 * from o and runs q on that instance with the unit value. The flag is read from stateFlow, but the
 * write always goes to viewModel.uiStateFlow.
 */
package app.account.ui;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;
import com.google.android.gms.internal.measurement.b4_2;
import app.flow.c1_2;

public final class ClearNotificationFlagsSuspend extends sm.i_2 implements bn.e_2 {
    /**
     * Set to 0 by the constructor that takes the callback first and to 1 by the one that takes the
     * view model first; q treats 0 as the isMailSent branch and any other value as the navBack
     * branch.
     */
    public final int stateIndex;
    public final bn.a_2 onComplete;
    public final RegisterAccountViewModel viewModel;
    public final f1_2 stateFlow;


    public ClearNotificationFlagsSuspend(bn.a_2 callback, RegisterAccountViewModel registerAccountViewModel, f1_2 state, qm.c_2 $completion) {
        super(2, $completion);
        stateIndex = 0;
        onComplete = callback;
        viewModel = registerAccountViewModel;
        stateFlow = state;
    }


    public ClearNotificationFlagsSuspend(RegisterAccountViewModel registerAccountViewModel, bn.a_2 callback, f1_2 state, qm.c_2 $completion) {
        super(2, $completion);
        stateIndex = 1;
        viewModel = registerAccountViewModel;
        onComplete = callback;
        stateFlow = state;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        nn.z_2 scope = (nn.z_2) obj;
        qm.c_2 continuation = (qm.c_2) obj2;
        // q runs on the copy that o returns, not on this instance.
        ClearNotificationFlagsSuspend lambda = (ClearNotificationFlagsSuspend) o(scope, continuation);
        mm.b0_2 unit = mm.b0_2.a;
        lambda.q(unit);
        return unit;
    }

    @Override
    public final qm.c_2 o(Object obj, qm.c_2 continuation) {
        // Calls the constructor whose parameter order gives the same stateIndex, so the copy keeps
        // this branch; calling the other overload here would flip it.
        return stateIndex == 0 ? new ClearNotificationFlagsSuspend(onComplete, viewModel, stateFlow, continuation) : new ClearNotificationFlagsSuspend(viewModel, onComplete, stateFlow, continuation);
    }

    @Override
    public final Object q(Object $result) {
        c1_2 mutableStateFlow;
        Object value;
        h3_2 state = stateFlow;
        switch (stateIndex) {
            case 0: {
                rm.a_2 coroutineSingletons = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b($result);
                // When isMailSent is false, q returns unit without calling onComplete or writing
                // anything.
                if (((RegisterAccountUiState) state.getValue()).isMailSent) {
                    onComplete.a();
                    mutableStateFlow = viewModel.uiStateFlow;
                    // Each pass rereads the current value and builds the copy from it, and the
                    // loop repeats while j returns false, so a retry never works from a stale
                    // value.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.j(value, RegisterAccountUiState.copy((RegisterAccountUiState) value, false, null, null, null, null, null, null, false, false, false, false, false, false, false, null, false, null, 126975)));
                }
                return mm.b0_2.a;
            }
            default: {
                rm.a_2 coroutineSingletons2 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b($result);
                // Differs from the first branch only in the final copy argument and in when
                // onComplete runs: here the write has already gone through before the callback is
                // called.
                if (((RegisterAccountUiState) state.getValue()).navBack) {
                    mutableStateFlow = viewModel.uiStateFlow;
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.j(value, RegisterAccountUiState.copy((RegisterAccountUiState) value, false, null, null, null, null, null, null, false, false, false, false, false, false, false, null, false, null, 129023)));
                    onComplete.a();
                }
                return mm.b0_2.a;
            }
        }
    }
}
