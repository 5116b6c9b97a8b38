/*
 * Runs one no-argument UI action, chosen by actionId, each time it is invoked as a Function0, and
 * always returns Unit. By their casts of A, cases 0 to 2 act on a BookingViewModel, 3 to 10 on a
 * FamilyMemberViewModel, 11 to 24 on a ReservationViewModel, and 25 and the default on a
 * MemberViewModel. Most cases replace a state flow value in a loop: read the value, build a copy,
 * and retry if compareAndSet fails, so a change made by another writer in between is read again,
 * not overwritten. The rest call a view model method or pass a new lambda to b0_2.x.
 */
package app.booking;

import androidx.lifecycle.ViewModelKt;

import app.datastore.ResumeLambda;
import app.editing.InputValidator;
import app.editing.Success;
import app.editing.TextItem;
import app.editing.ValidationMessage;
import app.flow.SyncCoroutine;
import app.brarador.FamilyMemberUiState;
import app.brarador.FamilyMemberViewModel;
import app.brarador.MemberViewModel;
import app.brarador.BraraDorRegisterUiState;
import app.brarador.ReservationViewModel;
import app.ui.dialog.NoEvent;

import cn.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import nn.b0_2;

public final class UiActionInvoker extends i_2 implements Function0 {
    /**
     * Selects the case in invoke. Any value not listed, 29 and above or negative, runs the default
     * branch.
     */
    public final int actionId;

    /**
     * The first seven arguments go to the superclass unchanged, and only i4 is kept here.
     */
    public UiActionInvoker(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.actionId = i4;
    }

    // Runs the bound view model action selected by actionId.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                ((BookingViewModel) this.A).markBusy();
                return Unit.INSTANCE;
            case 1: {
                // The mask is 12279, where UiState.copy reads a set bit as keep. It has every bit
                // set except 8 and 4096 (bit 4 is unused), so dialogEvent becomes null and
                // isDetecting becomes true, and nothing else changes.
                MutableStateFlow mutableStateFlow = ((BookingViewModel) this.A).uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, null, null, null, null, null, false, false, null, null, null, true, null, 12279)));
                return Unit.INSTANCE;
            }
            case 2: {
                // Mask 4095 sets bits 1 through 2048 and leaves 4096 and 8192 clear. So
                // isDetecting becomes true and errorModalState becomes NoEvent.INSTANCE, and every
                // other field is kept.
                MutableStateFlow mutableStateFlow2 = ((BookingViewModel) this.A).uiState;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, UiState.copy((UiState) value2, null, null, null, null, null, null, false, false, null, null, null, true, NoEvent.INSTANCE, 4095)));
                return Unit.INSTANCE;
            }
            case 3:
                ((FamilyMemberViewModel) this.A).clearErrorModal();
                return Unit.INSTANCE;
            case 4: {
                // 16367 is 16383 (fourteen bits set) with only bit 16 clear, and the single true
                // goes in the first boolean slot.
                MutableStateFlow mutableStateFlow27 = ((FamilyMemberViewModel) this.A).mutableUiState;
                Object value8;
                do {
                    value8 = mutableStateFlow27.getValue();
                } while (!mutableStateFlow27.compareAndSet(value8, FamilyMemberUiState.copy((FamilyMemberUiState) value8, null, true, false, false, false, false, false, false, null, 16367)));
                return Unit.INSTANCE;
            }
            case 5: {
                // As in case 4, but bit 32 is the one clear and true moves to the second boolean
                // slot.
                MutableStateFlow mutableStateFlow26 = ((FamilyMemberViewModel) this.A).mutableUiState;
                Object value7;
                do {
                    value7 = mutableStateFlow26.getValue();
                } while (!mutableStateFlow26.compareAndSet(value7, FamilyMemberUiState.copy((FamilyMemberUiState) value7, null, false, true, false, false, false, false, false, null, 16351)));
                return Unit.INSTANCE;
            }
            case 6: {
                // Here bit 64 is the one clear, with true in the third boolean slot.
                MutableStateFlow mutableStateFlow25 = ((FamilyMemberViewModel) this.A).mutableUiState;
                Object value6;
                do {
                    value6 = mutableStateFlow25.getValue();
                } while (!mutableStateFlow25.compareAndSet(value6, FamilyMemberUiState.copy((FamilyMemberUiState) value6, null, false, false, true, false, false, false, false, null, 16319)));
                return Unit.INSTANCE;
            }
            case 7: {
                MutableStateFlow mutableStateFlow23 = ((FamilyMemberViewModel) this.A).mutableUiState;
                // The branch comes from one read of isInsCardRegistered. When it is set, true goes
                // in the fourth boolean slot with bit 512 clear (15871). Otherwise true goes in
                // the fifth slot with bit 1024 clear (15359).
                if (((FamilyMemberUiState) mutableStateFlow23.getValue()).isInsCardRegistered) {
                    Object value5;
                    do {
                        value5 = mutableStateFlow23.getValue();
                    } while (!mutableStateFlow23.compareAndSet(value5, FamilyMemberUiState.copy((FamilyMemberUiState) value5, null, false, false, false, true, false, false, false, null, 15871)));
                } else {
                    Object value3;
                    do {
                        value3 = mutableStateFlow23.getValue();
                    } while (!mutableStateFlow23.compareAndSet(value3, FamilyMemberUiState.copy((FamilyMemberUiState) value3, null, false, false, false, false, true, false, false, null, 15359)));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // 8191 is 16383 minus 8192, the one clear bit, and NoEvent.INSTANCE fills the last
                // slot.
                MutableStateFlow mutableStateFlow22 = ((FamilyMemberViewModel) this.A).mutableUiState;
                Object value2;
                do {
                    value2 = mutableStateFlow22.getValue();
                } while (!mutableStateFlow22.compareAndSet(value2, FamilyMemberUiState.copy((FamilyMemberUiState) value2, null, false, false, false, false, false, false, false, NoEvent.INSTANCE, 8191)));
                return Unit.INSTANCE;
            }
            case 9:
                ((FamilyMemberViewModel) this.A).clearErrorModal();
                return Unit.INSTANCE;
            case 10: {
                // 13823 is 16383 minus 2048 and minus 512, so two bits are clear. The arguments
                // carry a single true, in the sixth boolean slot.
                MutableStateFlow mutableStateFlow21 = ((FamilyMemberViewModel) this.A).mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow21.getValue();
                } while (!mutableStateFlow21.compareAndSet(value, FamilyMemberUiState.copy((FamilyMemberUiState) value, null, false, false, false, false, false, true, false, null, 13823)));
                return Unit.INSTANCE;
            }
            case 11: {
                // 458751 is 524287 (nineteen bits set) minus 65536, and the only true is the
                // second of the three booleans. Case 23 repeats this update exactly.
                MutableStateFlow mutableStateFlow20 = ((ReservationViewModel) this.A).stateFlow;
                Object value9;
                do {
                    value9 = mutableStateFlow20.getValue();
                } while (!mutableStateFlow20.compareAndSet(value9, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value9, null, null, null, null, null, null, null, null, false, true, false, null, 458751)));
                return Unit.INSTANCE;
            }
            case 12:
                ((ReservationViewModel) this.A).refreshFlags();
                return Unit.INSTANCE;
            case 13: {
                // Puts an empty TextItem with no message in the slot that case 24 fills from
                // institute. 524271 is 524287 minus 16, the one clear bit.
                MutableStateFlow mutableStateFlow19 = ((ReservationViewModel) this.A).stateFlow;
                Object value10;
                do {
                    value10 = mutableStateFlow19.getValue();
                } while (!mutableStateFlow19.compareAndSet(value10, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value10, null, new TextItem("", null, 6), null, null, null, null, null, null, false, false, false, null, 524271)));
                return Unit.INSTANCE;
            }
            case 14: {
                // Same reset for the dept slot, with bit 32 clear (524255).
                MutableStateFlow mutableStateFlow18 = ((ReservationViewModel) this.A).stateFlow;
                Object value11;
                do {
                    value11 = mutableStateFlow18.getValue();
                } while (!mutableStateFlow18.compareAndSet(value11, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value11, null, null, new TextItem("", null, 6), null, null, null, null, null, false, false, false, null, 524255)));
                return Unit.INSTANCE;
            }
            case 15: {
                // Same reset for the docName slot, with bit 64 clear (524223).
                MutableStateFlow mutableStateFlow17 = ((ReservationViewModel) this.A).stateFlow;
                Object value12;
                do {
                    value12 = mutableStateFlow17.getValue();
                } while (!mutableStateFlow17.compareAndSet(value12, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value12, null, null, null, new TextItem("", null, 6), null, null, null, null, false, false, false, null, 524223)));
                return Unit.INSTANCE;
            }
            case 16: {
                // Same reset for the address slot, with bit 128 clear (524159).
                MutableStateFlow mutableStateFlow16 = ((ReservationViewModel) this.A).stateFlow;
                Object value13;
                do {
                    value13 = mutableStateFlow16.getValue();
                } while (!mutableStateFlow16.compareAndSet(value13, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value13, null, null, null, null, new TextItem("", null, 6), null, null, null, false, false, false, null, 524159)));
                return Unit.INSTANCE;
            }
            case 17: {
                // Same reset for the tel slot, with bit 256 clear (524031).
                MutableStateFlow mutableStateFlow15 = ((ReservationViewModel) this.A).stateFlow;
                Object value14;
                do {
                    value14 = mutableStateFlow15.getValue();
                } while (!mutableStateFlow15.compareAndSet(value14, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value14, null, null, null, null, null, new TextItem("", null, 6), null, null, false, false, false, null, 524031)));
                return Unit.INSTANCE;
            }
            case 18: {
                // Same reset for the url slot, with bit 512 clear (523775).
                MutableStateFlow mutableStateFlow14 = ((ReservationViewModel) this.A).stateFlow;
                Object value15;
                do {
                    value15 = mutableStateFlow14.getValue();
                } while (!mutableStateFlow14.compareAndSet(value15, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value15, null, null, null, null, null, null, new TextItem("", null, 6), null, false, false, false, null, 523775)));
                return Unit.INSTANCE;
            }
            case 19: {
                // Same reset for the docMsg slot, with bit 1024 clear (523263).
                MutableStateFlow mutableStateFlow13 = ((ReservationViewModel) this.A).stateFlow;
                Object value16;
                do {
                    value16 = mutableStateFlow13.getValue();
                } while (!mutableStateFlow13.compareAndSet(value16, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value16, null, null, null, null, null, null, null, new TextItem("", null, 6), false, false, false, null, 523263)));
                return Unit.INSTANCE;
            }
            case 20: {
                // 262143 clears only the top bit of the nineteen, and NoEvent.INSTANCE fills the
                // last slot.
                MutableStateFlow mutableStateFlow12 = ((ReservationViewModel) this.A).stateFlow;
                Object value17;
                do {
                    value17 = mutableStateFlow12.getValue();
                } while (!mutableStateFlow12.compareAndSet(value17, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value17, null, null, null, null, null, null, null, null, false, false, false, NoEvent.INSTANCE, 262143)));
                return Unit.INSTANCE;
            }
            case 21: {
                // 507903 is 524287 minus 16384, the only clear bit, and every argument passed is
                // null or false.
                MutableStateFlow mutableStateFlow11 = ((ReservationViewModel) this.A).stateFlow;
                Object value18;
                do {
                    value18 = mutableStateFlow11.getValue();
                } while (!mutableStateFlow11.compareAndSet(value18, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value18, null, null, null, null, null, null, null, null, false, false, false, null, 507903)));
                return Unit.INSTANCE;
            }
            case 22: {
                ReservationViewModel reservationViewModel11 = (ReservationViewModel) this.A;
                // Builds a ResumeLambda for this view model with 16 as its last argument and
                // passes it, with the view model's scope and 3, to b0_2.x. The state flow is not
                // touched here.
                b0_2.x(ViewModelKt.getViewModelScope(reservationViewModel11), null, null, new ResumeLambda(reservationViewModel11, null, 16), 3);
                return Unit.INSTANCE;
            }
            case 23: {
                MutableStateFlow mutableStateFlow10 = ((ReservationViewModel) this.A).stateFlow;
                Object value19;
                do {
                    value19 = mutableStateFlow10.getValue();
                } while (!mutableStateFlow10.compareAndSet(value19, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value19, null, null, null, null, null, null, null, null, false, false, false, null, 458751)));
                return Unit.INSTANCE;
            }
            case 24: {
                // Validate every field; submit when all pass, otherwise show the validation results.
                ReservationViewModel reservationViewModel13 = (ReservationViewModel) this.A;
                MutableStateFlow mutableStateFlow28 = reservationViewModel13.stateFlow;
                // The limits differ by field: institute uses the 100 check, dept, docName and
                // address use 200, url uses 1000 and docMsg uses 400, while tel goes through
                // validateInsuredNumber.
                String str = ((BraraDorRegisterUiState) mutableStateFlow28.getValue()).institute.text;
                ValidationMessage validationMessageValidateTextWithLimit100 = InputValidator.validateTextWithLimit100(str);
                String str2 = ((BraraDorRegisterUiState) mutableStateFlow28.getValue()).dept.text;
                ValidationMessage validationMessageValidateWithLimit = InputValidator.validateWithLimit(200, str2);
                String str3 = ((BraraDorRegisterUiState) mutableStateFlow28.getValue()).docName.text;
                ValidationMessage validationMessageValidateWithLimit2 = InputValidator.validateWithLimit(200, str3);
                String str4 = ((BraraDorRegisterUiState) mutableStateFlow28.getValue()).address.text;
                ValidationMessage validationMessageValidateWithLimit3 = InputValidator.validateWithLimit(200, str4);
                String str5 = ((BraraDorRegisterUiState) mutableStateFlow28.getValue()).tel.text;
                ValidationMessage validationMessageValidateInsuredNumber = InputValidator.validateInsuredNumber(str5);
                String str6 = ((BraraDorRegisterUiState) mutableStateFlow28.getValue()).url.text;
                ValidationMessage validationMessageValidateWithLimit4 = InputValidator.validateWithLimit(1000, str6);
                String str7 = ((BraraDorRegisterUiState) mutableStateFlow28.getValue()).docMsg.text;
                ValidationMessage validationMessageValidateWithLimit5 = InputValidator.validateWithLimit(400, str7);
                Success success = Success.INSTANCE;
                // Calling equals on success makes a null result count as a failure instead of
                // throwing. All seven results must be Success to submit.
                if (success.equals(validationMessageValidateTextWithLimit100) && success.equals(validationMessageValidateWithLimit) && success.equals(validationMessageValidateWithLimit2) && success.equals(validationMessageValidateWithLimit3) && success.equals(validationMessageValidateInsuredNumber) && success.equals(validationMessageValidateWithLimit4) && success.equals(validationMessageValidateWithLimit5)) {
                    // On success a SyncCoroutine for this view model, with 12 as its last
                    // argument, goes to b0_2.x with the view model scope, and the fields are left
                    // as they are.
                    b0_2.x(ViewModelKt.getViewModelScope(reservationViewModel13), null, null, new SyncCoroutine(reservationViewModel13, null, 12), 3);
                } else {
                    // Mask 522255 is 524287 minus 2032, the sum of bits 16 through 1024. So
                    // exactly the seven rebuilt text fields are replaced and all others are kept.
                    Object value20;
                    BraraDorRegisterUiState braraDorRegisterUiState12;
                    TextItem textItem;
                    TextItem textItem2;
                    TextItem textItem3;
                    TextItem textItem4;
                    TextItem textItem5;
                    // The messages were computed before this loop. Each retry copies the latest
                    // text of every field but attaches those same messages.
                    do {
                        value20 = mutableStateFlow28.getValue();
                        braraDorRegisterUiState12 = (BraraDorRegisterUiState) value20;
                        textItem = new TextItem(braraDorRegisterUiState12.institute.text, validationMessageValidateTextWithLimit100, 4);
                        textItem2 = new TextItem(braraDorRegisterUiState12.dept.text, validationMessageValidateWithLimit, 4);
                        textItem3 = new TextItem(braraDorRegisterUiState12.docName.text, validationMessageValidateWithLimit2, 4);
                        textItem4 = new TextItem(braraDorRegisterUiState12.address.text, validationMessageValidateWithLimit3, 4);
                        textItem5 = new TextItem(braraDorRegisterUiState12.tel.text, validationMessageValidateInsuredNumber, 4);
                    } while (!mutableStateFlow28.compareAndSet(value20, BraraDorRegisterUiState.copy(braraDorRegisterUiState12, null, textItem, textItem2, textItem3, textItem4, textItem5, new TextItem(braraDorRegisterUiState12.url.text, validationMessageValidateWithLimit4, 4), new TextItem(braraDorRegisterUiState12.docMsg.text, validationMessageValidateWithLimit5, 4), false, false, false, null, 522255)));
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // Cases 25 to 28 and the default work on MemberViewModel.uiState, another
                // BraraDorRegisterUiState flow, using the same slots as cases 14 to 18. This one
                // resets the dept slot (bit 32).
                MutableStateFlow mutableStateFlow7 = ((MemberViewModel) this.A).uiState;
                Object value21;
                do {
                    value21 = mutableStateFlow7.getValue();
                } while (!mutableStateFlow7.compareAndSet(value21, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value21, null, null, new TextItem("", null, 6), null, null, null, null, null, false, false, false, null, 524255)));
                return Unit.INSTANCE;
            }
            case 26: {
                // Resets the docName slot (bit 64).
                MutableStateFlow mutableStateFlow6 = ((MemberViewModel) this.A).uiState;
                Object value22;
                do {
                    value22 = mutableStateFlow6.getValue();
                } while (!mutableStateFlow6.compareAndSet(value22, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value22, null, null, null, new TextItem("", null, 6), null, null, null, null, false, false, false, null, 524223)));
                return Unit.INSTANCE;
            }
            case 27: {
                // Resets the address slot (bit 128).
                MutableStateFlow mutableStateFlow5 = ((MemberViewModel) this.A).uiState;
                Object value23;
                do {
                    value23 = mutableStateFlow5.getValue();
                } while (!mutableStateFlow5.compareAndSet(value23, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value23, null, null, null, null, new TextItem("", null, 6), null, null, null, false, false, false, null, 524159)));
                return Unit.INSTANCE;
            }
            case 28: {
                // Resets the tel slot (bit 256).
                MutableStateFlow mutableStateFlow4 = ((MemberViewModel) this.A).uiState;
                Object value24;
                do {
                    value24 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value24, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value24, null, null, null, null, null, new TextItem("", null, 6), null, null, false, false, false, null, 524031)));
                return Unit.INSTANCE;
            }
            default: {
                // Catches every unlisted actionId and resets the url slot (bit 512).
                MutableStateFlow mutableStateFlow3 = ((MemberViewModel) this.A).uiState;
                Object value25;
                do {
                    value25 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value25, BraraDorRegisterUiState.copy((BraraDorRegisterUiState) value25, null, null, null, null, null, null, new TextItem("", null, 6), null, false, false, false, null, 523775)));
                return Unit.INSTANCE;
            }
        }
    }
}
