/*
 * Runs a two-stage coroutine body for PageViewModel. Kind 0 only launches a fresh kind 1 instance
 * through nn.b0_2.x on the value from androidx.lifecycle.a1_2.h(pageViewModel). Kind 1 copies the
 * pending code and name from the view model's LocalUserDataStore into the login state's email and
 * password items. o builds a new instance with the same owner and kind, and k runs o and then q,
 * so each call to k works on a fresh object.
 */
package app.account.ui;

import app.editing.TextItem;
import app.health.PasswordItem;
import app.prefs.LocalUserDataStore;

public final class LoginStateLauncher extends sm.i_2 implements bn.e_2 {
    public final PageViewModel owner;
    public final int kind;

    public LoginStateLauncher(PageViewModel pageViewModel, qm.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = pageViewModel;
    }

    @Override
    public final qm.c_2 o(Object obj, qm.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new LoginStateLauncher(this.owner, continuation, 0);
            default:
                return new LoginStateLauncher(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object q(Object obj) {
        Object current;
        mm.b0_2 unit = mm.b0_2.a;
        PageViewModel pageViewModel = this.owner;
        switch (this.kind) {
            case 0:
                rm.a_2 coroutineSingletons = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                // The launched instance is kind 1, so the state update runs in its own launch
                // rather than inside this body.
                nn.b0_2.x(androidx.lifecycle.a1_2.h(pageViewModel), null, null, new LoginStateLauncher(pageViewModel, null, 1), 3);
                return unit;
            default:
                rm.a_2 coroutineSingletons2 = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                LocalUserDataStore localUserDataStore = pageViewModel.source.store;
                String str = localUserDataStore.pendingCode;
                String str2 = localUserDataStore.pendingName;
                qn.c1_2 mutableStateFlow2 = pageViewModel.state;
                // Mask 121 sets bits 1, 8, 16, 32 and 64, so every field except email and password
                // is kept from the current state, and the false and null arguments are not used;
                // the loop re-reads and retries until j accepts the value it read.
                do {
                    current = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.j(current, LoginUiState.copy$default((LoginUiState) current, false, new TextItem(str, null, 6), new PasswordItem(str2, null, 6), false, null, false, null, 121)));
                return unit;
        }
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    ((LoginStateLauncher) o((nn.z_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
                    return mm.b0_2.a;
                }
            default:
                {
                    ((LoginStateLauncher) o((nn.z_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
                    return mm.b0_2.a;
                }
        }
    }
}
