/*
 * Runs a one-shot reaction to the password-reset state in two variants chosen by label. Variant 0
 * comes from the first constructor and acts when showSuccess is set: it calls onBack, then resets
 * showSuccess in the view model's uiState. Variant 1 comes from the second constructor, whose
 * argument order is swapped, and acts when navBack is set: it resets navBack first, then calls
 * onBack. Both read state from stateHolder rather than from the flow, and both finish without
 * suspending.
 */
package app.passwordreset;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;

import app.functions2.a_2;
import app.functions2.e_2;

import com.google.android.gms.internal.measurement.b4_2;

import mm.b0_2;

import nn.z_2;

import qm.c_2;

import app.flow.c1_2;

import sm.i_2;

public final class PasswordResetEffect extends i_2 implements e_2 {
    public final int label;
    public final a_2 onBack;
    public final PasswordResetViewModel viewModel;
    public final f1_2 stateHolder;

    public PasswordResetEffect(a_2 producer0, PasswordResetViewModel passwordResetViewModel, f1_2 stateHolder, c_2 continuation) {
        super(2, continuation);
        this.label = 0;
        this.onBack = producer0;
        this.viewModel = passwordResetViewModel;
        this.stateHolder = stateHolder;
    }

    /**
     * Both branches do the same thing: o makes a fresh copy bound to the continuation, then q runs
     * it with the unit value.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        int i = this.label;
        z_2 coroutineScope = (z_2) obj;
        c_2 continuation = (c_2) obj2;
        switch (i) {
            case 0: {
                PasswordResetEffect passwordResetEffect = (PasswordResetEffect) o(coroutineScope, continuation);
                b0_2 unit = b0_2.a;
                passwordResetEffect.q(unit);
                return unit;
            }
            default: {
                PasswordResetEffect passwordResetEffect2 = (PasswordResetEffect) o(coroutineScope, continuation);
                b0_2 unit2 = b0_2.a;
                passwordResetEffect2.q(unit2);
                return unit2;
            }
        }
    }


    /**
     * Choosing the constructor by label keeps the copy in the same variant. Using the other
     * constructor would flip which flag the copy watches.
     */
    @Override
    public final c_2 o(Object obj, c_2 continuation) {
        switch (this.label) {
            case 0:
                PasswordResetViewModel passwordResetViewModel = this.viewModel;
                f1_2 stateHolder = this.stateHolder;
                return new PasswordResetEffect(this.onBack, passwordResetViewModel, stateHolder, continuation);
            default:
                PasswordResetViewModel passwordResetViewModel2 = this.viewModel;
                f1_2 stateHolder2 = this.stateHolder;
                return new PasswordResetEffect(passwordResetViewModel2, this.onBack, stateHolder2, continuation);
        }
    }

    @Override
    public final Object q(Object obj) {
        b0_2 unit;
        h3_2 stateHolder;
        rm.a_2 coroutineSingletons = rm.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        unit = b0_2.a;
        a_2 producer0 = this.onBack;
        PasswordResetViewModel passwordResetViewModel = this.viewModel;
        stateHolder = this.stateHolder;
        switch (i) {
            case 0: {
                // b4_2.b is applied to the incoming result before any state is read.
                b4_2.b(obj);
                if (((PasswordResetUiState) stateHolder.getValue()).showSuccess) {
                    producer0.a();
                    c1_2 mutableStateFlow = passwordResetViewModel.uiState;
                    while (true) {
                        Object obj2 = mutableStateFlow.getValue();
                        // Mask 95 is 127 minus 32, so only showSuccess is replaced, with false.
                        // The loop retries until j stores the copy over an unchanged value.
                        if (mutableStateFlow.j(obj2, PasswordResetUiState.copy((PasswordResetUiState) obj2, false, null, null, false, false, false, null, 95))) {
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                b4_2.b(obj);
                if (((PasswordResetUiState) stateHolder.getValue()).navBack) {
                    c1_2 mutableStateFlow2 = passwordResetViewModel.uiState;
                    while (true) {
                        Object obj3 = mutableStateFlow2.getValue();
                        // Mask 111 is 127 minus 16, so only navBack is replaced, with false, and
                        // this happens before onBack runs.
                        if (mutableStateFlow2.j(obj3, PasswordResetUiState.copy((PasswordResetUiState) obj3, false, null, null, false, false, false, null, 111))) {
                            break;
                        }
                    }
                    producer0.a();
                }
                break;
            }
        }
        return unit;
    }

    public PasswordResetEffect(PasswordResetViewModel passwordResetViewModel, a_2 producer0, f1_2 stateHolder, c_2 continuation) {
        super(2, continuation);
        this.label = 1;
        this.viewModel = passwordResetViewModel;
        this.onBack = producer0;
        this.stateHolder = stateHolder;
    }
}
