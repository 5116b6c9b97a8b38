/*
 * Backs the password-reset screen. It starts in a loading state with an empty email and no
 * password, requires an onetimeKey saved-state entry, and builds a password validator. onContinue
 * sets either showExitConfirmDialog or navBack through a compare-and-set loop on uiState, and
 * PasswordResetEffect later consumes navBack.
 */
package app.passwordreset;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import cn.k;

import app.ui.dialog.AppTextStyle;

import app.editing.NumericRangeRule;
import app.editing.PatternOrMembershipRule;
import app.editing.Validator;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

import app.coroutine.FamilyInfoRepository;
import app.coroutine.ProfileSyncRepository;

import validation.DoctorRepository;

public final class PasswordResetViewModel extends ViewModel {
    public final c1_2 uiState;
    public final m0_2 uiStateFlow;
    public final String onetimeKey;
    public final DoctorRepository passwordValidator;
    public final ProfileSyncRepository sessionRepository;
    public final FamilyInfoRepository navigator;

    public PasswordResetViewModel(SavedStateHandle savedStateHandle, FamilyInfoRepository navigator, ProfileSyncRepository sessionRepository) {
        k.e(savedStateHandle, "savedStateHandle");
        this.sessionRepository = sessionRepository;
        this.navigator = navigator;
        PasswordResetUiState state = new PasswordResetUiState(true, "", null, false, false, false, AppTextStyle.INSTANCE);
        c1_2 c = r0_2.c(state);
        this.uiState = c;
        this.uiStateFlow = new m0_2(c);
        // A missing onetimeKey makes construction fail with IllegalArgumentException before the
        // validator is built.
        Object obj = savedStateHandle.b("onetimeKey");
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.onetimeKey = (String) obj;

        // The first pattern admits only letters, digits and -_.!#$%&@. The second needs a letter
        // plus a digit or one of those symbols, with symbols allowed only after the alphanumerics.
        // Example: "abc1" and "abc!" pass, while "abc" and "ab!c" fail.
        this.passwordValidator = new DoctorRepository(4, bg.c1_2.g(new PatternOrMembershipRule(0, "[a-zA-Z0-9\\-_.!#$%&@]*")), bg.c1_2.h(new Validator[]{new PatternOrMembershipRule(0, "^(?=.*[a-zA-Z])((?=.*[\\-_.!#$%&@])|(?=.*[0-9]))[a-zA-Z0-9]+[\\-_.!#$%&@]*$"), new NumericRangeRule(20, 1)}));
    }


    public final void onContinue() {
        m0_2 readOnlyStateFlow = this.uiStateFlow;
        // With a password entered and no success shown, leaving asks for confirmation instead of
        // navigating.
        if (((PasswordResetUiState) ((c1_2) readOnlyStateFlow.s).getValue()).hasPassword && !((PasswordResetUiState) ((c1_2) readOnlyStateFlow.s).getValue()).showSuccess) {
            c1_2 mutableStateFlow = this.uiState;
            while (true) {
                Object value = mutableStateFlow.getValue();
                if (mutableStateFlow.j(value, PasswordResetUiState.copy((PasswordResetUiState) value, false, null, null, true, false, false, null, 119))) {
                    return;
                }
            }
        }
        else {
            c1_2 mutableStateFlow2 = this.uiState;
            while (true) {
                Object value = mutableStateFlow2.getValue();
                // Mask 111 replaces only navBack, setting it to true, and the method returns once
                // j stores the copy over an unchanged value.
                if (mutableStateFlow2.j(value, PasswordResetUiState.copy((PasswordResetUiState) value, false, null, null, false, true, false, null, 111))) {
                    return;
                }
            }
        }
    }
}
