/*
 * View model for the password-change screen. It keeps an AccountUiState in a holder seeded with an
 * all-false initial state and exposes it through uiStateFlow. submitEdit reads the three password
 * fields from the current state and writes back a copy that sets either navigationBack or
 * showExitConfirm.
 */
package account;

import androidx.lifecycle.h1_2;

import app.coroutine.MemberRepository;
import app.editing.InputValidator;
import app.health.PasswordItem;
import app.ui.dialog.AppTextStyle;

import kotlin.text.StringsKt;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

public final class AccountViewModel extends h1_2 {
    public final MemberRepository repository;
    public final c1_2 uiState;
    public final m0_2 uiStateFlow;
    public final InputValidator events;
    
    public AccountViewModel(final MemberRepository repository) {
        this.repository = repository;
        this.uiState = r0_2.c(new AccountUiState(false, new PasswordItem(null, null, 7), new PasswordItem(null, null, 7), new PasswordItem(null, null, 7), false, false, false, AppTextStyle.INSTANCE));
        this.uiStateFlow = new m0_2(this.uiState);
        this.events = new InputValidator();
    }
    
    // Leaves directly when no password field has input, otherwise asks to confirm leaving.
    public final void submitEdit() {
        final String password = ((AccountUiState)this.uiState.getValue()).currentPassword.password;
        inputCheck: {
            // isBlank treats whitespace-only text as empty, so this check is looser than
            // hasAnyInput in AccountUiState.
            if (password == null || StringsKt.isBlank(password)) {
                final String password2 = ((AccountUiState)this.uiState.getValue()).newPassword.password;
                if (password2 == null || StringsKt.isBlank(password2)) {
                    final String password3 = ((AccountUiState)this.uiState.getValue()).confirmNewPassword.password;
                    if (password3 == null || StringsKt.isBlank(password3)) {
                        AccountUiState copy;
                        // Rereads the state and rebuilds the copy until j returns true for the
                        // value the copy was built from.
                        while (true) {
                            final c1_2 uiState = this.uiState;
                            final Object value = uiState.getValue();
                            // Mask 223 keeps every field but navigationBack, which becomes true;
                            // the false and null arguments are ignored.
                            copy = AccountUiState.copy((AccountUiState)value, false, null, null, null, true, false, null, 223);
                            if (uiState.j(value, copy)) {
                                return;
                            }
                        }
                    }
                    // Reached when confirmNewPassword has text; like a non-blank current or new
                    // password, it goes on to the exit prompt.
                    break inputCheck;
                }
            }
        }
        AccountUiState copy;
        while (true) {
            final c1_2 uiState2 = this.uiState;
            final Object value2 = uiState2.getValue();
            // Mask 191 (0xBF) clears only 0x40, so only showExitConfirm changes, to true.
            copy = AccountUiState.copy((AccountUiState)value2, false, null, null, null, false, true, null, 191);
            if (uiState2.j(value2, copy)) {
                break;
            }
        }
    }
}
