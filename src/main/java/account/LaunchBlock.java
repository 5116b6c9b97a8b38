/*
 * Packs many zero-argument UI callbacks into one Function0: the constructor hands the reference
 * details to i_2 and keeps share7, and invoke() switches on share7 to pick an action on this.A,
 * cast to MailAddressViewModel2 (0–5), AccountViewModel (6–9), CoarseLocationViewModel (10–23) or
 * AlarmEditViewModel (24 and above). Most actions replace one immutable state object held in a
 * view model's c1_2. They use a loop that rereads the current value, builds a modified copy and
 * repeats until j accepts the pair. The rest call a view model method or start work through
 * b0_2.x. The share7 value and the type of this.A must agree, or the cast in the chosen arm fails.
 */
package account;

import androidx.lifecycle.a1_2;

import app.domain.search.CoarseLocationViewModel;
import app.domain.search.FacilityHide;
import app.domain.search.SearchFacilityUiState;
import app.editing.InputValidator;
import app.editing.Success;
import app.editing.ValidationMessage;
import app.editing.ValidationStatus;
import app.health.PasswordItem;
import app.elvotra.SyncCoroutine;
import app.ui.dialog.AppTextStyle;

import alarm.AlarmEditViewModel;
import alarm.EditUiState;
import alarm.StateUpdater;

import app.functions2.Function0;

import kotlin.jvm.internal.Intrinsics;
import cn.i_2;

import mm.Unit;

import nn.b0_2;

import app.flow.c1_2;
import app.flow.m0_2;

/**
 * Bound function reference; share7 selects the target view model action.
 */
public final class LaunchBlock extends i_2 implements Function0 {
    /**
     * Fixed at construction and read only by invoke(). Values 0–28 have their own arm; every other
     * value, negatives included, falls to the default arm.
     */
    public final int share7;

    /**
     * The first seven arguments go straight to i_2; only i4 is kept here, as share7.
     */
    public LaunchBlock(int i, Object receiver, Class owner, String name, String signature, int i2, int i3, int i4) {
        super(i, receiver, owner, name, signature, i2, i3);
        this.share7 = i4;
    }

    @Override
    public final Object invoke() {
        // Each arm casts this.A to the view model it expects, so a share7 paired with the wrong
        // object throws ClassCastException.
        switch (this.share7) {
            case 0: {
                // Sets mailAddress to null: mask 251 is 255 with only bit 4 cleared, and
                // UiState.copy takes the passed argument (str2, here null) for a cleared bit while
                // keeping every other field.
                c1_2 uiState = ((MailAddressViewModel2) this.A).uiState;
                Object obj;
                // The value is reread on every pass and the copy is rebuilt from it. If j rejects
                // the pair because the state moved on, the retry starts from the newer value
                // instead of overwriting it.
                do {
                    obj = uiState.getValue();
                } while (!uiState.j(obj, UiState.copy((UiState) obj, null, null, false, false, false, null, null, 251)));
                return Unit.a;
            }
            case 1: {
                MailAddressViewModel2 mailAddressViewModel = (MailAddressViewModel2) this.A;
                // getClass() here only forces a NullPointerException if the cast value is null,
                // before it is used.
                mailAddressViewModel.getClass();
                // Cases 1 and 2 run identical code, so changing one without the other makes the
                // two callbacks behave differently.
                b0_2.x(a1_2.h(mailAddressViewModel), null, null, new androidx.lifecycle.k(mailAddressViewModel, null, 16), 3);
                return Unit.a;
            }
            case 2: {
                MailAddressViewModel2 mailAddressViewModel2 = (MailAddressViewModel2) this.A;
                mailAddressViewModel2.getClass();
                b0_2.x(a1_2.h(mailAddressViewModel2), null, null, new androidx.lifecycle.k(mailAddressViewModel2, null, 16), 3);
                return Unit.a;
            }
            case 3: {
                // Mask 127 clears only bit 128, so errorModalState becomes AppTextStyle.a and the
                // other seven fields stay; case 4 does exactly the same.
                c1_2 uiState2 = ((MailAddressViewModel2) this.A).uiState;
                Object obj2;
                do {
                    obj2 = uiState2.getValue();
                } while (!uiState2.j(obj2, UiState.copy((UiState) obj2, null, null, false, false, false, null, AppTextStyle.a, 127)));
                return Unit.a;
            }
            case 4: {
                c1_2 uiState3 = ((MailAddressViewModel2) this.A).uiState;
                Object value;
                do {
                    value = uiState3.getValue();
                } while (!uiState3.j(value, UiState.copy((UiState) value, null, null, false, false, false, null, AppTextStyle.a, 127)));
                return Unit.a;
            }
            case 5:
                ((MailAddressViewModel2) this.A).onConfirm();
                return Unit.a;
            case 6: {
                // Same retry loop on AccountViewModel's state, with mask 191, which is 255 minus
                // 64.
                c1_2 accountUiState = ((AccountViewModel) this.A).uiState;
                Object obj;
                do {
                    obj = accountUiState.getValue();
                } while (!accountUiState.j(obj, AccountUiState.copy((AccountUiState) obj, false, null, null, null, false, false, null, 191)));
                return Unit.a;
            }
            case 7:
                ((AccountViewModel) this.A).onBackPressed();
                return Unit.a;
            case 8: {
                // Validates a password change in two stages: first each of the three passwords on
                // its own, then how they relate. The save starts only when both stages pass.
                AccountViewModel accountViewModel3 = (AccountViewModel) this.A;
                m0_2 readOnlyStateFlow = accountViewModel3.uiStateFlow;
                // Passwords are read through uiStateFlow.s, while every write below goes through
                // uiState.
                String str = ((AccountUiState) ((c1_2) readOnlyStateFlow.s).getValue()).currentPassword.password;
                c1_2 currentState = (c1_2) readOnlyStateFlow.s;
                String pw = ((AccountUiState) currentState.getValue()).newPassword.password;
                String str2 = ((AccountUiState) currentState.getValue()).confirmNewPassword.password;
                // getClass() on initialize only forces a NullPointerException if it is null; the
                // checks themselves go through the static InputValidator.validatePassword.
                accountViewModel3.initialize.getClass();
                // Each field is checked separately with the same second argument, false, so all
                // three get their own status even when an earlier one fails.
                ValidationStatus passwordErrorResult = InputValidator.validatePassword(str, false);
                ValidationStatus passwordErrorResult2 = InputValidator.validatePassword(pw, false);
                ValidationStatus passwordErrorResult3 = InputValidator.validatePassword(str2, false);
                c1_2 mutableStateFlow = accountViewModel3.uiState;
                Object value2;
                AccountUiState accountUiState2;
                do {
                    value2 = mutableStateFlow.getValue();
                    accountUiState2 = (AccountUiState) value2;
                } while (!mutableStateFlow.j(value2, AccountUiState.copy(accountUiState2, false, PasswordItem.copy(accountUiState2.currentPassword, null, passwordErrorResult, 5), PasswordItem.copy(accountUiState2.newPassword, null, passwordErrorResult2, 5), PasswordItem.copy(accountUiState2.confirmNewPassword, null, passwordErrorResult3, 5), false, false, null, 241)));
                ValidationStatus validationStatus = ValidationStatus.SUCCESS;
                // The relation checks run only when all three passwords pass on their own;
                // otherwise the per-field statuses written above are the only result.
                if (passwordErrorResult == validationStatus && passwordErrorResult2 == validationStatus && passwordErrorResult3 == validationStatus) {
                    String str3 = ((AccountUiState) currentState.getValue()).currentPassword.password;
                    String str4 = ((AccountUiState) currentState.getValue()).newPassword.password;
                    // New and confirm are compared first, and a mismatch wins over the
                    // current-equals-new check. Example: current "aaaa1111", new "aaaa1111",
                    // confirm "bbbb2222" reports only INVALID_NEW_PW_MISMATCH, on the confirm item
                    // (mask 247).
                    ValidationStatus validationStatus2 = !Intrinsics.a(str4, ((AccountUiState) currentState.getValue()).confirmNewPassword.password) ? ValidationStatus.INVALID_NEW_PW_MISMATCH : validationStatus;
                    // Example: current, new and confirm all "abcd1234" pass the mismatch check, so
                    // this status is set on both the new and confirm items. Mask 243 is 255 minus
                    // 4 and 8, the two slots carrying those items.
                    ValidationStatus validationStatus3 = Intrinsics.a(str3, str4) ? ValidationStatus.INVALID_CURRENT_AND_NEW_PW_RELATIONS : validationStatus;
                    if (validationStatus2 != validationStatus) {
                        Object value3;
                        do {
                            value3 = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.j(value3, AccountUiState.copy((AccountUiState) value3, false, null, null, PasswordItem.copy(((AccountUiState) value3).confirmNewPassword, null, validationStatus2, 5), false, false, null, 247)));
                    } else if (validationStatus3 != validationStatus) {
                        Object value4;
                        do {
                            value4 = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.j(value4, AccountUiState.copy((AccountUiState) value4, false, null, PasswordItem.copy(((AccountUiState) value4).newPassword, null, validationStatus3, 5), PasswordItem.copy(((AccountUiState) value4).confirmNewPassword, null, validationStatus3, 5), false, false, null, 243)));
                    } else {
                        Object value5;
                        do {
                            value5 = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.j(value5, AccountUiState.copy((AccountUiState) value5, true, null, null, null, false, false, null, 254)));
                        b0_2.x(a1_2.h(accountViewModel3), null, null, new SyncCoroutine(accountViewModel3, null, 14), 3);
                    }
                }
                return Unit.a;
            }
            case 9: {
                // Mask 127 with AppTextStyle.a in the last slot is the AccountUiState counterpart
                // of cases 3 and 4.
                c1_2 accountUiState4 = ((AccountViewModel) this.A).uiState;
                Object obj;
                do {
                    obj = accountUiState4.getValue();
                } while (!accountUiState4.j(obj, AccountUiState.copy((AccountUiState) obj, false, null, null, null, false, false, AppTextStyle.a, 127)));
                return Unit.a;
            }
            case 10:
                ((CoarseLocationViewModel) this.A).reload();
                return Unit.a;
            case 11:
                ((CoarseLocationViewModel) this.A).requestLocation();
                return Unit.a;
            case 12:
                ((CoarseLocationViewModel) this.A).requestLocation();
                return Unit.a;
            case 13:
                ((CoarseLocationViewModel) this.A).closeDialog();
                return Unit.a;
            case 14: {
                // The SearchFacilityUiState masks below are mostly set bits. 33030143 is 2^25−1
                // with only 524288 (2^19) cleared.
                c1_2 searchFacilityUiState = ((CoarseLocationViewModel) this.A).uiState;
                Object obj;
                do {
                    obj = searchFacilityUiState.getValue();
                } while (!searchFacilityUiState.j(obj, SearchFacilityUiState.copy((SearchFacilityUiState) obj, false, false, null, null, null, null, null, null, null, false, false, false, false, false, false, false, null, null, null, null, null, 33030143)));
                return Unit.a;
            }
            case 15:
                ((CoarseLocationViewModel) this.A).closeDialog();
                return Unit.a;
            case 16: {
                c1_2 searchFacilityUiState2 = ((CoarseLocationViewModel) this.A).uiState;
                Object obj2;
                do {
                    obj2 = searchFacilityUiState2.getValue();
                } while (!searchFacilityUiState2.j(obj2, SearchFacilityUiState.copy((SearchFacilityUiState) obj2, false, false, null, null, null, null, null, null, null, false, false, false, false, false, true, false, null, null, null, null, null, 33423359)));
                return Unit.a;
            }
            case 17: {
                c1_2 searchFacilityUiState3 = ((CoarseLocationViewModel) this.A).uiState;
                Object value;
                do {
                    value = searchFacilityUiState3.getValue();
                } while (!searchFacilityUiState3.j(value, SearchFacilityUiState.copy((SearchFacilityUiState) value, false, false, null, null, null, null, null, null, null, false, false, false, false, false, false, false, null, null, "", null, null, 29229055)));
                return Unit.a;
            }
            case 18: {
                c1_2 searchFacilityUiState4 = ((CoarseLocationViewModel) this.A).uiState;
                Object value;
                do {
                    value = searchFacilityUiState4.getValue();
                } while (!searchFacilityUiState4.j(value, SearchFacilityUiState.copy((SearchFacilityUiState) value, false, false, null, null, null, null, null, null, null, false, false, false, false, false, false, false, null, null, "", null, null, 29360127)));
                return Unit.a;
            }
            case 19: {
                c1_2 searchFacilityUiState5 = ((CoarseLocationViewModel) this.A).uiState;
                Object value7;
                do {
                    value7 = searchFacilityUiState5.getValue();
                } while (!searchFacilityUiState5.j(value7, SearchFacilityUiState.copy((SearchFacilityUiState) value7, false, false, null, null, null, null, null, null, null, false, false, false, false, false, false, false, null, FacilityHide.INSTANCE, null, null, null, 31457279)));
                return Unit.a;
            }
            case 20: {
                c1_2 searchFacilityUiState6 = ((CoarseLocationViewModel) this.A).uiState;
                Object obj3;
                do {
                    obj3 = searchFacilityUiState6.getValue();
                } while (!searchFacilityUiState6.j(obj3, SearchFacilityUiState.copy((SearchFacilityUiState) obj3, false, false, null, null, null, null, null, null, null, false, false, false, false, false, false, false, null, null, null, null, AppTextStyle.a, 16777215)));
                return Unit.a;
            }
            case 21:
                ((CoarseLocationViewModel) this.A).search();
                return Unit.a;
            case 22:
                ((CoarseLocationViewModel) this.A).search();
                return Unit.a;
            case 23:
                ((CoarseLocationViewModel) this.A).reload();
                return Unit.a;
            case 24: {
                // EditUiState masks build on 4095, twelve bits, one per slot after the state. 2047
                // clears only 2048, the bit matching the last slot, where AppTextStyle.a is
                // passed.
                c1_2 stateFlow = ((AlarmEditViewModel) this.A).stateFlow;
                Object value5;
                do {
                    value5 = stateFlow.getValue();
                } while (!stateFlow.j(value5, EditUiState.copy((EditUiState) value5, null, null, null, null, false, false, false, false, false, false, AppTextStyle.a, 2047)));
                return Unit.a;
            }
            case 25:
                ((AlarmEditViewModel) this.A).onBackPressed();
                return Unit.a;
            case 26: {
                AlarmEditViewModel alarmEditViewModel5 = (AlarmEditViewModel) this.A;
                // Validates the name, then always stores the resulting ValidationMessage before
                // deciding whether to save. Mask 4093 clears bit 2, the second slot.
                String str5 = ((EditUiState) ((c1_2) alarmEditViewModel5.state.s).getValue()).name;
                ValidationMessage validationMessage = alarmEditViewModel5.uiUtils.validateName(str5);
                c1_2 stateFlow2 = alarmEditViewModel5.stateFlow;
                Object value8;
                do {
                    value8 = stateFlow2.getValue();
                } while (!stateFlow2.j(value8, EditUiState.copy((EditUiState) value8, null, validationMessage, null, null, false, false, false, false, false, false, null, 4093)));
                // Only a Success result goes on: mask 4079 (4095 minus 16) puts true in the fifth
                // slot, then StateUpdater is launched. Any other message leaves just the stored
                // validation result.
                if (validationMessage.equals(Success.INSTANCE)) {
                    Object value9;
                    do {
                        value9 = stateFlow2.getValue();
                    } while (!stateFlow2.j(value9, EditUiState.copy((EditUiState) value9, null, null, null, null, true, false, false, false, false, false, null, 4079)));
                    b0_2.x(a1_2.h(alarmEditViewModel5), null, null, new StateUpdater(alarmEditViewModel5, null, 2), 3);
                }
                return Unit.a;
            }
            case 27: {
                c1_2 stateFlow3 = ((AlarmEditViewModel) this.A).stateFlow;
                Object value10;
                do {
                    // Mask 4094 clears only bit 1, so the first slot takes "" and the rest are
                    // kept.
                    value10 = stateFlow3.getValue();
                } while (!stateFlow3.j(value10, EditUiState.copy((EditUiState) value10, "", null, null, null, false, false, false, false, false, false, null, 4094)));
                return Unit.a;
            }
            case 28: {
                c1_2 stateFlow4 = ((AlarmEditViewModel) this.A).stateFlow;
                Object value11;
                do {
                    value11 = stateFlow4.getValue();
                } while (!stateFlow4.j(value11, EditUiState.copy((EditUiState) value11, null, null, null, null, false, false, false, false, true, false, null, 3839)));
                return Unit.a;
            }
            default: {
                // Catches share7 29 and every value outside 0–28. 3583 is 4095 minus 512, matching
                // the tenth slot, which carries true.
                c1_2 stateFlow5 = ((AlarmEditViewModel) this.A).stateFlow;
                Object value12;
                do {
                    value12 = stateFlow5.getValue();
                } while (!stateFlow5.j(value12, EditUiState.copy((EditUiState) value12, null, null, null, null, false, false, false, false, false, true, null, 3583)));
                return Unit.a;
            }
        }
    }
}
