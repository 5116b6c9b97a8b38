/*
 * Compose content lambda that, when invoked with a Composer, draws one of three screen pieces
 * chosen by kind. It hands each piece the same content callback and state. Kind 0 draws
 * WithdrawDialog, kind 1 DeleteKeyButton, and any other value showRegisterDoctorPrompt; the call
 * returns Unit.
 */
package account;

import androidx.compose.runtime.Composer;

import app.syrinor.ReservationScreensKt;
import app.passcode.PasscodeScreensKt;

import androidx.compose.runtime.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import p3.p_2;

public final class ContentHost implements Function2
{
    /**
     * Chooses the composable in invoke; only the four-argument constructor sets it from an
     * argument.
     */
    public final int kind;
    public final Function0 content;
    public final p_2 state;
    
    public ContentHost(final Function0 content, final p_2 state, final int kind) {
        // this constructor always selects kind 1, whatever is passed
        this.kind = 1;
        this.content = content;
        this.state = state;
    }
    
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final int kind = this.kind;
        final Composer composer = (Composer)composerArg;
        switch (kind) {
            case 0: {
                AccountSettingsScreensKt.WithdrawDialog(w_2.H(1), composer, this.content, this.state);
                break;
            }
            case 1: {
                PasscodeScreensKt.DeleteKeyButton(w_2.H(1), composer, this.content, this.state);
                break;
            }
            default: {
                ReservationScreensKt.showRegisterDoctorPrompt(w_2.H(1), composer, this.content, this.state);
                break;
            }
        }
        return Unit.INSTANCE;
    }
    
    /**
     * The third parameter is not stored; only kind affects dispatch.
     */
    public ContentHost(final p_2 state, final Function0 content, final int unused, final int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
    }
}
