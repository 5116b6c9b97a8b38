/*
 * Supplies zero-argument actions for several view models from one class, with kind choosing the
 * branch in invoke. Kinds 0 to 28 have their own cases, and any other value runs the default
 * branch. Each branch casts A to the view model type it expects, so pairing a kind with an object
 * of another type throws ClassCastException. Some branches call a named method on that view model.
 * The others replace its mutableUiState value with a copy built from the current value, re-reading
 * and retrying until j returns true. Every branch returns Unit except kind 9, which returns the
 * connectivity result.
 */
package app.syrinor;

import androidx.lifecycle.ViewModelKt;
import app.account.ui.ProfileEditUiState;
import app.editing.EditingUser;
import app.profile.ContactDetailUiState;
import app.profile.ContactDetailViewModel;
import app.profile.ProfileEditViewModel;
import app.profile.ProfileUiState;
import app.profile.ProfileViewModel;
import app.support.NetworkUtils;
import app.ui.dialog.CalendarEvent4;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyriNorActionLambda extends cn.i_2 implements Function0 {

    /**
     * Set by the creator and never changed; it selects one of the thirty branches of invoke.
     */
    public final int kind;

    /**
     * Every argument except kind goes to cn.i_2 unchanged.
     */
    public SyriNorActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                SyriNorViewModel syriNorViewModel = (SyriNorViewModel) A;
                qn.c1_2 mutableStateFlow = syriNorViewModel.mutableUiState;
                // j is given the value just read, so if the state changed in between, the loop
                // builds a fresh copy from the newer value. In mask 95 the only bit that
                // SyriNorUiState2.copy tests and finds clear is 32, so only
                // showConfirmCancelReservationBottomSheet is replaced, here with true.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.j(value, SyriNorUiState2.copy((SyriNorUiState2) value, false, null, true, null, 95))) {
                        return unit;
                    }
                }
            case 1:
                SyriNorViewModel syriNorViewModel2 = (SyriNorViewModel) A;
                // Launches SyriNorCoroutine in the view model's scope and returns immediately,
                // without waiting for it to run.
                nn.b0_2.x(ViewModelKt.getViewModelScope(syriNorViewModel2), null, null, new SyriNorCoroutine(syriNorViewModel2, null, 0), 3);
                return unit;
            case 2:
                qn.c1_2 mutableStateFlow2 = ((SyriNorViewModel) A).mutableUiState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    // Uses the same mask 95 as kind 0, so only
                    // showConfirmCancelReservationBottomSheet changes, this time back to false.
                    if (mutableStateFlow2.j(value2, SyriNorUiState2.copy((SyriNorUiState2) value2, false, null, false, null, 95))) {
                        return unit;
                    }
                }
            case 3:
                qn.c1_2 mutableStateFlow3 = ((SyriNorViewModel) A).mutableUiState;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    // Mask 63 is binary 0111111, with bits 1 to 32 set and bit 64 clear. Every
                    // field is therefore kept except errorModalState, which becomes
                    // CalendarEvent4.INSTANCE.
                    if (mutableStateFlow3.j(value3, SyriNorUiState2.copy((SyriNorUiState2) value3, false, null, false, CalendarEvent4.INSTANCE, 63))) {
                        return unit;
                    }
                }
            // Several kinds share a method and behave identically: 4 and 18 call dismissPicker, 5
            // and 6 call clearDialog, 12 and 13 call hideSheet, 14 and 15 call retryLoad, and 16
            // and 17 call confirmAction.
            case 4:
                ((HospitalFilterViewModel) A).dismissPicker();
                return unit;
            case 5:
                ((HospitalFilterViewModel) A).clearDialog();
                return unit;
            case 6:
                ((HospitalFilterViewModel) A).clearDialog();
                return unit;
            case 7:
                // Kinds 7, 8, 10 and 11 pass identical arguments to HospitalFilterUiState.copy and
                // differ only in the mask.
                qn.c1_2 mutableStateFlow4 = ((HospitalFilterViewModel) A).mutableUiState;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    if (mutableStateFlow4.j(value4, HospitalFilterUiState.copy((HospitalFilterUiState) value4, null, null, false, false, null, null, false, false, false, null, false, false, false, false, false, 1040383))) {
                        return unit;
                    }
                }
            case 8:
                qn.c1_2 mutableStateFlow5 = ((HospitalFilterViewModel) A).mutableUiState;
                while (true) {
                    Object value5 = mutableStateFlow5.getValue();
                    if (mutableStateFlow5.j(value5, HospitalFilterUiState.copy((HospitalFilterUiState) value5, null, null, false, false, null, null, false, false, false, null, false, false, false, false, false, 1048567))) {
                        return unit;
                    }
                }
            case 9:
                HospitalFilterViewModel filterViewModel = (HospitalFilterViewModel) A;
                // Connectivity is checked once, before the loop, so retries reuse the same result.
                // The state receives its negation, and this branch returns the Boolean instead of
                // Unit.
                boolean connected = NetworkUtils.isConnected(filterViewModel.context);
                qn.c1_2 mutableStateFlow6 = filterViewModel.mutableUiState;
                while (true) {
                    Object value6 = mutableStateFlow6.getValue();
                    if (mutableStateFlow6.j(value6, HospitalFilterUiState.copy((HospitalFilterUiState) value6, null, null, false, false, null, null, !connected, false, false, null, false, false, false, false, false, 1047551))) {
                        return connected;
                    }
                }
            case 10:
                qn.c1_2 mutableStateFlow7 = ((HospitalFilterViewModel) A).mutableUiState;
                while (true) {
                    Object value7 = mutableStateFlow7.getValue();
                    if (mutableStateFlow7.j(value7, HospitalFilterUiState.copy((HospitalFilterUiState) value7, null, null, false, false, null, null, false, false, false, null, false, false, false, false, false, 1048063))) {
                        return unit;
                    }
                }
            case 11:
                qn.c1_2 mutableStateFlow8 = ((HospitalFilterViewModel) A).mutableUiState;
                while (true) {
                    Object value8 = mutableStateFlow8.getValue();
                    if (mutableStateFlow8.j(value8, HospitalFilterUiState.copy((HospitalFilterUiState) value8, null, null, false, false, null, null, false, false, false, null, false, false, false, false, false, 524287))) {
                        return unit;
                    }
                }
            case 12:
                ((HospitalFilterViewModel) A).hideSheet();
                return unit;
            case 13:
                ((HospitalFilterViewModel) A).hideSheet();
                return unit;
            case 14:
                ((HospitalFilterViewModel) A).retryLoad();
                return unit;
            case 15:
                ((HospitalFilterViewModel) A).retryLoad();
                return unit;
            case 16:
                ((HospitalFilterViewModel) A).confirmAction();
                return unit;
            case 17:
                ((HospitalFilterViewModel) A).confirmAction();
                return unit;
            case 18:
                ((HospitalFilterViewModel) A).dismissPicker();
                return unit;
            case 19:
                ((SyriNorEditViewModel) A).dismissPermissionRequest();
                return unit;
            case 20:
                ((SyriNorEditViewModel) A).dismissErrorModal();
                return unit;
            case 21:
                qn.c1_2 mutableStateFlow9 = ((SyriNorEditViewModel) A).mutableUiState;
                while (true) {
                    Object value9 = mutableStateFlow9.getValue();
                    if (mutableStateFlow9.j(value9, UiState.copy((UiState) value9, false, null, null, null, false, false, false, null, 511))) {
                        return unit;
                    }
                }
            case 22:
                qn.c1_2 mutableStateFlow10 = ((ContactDetailViewModel) A).mutableUiState;
                while (true) {
                    Object value10 = mutableStateFlow10.getValue();
                    if (mutableStateFlow10.j(value10, ContactDetailUiState.copy((ContactDetailUiState) value10, null, 31))) {
                        return unit;
                    }
                }
            case 23:
                ((ProfileViewModel) A).clearLoading();
                return unit;
            case 24:
                // Kinds 24 to 27 differ only in the three booleans and the mask passed to
                // ProfileUiState.copy.
                qn.c1_2 mutableStateFlow11 = ((ProfileViewModel) A).mutableUiState;
                while (true) {
                    Object value11 = mutableStateFlow11.getValue();
                    if (mutableStateFlow11.j(value11, ProfileUiState.copy((ProfileUiState) value11, null, null, null, false, true, false, 95))) {
                        return unit;
                    }
                }
            case 25:
                qn.c1_2 mutableStateFlow12 = ((ProfileViewModel) A).mutableUiState;
                while (true) {
                    Object value12 = mutableStateFlow12.getValue();
                    if (mutableStateFlow12.j(value12, ProfileUiState.copy((ProfileUiState) value12, null, null, null, false, false, false, 79))) {
                        return unit;
                    }
                }
            case 26:
                qn.c1_2 mutableStateFlow13 = ((ProfileViewModel) A).mutableUiState;
                while (true) {
                    Object value13 = mutableStateFlow13.getValue();
                    if (mutableStateFlow13.j(value13, ProfileUiState.copy((ProfileUiState) value13, null, null, null, false, false, true, 63))) {
                        return unit;
                    }
                }
            case 27:
                qn.c1_2 mutableStateFlow14 = ((ProfileViewModel) A).mutableUiState;
                while (true) {
                    Object value14 = mutableStateFlow14.getValue();
                    if (mutableStateFlow14.j(value14, ProfileUiState.copy((ProfileUiState) value14, null, null, null, true, false, false, 111))) {
                        return unit;
                    }
                }
            case 28:
                qn.c1_2 mutableStateFlow15 = ((ProfileEditViewModel) A).mutableUiState;
                while (true) {
                    Object value15 = mutableStateFlow15.getValue();
                    if (mutableStateFlow15.j(value15, ProfileEditUiState.copy((ProfileEditUiState) value15, null, false, null, null, null, null, null, false, false, false, false, false, true, false, false, null, null, false, null, 2092031))) {
                        return unit;
                    }
                }
            default:
                // Handles kind 29 and any value without its own case. editingUser is read from the
                // same snapshot that j compares against. It is copied only when present, null
                // stays null, and both copies are rebuilt on every retry.
                qn.c1_2 mutableStateFlow16 = ((ProfileEditViewModel) A).mutableUiState;
                while (true) {
                    Object value16 = mutableStateFlow16.getValue();
                    ProfileEditUiState profileEditUiState = (ProfileEditUiState) value16;
                    EditingUser editingUser = profileEditUiState.editingUser;
                    if (mutableStateFlow16.j(value16, ProfileEditUiState.copy(profileEditUiState, editingUser != null ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 114687) : null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2093054))) {
                        return unit;
                    }
                }
        }
    }
}
