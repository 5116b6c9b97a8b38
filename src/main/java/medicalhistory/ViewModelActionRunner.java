/*
 * One Function0 class runs one of 29 numbered actions, or a default action, chosen by actionId.
 * Cases 0–4 cast A to AllergyRegisterViewModel, 5–16 to MedicalHistoryAllergyEditViewModel and
 * 17–27 to MedicalHistoryRegisterViewModel; 28 and every other id go to ForecastViewModel. Each
 * case calls a view-model method, hands the view model's scope and a coroutine object to
 * nn.b0_2.x, or replaces part of the UI state. A state replacement reads the current value, builds
 * a copy, and loops while j returns false. Most state cases in 17–27 repeat a case from 5–16 on
 * the register view model.
 */
package medicalhistory;

import java.util.List;

import androidx.lifecycle.ViewModelKt;
import app.editing.TextItem;
import syrinor.CalendarSyncTask;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import app.health.IllnessCategory;
import ui.StateDefaults;

// The last copy() argument is a bit mask: a cleared bit means the matching argument replaces the current value.
public final class ViewModelActionRunner extends cn.i_2 implements Function0 {
    /**
     * Picks the branch in invoke. It must agree with the class of A, because each branch casts A
     * to one view-model type and a mismatch throws ClassCastException.
     */
    public final int actionId;

    /**
     * The first seven arguments go to cn.i_2 unchanged, and only the last is kept here as
     * actionId.
     */
    public ViewModelActionRunner(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.actionId = i4;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            // Uses the same copy and mask 64511 as the second branch of
            // MedicalHistoryEditViewModel.onBackPressed, but passes false where that branch passes
            // true, so it resets the field that branch sets.
            case 0: {
                qn.c1_2 mutableStateFlow = ((AllergyRegisterViewModel) this.A).mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryAllergyRegisterUiState.copy((MedicalHistoryAllergyRegisterUiState) value, 0L, null, null, null, false, false, false, false, null, 64511)));
                return unit;
            }
            case 1:
                ((AllergyRegisterViewModel) this.A).onBackPressed();
                return unit;
            // Hands viewModelScope and a CalendarSyncTask built with 8 to nn.b0_2.x. Case 18
            // builds the same task type with 10 for the register view model.
            case 2: {
                AllergyRegisterViewModel allergyRegisterViewModel = (AllergyRegisterViewModel) this.A;
                nn.b0_2.x(ViewModelKt.getViewModelScope(allergyRegisterViewModel), null, null, new CalendarSyncTask(allergyRegisterViewModel, null, 8), 3);
                return unit;
            }
            // 65503 is 0xFFDF, one cleared bit. A fresh TextItem in the fourth position is the
            // only non-default argument.
            case 3: {
                qn.c1_2 mutableStateFlow = ((AllergyRegisterViewModel) this.A).mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryAllergyRegisterUiState.copy((MedicalHistoryAllergyRegisterUiState) value, 0L, null, null, new TextItem("", null, 6), false, false, false, false, null, 65503)));
                return unit;
            }
            // 63487 is 0xF7FF, one cleared bit. true in the seventh position is the only
            // non-default argument.
            case 4: {
                qn.c1_2 mutableStateFlow = ((AllergyRegisterViewModel) this.A).mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryAllergyRegisterUiState.copy((MedicalHistoryAllergyRegisterUiState) value, 0L, null, null, null, false, false, true, false, null, 63487)));
                return unit;
            }
            // Cases 5 and 8 both hand the scope and a FetchDataCoroutine to nn.b0_2.x, built with
            // 1 and 2 respectively.
            case 5: {
                MedicalHistoryAllergyEditViewModel medicalHistoryAllergyEditViewModel = (MedicalHistoryAllergyEditViewModel) this.A;
                nn.b0_2.x(ViewModelKt.getViewModelScope(medicalHistoryAllergyEditViewModel), null, null, new FetchDataCoroutine(medicalHistoryAllergyEditViewModel, null, 1), 3);
                return unit;
            }
            // 4190207 is 2^22 − 1 − 4096, one cleared bit, and every argument is a default, so one
            // field is reset. No case in 17–27 does the same.
            case 6: {
                qn.c1_2 mutableStateFlow = ((MedicalHistoryAllergyEditViewModel) this.A).mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, false, null, null, false, null, 4190207)));
                return unit;
            }
            // Delegates to the edit view model's onBackPressed, as case 25 does for the register
            // view model.
            case 7:
                ((MedicalHistoryAllergyEditViewModel) this.A).onBackPressed();
                return unit;
            case 8: {
                MedicalHistoryAllergyEditViewModel medicalHistoryAllergyEditViewModel2 = (MedicalHistoryAllergyEditViewModel) this.A;
                nn.b0_2.x(ViewModelKt.getViewModelScope(medicalHistoryAllergyEditViewModel2), null, null, new FetchDataCoroutine(medicalHistoryAllergyEditViewModel2, null, 2), 3);
                return unit;
            }
            // 4194239 is 2^22 − 1 − 64, one cleared bit. The fresh TextItem in the fifth position
            // is the only non-default argument. Case 19 applies the same update to the register
            // view model.
            case 9: {
                qn.c1_2 mutableStateFlow = ((MedicalHistoryAllergyEditViewModel) this.A).mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, new TextItem("", null, 6), null, null, false, false, false, false, null, null, false, null, 4194239)));
                return unit;
            }
            // Hands the scope and an UpdateSaveButtonCoroutine built with 1 to nn.b0_2.x. No
            // register-model case does this.
            case 10: {
                MedicalHistoryAllergyEditViewModel medicalHistoryAllergyEditViewModel3 = (MedicalHistoryAllergyEditViewModel) this.A;
                nn.b0_2.x(ViewModelKt.getViewModelScope(medicalHistoryAllergyEditViewModel3), null, null, new UpdateSaveButtonCoroutine(medicalHistoryAllergyEditViewModel3, null, 1), 3);
                return unit;
            }
            // Puts a ShowEvent built from the current userName and selectedCategory in the twelfth
            // position. The ShowEvent is rebuilt from uiState on every retry. 4128767 is 2^22 − 1
            // − 65536, a single cleared bit. Case 20 does the same.
            case 11: {
                MedicalHistoryAllergyEditViewModel medicalHistoryAllergyEditViewModel4 = (MedicalHistoryAllergyEditViewModel) this.A;
                qn.m0_2 uiState = medicalHistoryAllergyEditViewModel4.uiState;
                qn.c1_2 mutableStateFlow = medicalHistoryAllergyEditViewModel4.mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, false, new ShowEvent(((MedicalHistoryRegisterUiState) ((qn.c1_2) uiState.s).getValue()).userName, ((MedicalHistoryRegisterUiState) ((qn.c1_2) uiState.s).getValue()).selectedCategory), null, false, null, 4128767)));
                return unit;
            }
            // Takes the illness name list of the current category, or an empty list when there is
            // no category, so the ShowState never gets a null list.
            case 12: {
                MedicalHistoryAllergyEditViewModel medicalHistoryAllergyEditViewModel5 = (MedicalHistoryAllergyEditViewModel) this.A;
                qn.k0_2 stateFlow = medicalHistoryAllergyEditViewModel5.uiState.s;
                IllnessCategory illnessCategory = (IllnessCategory) ((MedicalHistoryRegisterUiState) ((qn.c1_2) stateFlow).getValue()).category.value;
                List illnessNameList = illnessCategory != null ? illnessCategory.getIllnessNameList() : null;
                if (illnessNameList == null) {
                    illnessNameList = EmptyList.INSTANCE;
                }
                qn.c1_2 mutableStateFlow = medicalHistoryAllergyEditViewModel5.mutableUiState;
                Object value;
                qn.c1_2 currentState;
                String illnessNameCode;
                // Each retry builds a ShowState from userName, the category, and illnessNameCode
                // parsed to an Integer, or null when the code is null. A non-numeric code makes
                // Integer.parseInt throw NumberFormatException. Example: code "12" gives 12.
                // 4063231 is 2^22 − 1 − 131072, one cleared bit. Case 21 does the same.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, false, null, new ShowState(((MedicalHistoryRegisterUiState) (currentState = (qn.c1_2) stateFlow).getValue()).userName, (IllnessCategory) ((MedicalHistoryRegisterUiState) currentState.getValue()).category.value, (illnessNameCode = ((MedicalHistoryRegisterUiState) currentState.getValue()).illnessNameCode.value) != null ? Integer.valueOf(Integer.parseInt(illnessNameCode)) : null, illnessNameList), false, null, 4063231)));
                return unit;
            }
            // 4177919 is 2^22 − 1 − 16384, one cleared bit. true in the tenth position is the only
            // non-default argument. Case 22 is identical.
            case 13: {
                qn.c1_2 mutableStateFlow = ((MedicalHistoryAllergyEditViewModel) this.A).mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, true, false, null, null, false, null, 4177919)));
                return unit;
            }
            // Like case 13, but with true in the eleventh position and mask 4161535, which is 2^22
            // − 1 − 32768. Case 23 is identical.
            case 14: {
                qn.c1_2 mutableStateFlow = ((MedicalHistoryAllergyEditViewModel) this.A).mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, true, null, null, false, null, 4161535)));
                return unit;
            }
            // 2097151 is 2^21 − 1, so it leaves bit 21 clear, a bit that the other masks for this
            // state keep set. StateDefaults.DEFAULT in the last position is the only non-default
            // argument. Case 26 is identical.
            case 15: {
                qn.c1_2 mutableStateFlow = ((MedicalHistoryAllergyEditViewModel) this.A).mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, false, null, null, false, StateDefaults.DEFAULT, 2097151)));
                return unit;
            }
            // 4186111 is 2^22 − 1 − 8192, one cleared bit, and every argument is a default, so one
            // field is reset. Case 27 is identical.
            case 16: {
                qn.c1_2 mutableStateFlow = ((MedicalHistoryAllergyEditViewModel) this.A).mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, false, null, null, false, null, 4186111)));
                return unit;
            }
            // Cases 17, 24 and 25 delegate to onCloseRequested, onSubmit and onBackPressed of the
            // register view model.
            case 17:
                ((MedicalHistoryRegisterViewModel) this.A).onCloseRequested();
                return unit;
            // Same pattern as case 2, with a CalendarSyncTask built from the register view model
            // and 10.
            case 18: {
                MedicalHistoryRegisterViewModel medicalHistoryRegisterViewModel = (MedicalHistoryRegisterViewModel) this.A;
                nn.b0_2.x(ViewModelKt.getViewModelScope(medicalHistoryRegisterViewModel), null, null, new CalendarSyncTask(medicalHistoryRegisterViewModel, null, 10), 3);
                return unit;
            }
            case 19: {
                qn.c1_2 mutableStateFlow = ((MedicalHistoryRegisterViewModel) this.A).mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, new TextItem("", null, 6), null, null, false, false, false, false, null, null, false, null, 4194239)));
                return unit;
            }
            // Reads userName and selectedCategory through readonlyUiState, which plays the part
            // that uiState plays in case 11.
            case 20: {
                MedicalHistoryRegisterViewModel medicalHistoryRegisterViewModel2 = (MedicalHistoryRegisterViewModel) this.A;
                qn.m0_2 readonlyUiState = medicalHistoryRegisterViewModel2.readonlyUiState;
                qn.c1_2 mutableStateFlow = medicalHistoryRegisterViewModel2.mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, false, new ShowEvent(((MedicalHistoryRegisterUiState) ((qn.c1_2) readonlyUiState.s).getValue()).userName, ((MedicalHistoryRegisterUiState) ((qn.c1_2) readonlyUiState.s).getValue()).selectedCategory), null, false, null, 4128767)));
                return unit;
            }
            // Same ShowState build as case 12, reading through readonlyUiState, and a null
            // category still yields an empty name list.
            case 21: {
                MedicalHistoryRegisterViewModel medicalHistoryRegisterViewModel3 = (MedicalHistoryRegisterViewModel) this.A;
                qn.k0_2 stateFlow = medicalHistoryRegisterViewModel3.readonlyUiState.s;
                IllnessCategory illnessCategory2 = (IllnessCategory) ((MedicalHistoryRegisterUiState) ((qn.c1_2) stateFlow).getValue()).category.value;
                List illnessNameList2 = illnessCategory2 != null ? illnessCategory2.getIllnessNameList() : null;
                if (illnessNameList2 == null) {
                    illnessNameList2 = EmptyList.INSTANCE;
                }
                qn.c1_2 mutableStateFlow = medicalHistoryRegisterViewModel3.mutableUiState;
                Object value;
                qn.c1_2 currentState;
                String illnessNameCode;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, false, null, new ShowState(((MedicalHistoryRegisterUiState) (currentState = (qn.c1_2) stateFlow).getValue()).userName, (IllnessCategory) ((MedicalHistoryRegisterUiState) currentState.getValue()).category.value, (illnessNameCode = ((MedicalHistoryRegisterUiState) currentState.getValue()).illnessNameCode.value) != null ? Integer.valueOf(Integer.parseInt(illnessNameCode)) : null, illnessNameList2), false, null, 4063231)));
                return unit;
            }
            case 22: {
                qn.c1_2 mutableStateFlow = ((MedicalHistoryRegisterViewModel) this.A).mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, true, false, null, null, false, null, 4177919)));
                return unit;
            }
            case 23: {
                qn.c1_2 mutableStateFlow = ((MedicalHistoryRegisterViewModel) this.A).mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, true, null, null, false, null, 4161535)));
                return unit;
            }
            case 24:
                ((MedicalHistoryRegisterViewModel) this.A).onSubmit();
                return unit;
            case 25:
                ((MedicalHistoryRegisterViewModel) this.A).onBackPressed();
                return unit;
            case 26: {
                qn.c1_2 mutableStateFlow = ((MedicalHistoryRegisterViewModel) this.A).mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, false, null, null, false, StateDefaults.DEFAULT, 2097151)));
                return unit;
            }
            case 27: {
                qn.c1_2 mutableStateFlow = ((MedicalHistoryRegisterViewModel) this.A).mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, false, null, null, false, null, 4186111)));
                return unit;
            }
            // This case and every id outside 0–28 act on ForecastViewModel.
            case 28:
                ((ForecastViewModel) this.A).clearError();
                return unit;
            // Reached by any actionId outside 0–28, negative ones included. It copies a
            // MedicalHistoryListUiState with mask 23, binary 10111, which has exactly one cleared
            // bit.
            default: {
                qn.c1_2 mutableStateFlow = ((ForecastViewModel) this.A).mutableUiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryListUiState.copy((MedicalHistoryListUiState) value, null, null, true, false, 23)));
                return unit;
            }
        }
    }
}
