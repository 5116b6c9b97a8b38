/*
 * Runs one of thirty no-argument actions, chosen by caseIndex, on the object held in the inherited
 * field A. That object is a HospitalViewModel for cases 0 to 6, a PrescriptionViewModel for 7 to
 * 9, a PrescriptionRegisterViewModel for 10 to 25 and a PrescriptionDetailViewModel for 26 and
 * beyond. Most cases replace that view model's state with a copy changing a few fields, retrying
 * in a loop until j returns true for the old value and the copy. The rest call a view model method
 * or start a new task through nn.b0_2.x. Every case returns mm.b0_2.a.
 */
package app.medicine;

import app.editing.TextItem;
import app.syrinor.SyriNorCoroutine;
import app.ui.dialog.AppTextStyle;

public final class StateUpdateLambda extends cn.i_2 implements bn.a_2 {
    /**
     * Any value of 29 or more, or below 0, takes the default branch, which expects a
     * PrescriptionDetailViewModel in A.
     */
    public final int caseIndex;

    /**
     * The first seven arguments go unchanged to the parent constructor; only i4 is kept here, as
     * caseIndex.
     */
    public StateUpdateLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.caseIndex = i4;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0: {
                qn.c1_2 mutableStateFlow = ((HospitalViewModel) this.A).state;
                Object value;
                // Each pass rereads the state and builds the copy from that value, here with true
                // as the sixth argument. If j returns false, the loop starts again from the newer
                // value, so every retry works on the current state.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionListUiState.copy$default((PrescriptionListUiState) value, false, null, null, null, 0, true, false, false, null, null, null, null, false, false, 16351)));
                return mm.b0_2.a;
            }
            // Cases 1, 3, 5 and 6 only forward to a HospitalViewModel method, and cases 3 and 5
            // both call showLoading.
            case 1:
                ((HospitalViewModel) this.A).clearError();
                return mm.b0_2.a;
            case 2: {
                qn.c1_2 mutableStateFlow = ((HospitalViewModel) this.A).state;
                Object value;
                // Same loop as case 0, but the sixth argument is false and the final number
                // differs.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionListUiState.copy$default((PrescriptionListUiState) value, false, null, null, null, 0, false, false, false, null, null, null, null, false, false, 16319)));
                return mm.b0_2.a;
            }
            case 3:
                ((HospitalViewModel) this.A).showLoading();
                return mm.b0_2.a;
            case 4: {
                HospitalViewModel hospitalViewModel = (HospitalViewModel) this.A;
                // getClass() dereferences the view model, so a null in A throws here before any
                // task exists.
                hospitalViewModel.getClass();
                // Starts an AppointmentLoadContinuation around the view model through nn.b0_2.x,
                // passing a1_2.h of that view model first, and returns right after. Case 13 does
                // the same for PrescriptionRegisterViewModel.
                nn.b0_2.x(androidx.lifecycle.a1_2.h(hospitalViewModel), null, null, new AppointmentLoadContinuation(hospitalViewModel, null), 3);
                return mm.b0_2.a;
            }
            case 5:
                ((HospitalViewModel) this.A).showLoading();
                return mm.b0_2.a;
            case 6:
                ((HospitalViewModel) this.A).hideLoading();
                return mm.b0_2.a;
            case 7: {
                qn.c1_2 mutableStateFlow = ((PrescriptionViewModel) this.A).uiState;
                Object value;
                // Cases 7 and 8 share the final number 2039 and differ only in the second
                // argument, which is true here and false in case 8.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicineUiState.copy$default((MedicineUiState) value, null, true, null, null, null, 2039)));
                return mm.b0_2.a;
            }
            case 8: {
                qn.c1_2 mutableStateFlow = ((PrescriptionViewModel) this.A).uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicineUiState.copy$default((MedicineUiState) value, null, false, null, null, null, 2039)));
                return mm.b0_2.a;
            }
            case 9: {
                qn.c1_2 mutableStateFlow = ((PrescriptionViewModel) this.A).uiState;
                Object value;
                // Case 9 also passes false as the second argument and adds AppTextStyle.INSTANCE
                // as the fifth, with final number 1023.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicineUiState.copy$default((MedicineUiState) value, null, false, null, null, AppTextStyle.INSTANCE, 1023)));
                return mm.b0_2.a;
            }
            case 10: {
                qn.c1_2 mutableStateFlow = ((PrescriptionRegisterViewModel) this.A).uiStateFlow;
                Object value;
                // Cases 10 and 22 share the final number 65011711 and differ only in the
                // eighteenth argument, which is false here and true in case 22.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, 65011711)));
                return mm.b0_2.a;
            }
            case 11: {
                qn.c1_2 mutableStateFlow = ((PrescriptionRegisterViewModel) this.A).uiStateFlow;
                Object value;
                // Puts PrescriptionDialogState.INSTANCE in the twenty-first argument of the copy.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, false, false, false, false, PrescriptionDialogState.INSTANCE, null, 50331647)));
                return mm.b0_2.a;
            }
            // Delegates entirely to updateUiState, and no retry loop runs in this case.
            case 12:
                ((PrescriptionRegisterViewModel) this.A).updateUiState();
                return mm.b0_2.a;
            case 13: {
                PrescriptionRegisterViewModel prescriptionRegisterViewModel = (PrescriptionRegisterViewModel) this.A;
                // As in case 4, getClass() makes a null in A fail here, before the launch below.
                prescriptionRegisterViewModel.getClass();
                nn.b0_2.x(androidx.lifecycle.a1_2.h(prescriptionRegisterViewModel), null, null, new AppointmentLoadContinuation(prescriptionRegisterViewModel, null), 3);
                return mm.b0_2.a;
            }
            case 14: {
                qn.c1_2 mutableStateFlow = ((PrescriptionRegisterViewModel) this.A).uiStateFlow;
                Object value;
                // Cases 14 to 19 each put a new TextItem built from an empty string, null and 6
                // into one slot: the fifth, sixth, ninth, tenth, eleventh and twelfth argument in
                // turn, each case with a final number of its own. The TextItem is built anew on
                // every retry.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, new TextItem("", null, 6), null, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, 67108799)));
                return mm.b0_2.a;
            }
            case 15: {
                qn.c1_2 mutableStateFlow = ((PrescriptionRegisterViewModel) this.A).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, null, new TextItem("", null, 6), null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, 67108735)));
                return mm.b0_2.a;
            }
            case 16: {
                qn.c1_2 mutableStateFlow = ((PrescriptionRegisterViewModel) this.A).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, new TextItem("", null, 6), null, null, null, false, false, false, null, false, false, false, false, null, null, 67107839)));
                return mm.b0_2.a;
            }
            case 17: {
                qn.c1_2 mutableStateFlow = ((PrescriptionRegisterViewModel) this.A).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, new TextItem("", null, 6), null, null, false, false, false, null, false, false, false, false, null, null, 67106815)));
                return mm.b0_2.a;
            }
            case 18: {
                qn.c1_2 mutableStateFlow = ((PrescriptionRegisterViewModel) this.A).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, null, new TextItem("", null, 6), null, false, false, false, null, false, false, false, false, null, null, 67104767)));
                return mm.b0_2.a;
            }
            case 19: {
                qn.c1_2 mutableStateFlow = ((PrescriptionRegisterViewModel) this.A).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, null, null, new TextItem("", null, 6), false, false, false, null, false, false, false, false, null, null, 67100671)));
                return mm.b0_2.a;
            }
            case 20: {
                qn.c1_2 mutableStateFlow = ((PrescriptionRegisterViewModel) this.A).uiStateFlow;
                Object value;
                // Cases 20 and 21 share the final number 67043327. Case 20 passes true as the
                // fifteenth argument, while case 21 passes false there and leaves every other
                // argument as in case 20.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, null, null, null, false, false, true, null, false, false, false, false, null, null, 67043327)));
                return mm.b0_2.a;
            }
            case 21: {
                qn.c1_2 mutableStateFlow = ((PrescriptionRegisterViewModel) this.A).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, 67043327)));
                return mm.b0_2.a;
            }
            case 22: {
                qn.c1_2 mutableStateFlow = ((PrescriptionRegisterViewModel) this.A).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, false, true, false, false, null, null, 65011711)));
                return mm.b0_2.a;
            }
            case 23: {
                PrescriptionRegisterViewModel prescriptionRegisterViewModel = (PrescriptionRegisterViewModel) this.A;
                qn.c1_2 mutableStateFlow = prescriptionRegisterViewModel.uiStateFlow;
                Object value;
                // The value copied into the seventeenth argument is read from the state behind
                // uiState.s, a different field from uiStateFlow, and is reread on each pass.
                // AppTextStyle.INSTANCE goes into the twenty-second argument.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, ((PrescriptionEditUiState) ((qn.c1_2) prescriptionRegisterViewModel.uiState.s).getValue()).shouldNavBackAfterDismissErrorDialog, false, false, false, null, AppTextStyle.INSTANCE, 24903679)));
                return mm.b0_2.a;
            }
            case 24: {
                qn.c1_2 mutableStateFlow = ((PrescriptionRegisterViewModel) this.A).uiStateFlow;
                Object value;
                // Only null and false are passed, so the final number 62914559 is what sets this
                // call apart from cases 10 and 21.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, 62914559)));
                return mm.b0_2.a;
            }
            case 25: {
                PrescriptionRegisterViewModel prescriptionRegisterViewModel = (PrescriptionRegisterViewModel) this.A;
                prescriptionRegisterViewModel.getClass();
                // Starts a SyriNorCoroutine with 18 around the view model, in the same way case 13
                // starts its task.
                nn.b0_2.x(androidx.lifecycle.a1_2.h(prescriptionRegisterViewModel), null, null, new SyriNorCoroutine(prescriptionRegisterViewModel, null, 18), 3);
                return mm.b0_2.a;
            }
            case 26: {
                qn.c1_2 mutableStateFlow = ((PrescriptionDetailViewModel) this.A).uiStateFlow;
                Object value;
                // Cases 26 to 28 and the default change PrescriptionDetailViewModel state. Case 26
                // passes true as the seventeenth argument and case 28 passes true as the
                // nineteenth, while case 27 and the default pass only false and null, each with
                // its own final number.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, true, false, false, false, null, 1056964607)));
                return mm.b0_2.a;
            }
            case 27: {
                qn.c1_2 mutableStateFlow = ((PrescriptionDetailViewModel) this.A).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1040187391)));
                return mm.b0_2.a;
            }
            case 28: {
                qn.c1_2 mutableStateFlow = ((PrescriptionDetailViewModel) this.A).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, true, false, null, 973078527)));
                return mm.b0_2.a;
            }
            default: {
                qn.c1_2 mutableStateFlow = ((PrescriptionDetailViewModel) this.A).uiStateFlow;
                Object value;
                // Also reached for any caseIndex outside 0 to 28.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionMedicineEditUiState.copy$default((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1006628863)));
                return mm.b0_2.a;
            }
        }
    }
}
