/*
 * Runs one of many UI actions, chosen by actionId, on a view model bound as receiver. Ids 0 to 20
 * act on a PrescriptionDetailViewModel and ids from 21 up on a MedicineEditViewModel; a receiver
 * of the wrong type makes the cast throw ClassCastException. Most actions replace the
 * PrescriptionMedicineEditUiState in the view model's MutableStateFlow with a copy through a
 * compareAndSet retry loop, while a few call onAction or updateDialogVisibility or launch a
 * coroutine. The default branch validates the seven edit fields and then either saves a Medicine
 * to the repository or writes each field's validation result back into the state.
 */
package app.medicine;

import androidx.lifecycle.ViewModelKt;
import app.functions2.Producer0;
import cn.FunctionReference;
import app.coroutine.MedicineRepository;
import app.parse.StringUtils;
import app.parse.StringUtils2;
import mm.Unit;
import app.health.Medicine;
import nn.CoroutineLauncher;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.ui.dialog.DefaultState;
import app.syrinor.HistoryLambda;
import app.datastore.ResumeLambda;
import app.editing.FormValidators;
import app.editing.Success;
import app.editing.TextItem;
import app.editing.ValidationMessage;

public final class SettingsActionHandler extends FunctionReference implements Producer0 {
    /**
     * Selects the branch of produce; every id above 28 reaches the default validate-and-save
     * branch.
     */
    public final int actionId;

    /**
     * The first seven arguments go to FunctionReference unchanged; only the last one becomes
     * actionId.
     */
    public SettingsActionHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.actionId = i4;
    }

    @Override
    public final Object produce() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        // The receiver is the bound view model; each branch casts it to the type its id expects.
        Object obj = this.receiver;
        // The last argument of copy marks the fields that keep their current value.
        switch (i) {
            // The loop reads, copies and calls compareAndSet until no other update has slipped in
            // between. The copy is rebuilt from each fresh value, so a change made between the
            // read and the set is not overwritten by stale fields. Case 25 uses this same mask,
            // 1006632959, on the edit view model.
            case 0: {
                MutableStateFlow mutableStateFlow = ((PrescriptionDetailViewModel) obj).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1006632959)));
                return unit;
            }
            // Ids 1 and 2 both only call onAction on the detail view model.
            case 1:
                ((PrescriptionDetailViewModel) obj).onAction();
                return unit;
            case 2:
                ((PrescriptionDetailViewModel) obj).onAction();
                return unit;
            // Uses the same mask as case 9 but passes false where case 9 passes true, so the two
            // write opposite values into that field.
            case 3: {
                MutableStateFlow mutableStateFlow = ((PrescriptionDetailViewModel) obj).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1071644671)));
                return unit;
            }
            // Same mask as case 12, with false where case 12 passes true.
            case 4: {
                MutableStateFlow mutableStateFlow = ((PrescriptionDetailViewModel) obj).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1069547519)));
                return unit;
            }
            // Writes DefaultState.INSTANCE through the last state argument; case 28 does the same
            // on the edit view model's uiState.
            case 5: {
                MutableStateFlow mutableStateFlow = ((PrescriptionDetailViewModel) obj).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, DefaultState.INSTANCE, 536870911)));
                return unit;
            }
            // Hands CoroutineLauncher.launch a ResumeLambda built from this view model, with the
            // view-model scope; the state flow is not touched here.
            case 6: {
                PrescriptionDetailViewModel prescriptionDetailViewModel = (PrescriptionDetailViewModel) obj;
                prescriptionDetailViewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(prescriptionDetailViewModel), null, null, new ResumeLambda(prescriptionDetailViewModel, null, 13), 3);
                return unit;
            }
            // Only the dialog visibility update runs; the state flow is not touched here.
            case 7:
                ((PrescriptionDetailViewModel) obj).updateDialogVisibility();
                return unit;
            // Ids 8, 10, 11, 13, 14 and 15 each put a new TextItem of nulls into a different
            // argument position (4th, 6th, 7th, 9th, 10th and 11th) with a mask of their own. They
            // differ only in which field receives the fresh item.
            case 8: {
                MutableStateFlow mutableStateFlow = ((PrescriptionDetailViewModel) obj).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, new TextItem(null, null, 7), null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073741807)));
                return unit;
            }
            // Passes true as the third boolean; case 3 uses the same mask with false.
            case 9: {
                MutableStateFlow mutableStateFlow = ((PrescriptionDetailViewModel) obj).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, true, false, false, false, false, false, null, 1071644671)));
                return unit;
            }
            case 10: {
                MutableStateFlow mutableStateFlow = ((PrescriptionDetailViewModel) obj).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, new TextItem(null, null, 7), null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073741759)));
                return unit;
            }
            case 11: {
                MutableStateFlow mutableStateFlow = ((PrescriptionDetailViewModel) obj).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, new TextItem(null, null, 7), null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073741695)));
                return unit;
            }
            // Passes true as the fourth boolean; case 4 uses the same mask with false.
            case 12: {
                MutableStateFlow mutableStateFlow = ((PrescriptionDetailViewModel) obj).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, true, false, false, false, false, null, 1069547519)));
                return unit;
            }
            case 13: {
                MutableStateFlow mutableStateFlow = ((PrescriptionDetailViewModel) obj).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, new TextItem(null, null, 7), null, null, null, false, false, false, false, false, false, false, false, null, 1073741311)));
                return unit;
            }
            case 14: {
                MutableStateFlow mutableStateFlow = ((PrescriptionDetailViewModel) obj).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, new TextItem(null, null, 7), null, null, false, false, false, false, false, false, false, false, null, 1073740799)));
                return unit;
            }
            case 15: {
                MutableStateFlow mutableStateFlow = ((PrescriptionDetailViewModel) obj).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, new TextItem(null, null, 7), null, false, false, false, false, false, false, false, false, null, 1073739775)));
                return unit;
            }
            // Passes true as the sixth boolean; case 22 uses the same mask with false, but on the
            // edit view model's state.
            case 16: {
                MutableStateFlow mutableStateFlow = ((PrescriptionDetailViewModel) obj).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, true, false, false, null, 1040187391)));
                return unit;
            }
            // Passes true as the first boolean; case 20 uses the same mask with false.
            case 17: {
                MutableStateFlow mutableStateFlow = ((PrescriptionDetailViewModel) obj).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, true, false, false, false, false, false, false, false, null, 1073217535)));
                return unit;
            }
            // Every argument is a default here, so only the mask decides which fields take them.
            case 18: {
                MutableStateFlow mutableStateFlow = ((PrescriptionDetailViewModel) obj).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1072693247)));
                return unit;
            }
            // Launches a HistoryLambda in the view-model scope, the same way case 6 launches its
            // ResumeLambda.
            case 19: {
                PrescriptionDetailViewModel prescriptionDetailViewModel = (PrescriptionDetailViewModel) obj;
                prescriptionDetailViewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(prescriptionDetailViewModel), null, null, new HistoryLambda(prescriptionDetailViewModel, null, 19), 3);
                return unit;
            }
            case 20: {
                MutableStateFlow mutableStateFlow = ((PrescriptionDetailViewModel) obj).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073217535)));
                return unit;
            }
            // From here on, the receiver is a MedicineEditViewModel and the loops work on its
            // uiState flow; this case passes true as the fifth boolean.
            case 21: {
                MutableStateFlow mutableStateFlow = ((MedicineEditViewModel) obj).uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, true, false, false, false, null, 1056964607)));
                return unit;
            }
            // Passes false with the mask that case 16 uses on the detail view model's state.
            case 22: {
                MutableStateFlow mutableStateFlow = ((MedicineEditViewModel) obj).uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1040187391)));
                return unit;
            }
            // Passes true as the seventh boolean, with a mask of its own.
            case 23: {
                MutableStateFlow mutableStateFlow = ((MedicineEditViewModel) obj).uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, true, false, null, 973078527)));
                return unit;
            }
            // Every argument is a default; this case differs from case 25 only in its mask.
            case 24: {
                MutableStateFlow mutableStateFlow = ((MedicineEditViewModel) obj).uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1006628863)));
                return unit;
            }
            // Same arguments and mask as case 0, applied to the edit view model's uiState.
            case 25: {
                MutableStateFlow mutableStateFlow = ((MedicineEditViewModel) obj).uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1006632959)));
                return unit;
            }
            // Ids 26 and 27 both only call onAction on the edit view model.
            case 26:
                ((MedicineEditViewModel) obj).onAction();
                return unit;
            case 27:
                ((MedicineEditViewModel) obj).onAction();
                return unit;
            // Same copy as case 5, applied to the edit view model's uiState.
            case 28: {
                MutableStateFlow mutableStateFlow = ((MedicineEditViewModel) obj).uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, DefaultState.INSTANCE, 536870911)));
                return unit;
            }
            default: {
                // Validate every field; save when all pass, otherwise show the validation results
                MedicineEditViewModel medicineEditViewModel = (MedicineEditViewModel) obj;
                MutableStateFlow mutableStateFlow = medicineEditViewModel.uiState;
                FormValidators formValidators = medicineEditViewModel.events;
                // Field texts are read through the source of uiStateFlow, while the results are
                // written into uiState.
                ReadOnlyStateFlow readOnlyStateFlow = medicineEditViewModel.uiStateFlow;
                // Every validator runs before any result is checked, so each field gets its own
                // result even when an earlier field fails. Each text goes to the validator that
                // the code pairs it with.
                ValidationMessage nameResult = formValidators.nameField.validate(((PrescriptionMedicineEditUiState) ((MutableStateFlow) readOnlyStateFlow.source).getValue()).medicineName.text);
                MutableStateFlow sourceFlow = (MutableStateFlow) readOnlyStateFlow.source;
                ValidationMessage doseResult = formValidators.zipField.validate(((PrescriptionMedicineEditUiState) sourceFlow.getValue()).dose.text);
                ValidationMessage usageResult = formValidators.addressField.validate(((PrescriptionMedicineEditUiState) sourceFlow.getValue()).usage.text);
                ValidationMessage dispenseResult = formValidators.countField.validate(((PrescriptionMedicineEditUiState) sourceFlow.getValue()).dispense.text);
                ValidationMessage usageInfoResult = formValidators.titleField.validate(((PrescriptionMedicineEditUiState) sourceFlow.getValue()).usageInfo.text);
                ValidationMessage medicineCommentResult = formValidators.commentField.validate(((PrescriptionMedicineEditUiState) sourceFlow.getValue()).medicineComment.text);
                ValidationMessage rpCommentResult = formValidators.remarksField.validate(((PrescriptionMedicineEditUiState) sourceFlow.getValue()).rpComment.text);
                Success success = Success.INSTANCE;
                // A field passes only when its result equals Success.INSTANCE; one failing field
                // sends all seven results back into the state instead of saving.
                if (nameResult.equals(success) && doseResult.equals(success) && usageResult.equals(success) && dispenseResult.equals(success) && usageInfoResult.equals(success) && medicineCommentResult.equals(success) && rpCommentResult.equals(success)) {
                    // The save path reads the state once and builds the Medicine from that single
                    // snapshot.
                    PrescriptionMedicineEditUiState current = (PrescriptionMedicineEditUiState) sourceFlow.getValue();
                    MedicineRepository medicineRepository = medicineEditViewModel.repository;
                    TextItem medicineName = current.medicineName;
                    TextItem dose = current.dose;
                    String name = medicineName.text;
                    String doseText = dose.text;
                    // A trailing dot is trimmed from the dose, so "2." is saved as "2"; a null
                    // dose stays null.
                    String trimmedDose = doseText != null && StringUtils2.endsWith(doseText, ".", false) ? StringUtils.trimTrailingChar(doseText, '.') : doseText;
                    // A unit is kept only with a non-empty amount: a dose of "" or null saves a
                    // null doseUnit, and the same rule ties dispenseUnit to dispense.
                    String doseUnit = doseText != null && doseText.length() != 0 ? current.doseUnit : null;
                    String usage = current.usage.text;
                    String usageInfo = current.usageInfo.text;
                    String medicineComment = current.medicineComment.text;
                    String dispense = current.dispense.text;
                    String dispenseUnit = dispense != null && dispense.length() != 0 ? current.dispenseUnit : null;
                    String rpComment = current.rpComment.text;
                    String imageUrl = current.imageUrl;
                    medicineRepository.setCachedMedicine(null, new Medicine(null, name, trimmedDose, doseUnit, usage, usageInfo, medicineComment, dispense, dispenseUnit, rpComment, imageUrl, 12));
                    Object value;
                    // After saving, the state is updated through another retry loop, with defaults
                    // for the fields the mask leaves open.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy((PrescriptionMedicineEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, false, false, null, 1073709055)));
                } else {
                    // The validation results are computed once above, while the texts are reread
                    // on every retry, so each new TextItem pairs the latest text with the result
                    // already found.
                    Object value;
                    PrescriptionMedicineEditUiState state;
                    TextItem nameItem;
                    TextItem doseItem;
                    TextItem usageItem;
                    TextItem dispenseItem;
                    TextItem usageInfoItem;
                    TextItem medicineCommentItem;
                    String rpCommentText;
                    do {
                        value = mutableStateFlow.getValue();
                        state = (PrescriptionMedicineEditUiState) value;
                        // Each item keeps its current text and takes its validation result, so the
                        // user's input stays in place while the errors are shown.
                        nameItem = new TextItem(state.medicineName.text, nameResult, 4);
                        doseItem = new TextItem(state.dose.text, doseResult, 4);
                        usageItem = new TextItem(state.usage.text, usageResult, 4);
                        dispenseItem = new TextItem(state.dispense.text, dispenseResult, 4);
                        usageInfoItem = new TextItem(state.usageInfo.text, usageInfoResult, 4);
                        medicineCommentItem = new TextItem(state.medicineComment.text, medicineCommentResult, 4);
                        rpCommentText = state.rpComment.text;
                    } while (!mutableStateFlow.compareAndSet(value, PrescriptionMedicineEditUiState.copy(state, null, false, nameItem, doseItem, null, usageItem, dispenseItem, null, usageInfoItem, medicineCommentItem, new TextItem(rpCommentText, rpCommentResult, 4), null, false, false, false, false, false, false, false, false, null, 1073738023)));
                }
                return unit;
            }
        }
    }
}
