/*
 * Applies one of many single-argument state edits, chosen by kind, to the object held in A after
 * casting it to the view model that branch expects. Most branches read that view model's state
 * flow, build a copy$default copy with one argument slot replaced by a value wrapped from obj, and
 * repeat while j returns false, so each retry rebuilds from a fresh read. Some branches run a
 * second loop after the first, only when a boolean argument is true. A few branches instead call
 * setPortalMode, store a Bundle, launch a SyncLoop or call fetchDetails. Every branch returns
 * b0_2.a.
 */
package medicalhistory;

import android.net.Uri;
import android.os.Bundle;

import java.time.LocalDate;

import app.editing.DateItem;
import app.editing.EnumItem;
import app.editing.Success;
import app.editing.TextItem;
import app.health.IllnessCategory;
import app.health.VitalType;
import app.jallebex.JalleBexViewModel;
import app.medicine.DateKinds;
import app.medicine.HideEvent2;
import app.medicine.HospitalViewModel;
import app.medicine.MedicineEditUiState;
import app.medicine.MedicineEditViewModel;
import app.medicine.MedicineViewModel;
import app.medicine.PrescriptionEditUiState;
import app.medicine.PrescriptionListUiState;
import app.medicine.PrescriptionRegisterViewModel;
import app.medicine.PrescriptionUiState2;
import app.medicine.PrescriptionViewModel2;
import app.medicine.ShowDateKinds;
import app.medicine.SyncLoop;
import app.ui.NavigationBack;
import app.ui.NavigationDirection;
import app.ui.NavigationForward;
import app.ui.dialog.ShowError;
import app.ui.dialog.ShowMessageException;
import app.ellenix.ElleNixSettingsViewModel;
import app.ellenix.ElleNixUiState;
import app.functions2.c_2;
import cn.i_2;
import cn.k;
import mm.b0_2;
import app.flow.c1_2;
import app.flow.m0_2;

public final class CaseDispatcher extends i_2 implements c_2 {
    // Selects which bound view-model action this reference forwards to.
    public final int kind;

    /**
     * Passes the first seven arguments to the superclass unchanged and keeps kind, which alone
     * picks the branch b takes; kind is final, so an instance always runs the same branch.
     */
    public CaseDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags);
        this.kind = kind;
    }

    /**
     * Casts obj and A to the types the chosen branch expects, so pairing a kind with the wrong
     * argument or the wrong A fails with ClassCastException at the cast. Masks given to
     * copy$default differ from branch to branch and must stay matched to the slot each branch
     * fills.
     */
    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0: {
                // Puts the text, wrapped as a new TextItem, in the fourth argument slot of the
                // allergy register state and leaves the rest to copy$default.
                String text = (String) obj;
                k.e(text, "p0");
                AllergyRegisterViewModel allergyRegisterViewModel = (AllergyRegisterViewModel) this.A;
                allergyRegisterViewModel.getClass();
                c1_2 mutableStateFlow = allergyRegisterViewModel.uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryAllergyRegisterUiState.copy$default((MedicalHistoryAllergyRegisterUiState) value, 0L, null, null, new TextItem(text, null, 6), false, false, false, false, null, 65503)));
                return b0_2.a;
            }
            case 1: {
                // Two-step update: the first loop stores a copy built only from default arguments
                // with its own mask, and only when checked is true does a separate second loop put
                // an empty DateItem in the seventh slot. The second loop rereads state rather than
                // reusing the first copy, because another writer may act between the two loops.
                boolean checked = (Boolean) obj;
                c1_2 mutableStateFlow = ((MedicalHistoryAllergyEditViewModel) this.A).mutableState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy$default((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, false, null, null, false, null, 4161535)));
                if (checked) {
                    Object current;
                    do {
                        current = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.j(current, MedicalHistoryRegisterUiState.copy$default((MedicalHistoryRegisterUiState) current, 0L, null, null, null, null, null, new DateItem(null, null, 6), false, false, false, false, null, null, false, null, 4194047)));
                }
                return b0_2.a;
            }
            case 2: {
                // Writes the text into the fifth slot; case 6 builds the same copy with the same
                // mask, but on MedicalHistoryRegisterViewModel.uiState.
                String text = (String) obj;
                k.e(text, "p0");
                MedicalHistoryAllergyEditViewModel medicalHistoryAllergyEditViewModel = (MedicalHistoryAllergyEditViewModel) this.A;
                medicalHistoryAllergyEditViewModel.getClass();
                c1_2 mutableStateFlow = medicalHistoryAllergyEditViewModel.mutableState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy$default((MedicalHistoryRegisterUiState) value, 0L, null, null, null, new TextItem(text, null, 6), null, null, false, false, false, false, null, null, false, null, 4194239)));
                return b0_2.a;
            }
            case 3: {
                // Stores the date in the sixth slot; a null LocalDate is wrapped as it is, giving
                // a DateItem with no date. Case 9 makes the same change for the register view
                // model.
                LocalDate localDate = (LocalDate) obj;
                c1_2 mutableStateFlow = ((MedicalHistoryAllergyEditViewModel) this.A).mutableState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy$default((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, new DateItem(localDate, null, 6), null, false, false, false, false, null, null, false, null, 4177791)));
                return b0_2.a;
            }
            case 4: {
                // Same two-step shape as case 1, but aimed at the sixth slot: a default-argument
                // copy first, then an empty DateItem only when checked is true. Case 10 repeats
                // this on the register view model.
                boolean checked = (Boolean) obj;
                c1_2 mutableStateFlow = ((MedicalHistoryAllergyEditViewModel) this.A).mutableState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy$default((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, false, null, null, false, null, 4177919)));
                if (checked) {
                    Object current;
                    do {
                        current = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.j(current, MedicalHistoryRegisterUiState.copy$default((MedicalHistoryRegisterUiState) current, 0L, null, null, null, null, new DateItem(null, null, 6), null, false, false, false, false, null, null, false, null, 4194175)));
                }
                return b0_2.a;
            }
            case 5: {
                // Puts the date in the seventh slot, the slot that cases 1 and 12 reset; case 11
                // does the same on the register view model.
                LocalDate localDate = (LocalDate) obj;
                c1_2 mutableStateFlow = ((MedicalHistoryAllergyEditViewModel) this.A).mutableState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy$default((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, new DateItem(localDate, null, 6), false, false, false, false, null, null, false, null, 4161279)));
                return b0_2.a;
            }
            case 6: {
                String text = (String) obj;
                k.e(text, "p0");
                MedicalHistoryRegisterViewModel medicalHistoryRegisterViewModel = (MedicalHistoryRegisterViewModel) this.A;
                medicalHistoryRegisterViewModel.getClass();
                c1_2 mutableStateFlow = medicalHistoryRegisterViewModel.uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy$default((MedicalHistoryRegisterUiState) value, 0L, null, null, null, new TextItem(text, null, 6), null, null, false, false, false, false, null, null, false, null, 4194239)));
                return b0_2.a;
            }
            case 7: {
                // A category change rebuilds four dependent fields in one copy: the name code and
                // detail go through filterTextItem, and both dates through filterDateItem, of the
                // read-only state. Each call gets the new category and that state's current field,
                // and the copy also carries HideEvent.INSTANCE. The read-only state is read inside
                // the loop, so a retry filters against its latest value.
                IllnessCategory illnessCategory = (IllnessCategory) obj;
                MedicalHistoryRegisterViewModel medicalHistoryRegisterViewModel = (MedicalHistoryRegisterViewModel) this.A;
                m0_2 readOnlyStateFlow = medicalHistoryRegisterViewModel.readonlyUiState;
                c1_2 mutableStateFlow = medicalHistoryRegisterViewModel.uiState;
                Object value;
                MedicalHistoryRegisterUiState medicalHistoryRegisterUiState;
                EnumItem categoryItem;
                MedicalHistoryRegisterUiState readOnlyState;
                c1_2 readOnlyFlow;
                do {
                    value = mutableStateFlow.getValue();
                    medicalHistoryRegisterUiState = (MedicalHistoryRegisterUiState) value;
                    categoryItem = new EnumItem(illnessCategory, null, 6);
                    readOnlyFlow = (c1_2) readOnlyStateFlow.s;
                    readOnlyState = (MedicalHistoryRegisterUiState) readOnlyFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy$default(medicalHistoryRegisterUiState, 0L, null, categoryItem, readOnlyState.filterTextItem(illnessCategory, ((MedicalHistoryRegisterUiState) readOnlyFlow.getValue()).illnessNameCode), ((MedicalHistoryRegisterUiState) readOnlyFlow.getValue()).filterTextItem(illnessCategory, ((MedicalHistoryRegisterUiState) readOnlyFlow.getValue()).illnessDetail), ((MedicalHistoryRegisterUiState) readOnlyFlow.getValue()).filterDateItem(illnessCategory, ((MedicalHistoryRegisterUiState) readOnlyFlow.getValue()).startDate), ((MedicalHistoryRegisterUiState) readOnlyFlow.getValue()).filterDateItem(illnessCategory, ((MedicalHistoryRegisterUiState) readOnlyFlow.getValue()).endDate), false, false, false, false, HideEvent.INSTANCE, null, false, null, 4128271)));
                return b0_2.a;
            }
            case 8: {
                // A null Integer leaves state untouched. Otherwise its decimal text becomes the
                // fourth-slot TextItem, so 42 becomes "42", and hideState is set to
                // HideState.DEFAULT in the same copy.
                Integer num = (Integer) obj;
                MedicalHistoryRegisterViewModel medicalHistoryRegisterViewModel = (MedicalHistoryRegisterViewModel) this.A;
                if (num != null) {
                    c1_2 mutableStateFlow = medicalHistoryRegisterViewModel.uiState;
                    Object value;
                    MedicalHistoryRegisterUiState medicalHistoryRegisterUiState;
                    HideState hideState;
                    do {
                        value = mutableStateFlow.getValue();
                        medicalHistoryRegisterUiState = (MedicalHistoryRegisterUiState) value;
                        hideState = HideState.DEFAULT;
                    } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy$default(medicalHistoryRegisterUiState, 0L, null, null, new TextItem(String.valueOf(num.intValue()), null, 6), null, null, null, false, false, false, false, null, hideState, false, null, 4063199)));
                } else {
                    medicalHistoryRegisterViewModel.getClass();
                }
                return b0_2.a;
            }
            case 9: {
                LocalDate localDate = (LocalDate) obj;
                c1_2 mutableStateFlow = ((MedicalHistoryRegisterViewModel) this.A).uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy$default((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, new DateItem(localDate, null, 6), null, false, false, false, false, null, null, false, null, 4177791)));
                return b0_2.a;
            }
            case 10: {
                boolean checked = (Boolean) obj;
                c1_2 mutableStateFlow = ((MedicalHistoryRegisterViewModel) this.A).uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy$default((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, false, null, null, false, null, 4177919)));
                if (checked) {
                    Object current;
                    do {
                        current = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.j(current, MedicalHistoryRegisterUiState.copy$default((MedicalHistoryRegisterUiState) current, 0L, null, null, null, null, new DateItem(null, null, 6), null, false, false, false, false, null, null, false, null, 4194175)));
                }
                return b0_2.a;
            }
            case 11: {
                LocalDate localDate = (LocalDate) obj;
                c1_2 mutableStateFlow = ((MedicalHistoryRegisterViewModel) this.A).uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy$default((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, new DateItem(localDate, null, 6), false, false, false, false, null, null, false, null, 4161279)));
                return b0_2.a;
            }
            case 12: {
                // Mirrors case 1 on the register view model, with the same masks and the same
                // seventh-slot reset when checked is true.
                boolean checked = (Boolean) obj;
                c1_2 mutableStateFlow = ((MedicalHistoryRegisterViewModel) this.A).uiState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicalHistoryRegisterUiState.copy$default((MedicalHistoryRegisterUiState) value, 0L, null, null, null, null, null, null, false, false, false, false, null, null, false, null, 4161535)));
                if (checked) {
                    Object current;
                    do {
                        current = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.j(current, MedicalHistoryRegisterUiState.copy$default((MedicalHistoryRegisterUiState) current, 0L, null, null, null, null, null, new DateItem(null, null, 6), false, false, false, false, null, null, false, null, 4194047)));
                }
                return b0_2.a;
            }
            case 13: {
                // Forwards the flag to setPortalMode; this branch edits no state flow itself.
                boolean portalMode = (Boolean) obj;
                ((JalleBexViewModel) this.A).setPortalMode(portalMode);
                return b0_2.a;
            }
            case 14: {
                // Keeps the Bundle in savedState and replaces any earlier one; the field refers to
                // the same Bundle object the caller passed.
                Bundle bundle = (Bundle) obj;
                k.e(bundle, "p0");
                JalleBexViewModel jalleBexViewModel = (JalleBexViewModel) this.A;
                jalleBexViewModel.getClass();
                jalleBexViewModel.savedState = bundle;
                return b0_2.a;
            }
            case 15: {
                // The selection is ignored while the state read from uiStateFlow reports
                // isLoading. Otherwise the snapshot's selector states are replaced in the fifth
                // slot by their selected(vitalType) result.
                VitalType vitalType = (VitalType) obj;
                k.e(vitalType, "p0");
                ElleNixSettingsViewModel elleNixSettingsViewModel = (ElleNixSettingsViewModel) this.A;
                elleNixSettingsViewModel.getClass();
                if (!((ElleNixUiState) ((c1_2) elleNixSettingsViewModel.uiStateFlow.s).getValue()).isLoading) {
                    c1_2 mutableStateFlow = elleNixSettingsViewModel.uiState;
                    Object value;
                    ElleNixUiState elleNixUiState;
                    do {
                        value = mutableStateFlow.getValue();
                        elleNixUiState = (ElleNixUiState) value;
                    } while (!mutableStateFlow.j(value, ElleNixUiState.copy$default(elleNixUiState, null, false, null, null, elleNixUiState.elleNixSelectorStates.selected(vitalType), null, null, false, false, false, null, null, 524159)));
                }
                return b0_2.a;
            }
            case 16: {
                // Unlike case 15, deselecting runs even while loading; it calls deselected on the
                // snapshot's selector states and uses the same mask.
                VitalType vitalType = (VitalType) obj;
                k.e(vitalType, "p0");
                ElleNixSettingsViewModel elleNixSettingsViewModel = (ElleNixSettingsViewModel) this.A;
                elleNixSettingsViewModel.getClass();
                c1_2 mutableStateFlow = elleNixSettingsViewModel.uiState;
                Object value;
                ElleNixUiState elleNixUiState;
                do {
                    value = mutableStateFlow.getValue();
                    elleNixUiState = (ElleNixUiState) value;
                } while (!mutableStateFlow.j(value, ElleNixUiState.copy$default(elleNixUiState, null, false, null, null, elleNixUiState.elleNixSelectorStates.deselected(vitalType), null, null, false, false, false, null, null, 524159)));
                return b0_2.a;
            }
            case 17: {
                // Turns the text into an error event by wrapping it in ShowMessageException and
                // then ShowError, placed in the last slot before the mask; case 23 does the same
                // on MedicineViewModel.state.
                String text = (String) obj;
                k.e(text, "p0");
                MedicineEditViewModel medicineEditViewModel = (MedicineEditViewModel) this.A;
                medicineEditViewModel.getClass();
                c1_2 mutableStateFlow = medicineEditViewModel.mutableState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicineEditUiState.copy$default((MedicineEditUiState) value, null, false, null, null, null, false, false, false, false, false, new ShowError(new ShowMessageException(text)), 65535)));
                return b0_2.a;
            }
            case 18: {
                // Stores the text as a TextItem built with Success.INSTANCE and 4, where most
                // other text branches pass null and 6; case 21 mirrors this on MedicineViewModel.
                String text = (String) obj;
                k.e(text, "p0");
                MedicineEditViewModel medicineEditViewModel = (MedicineEditViewModel) this.A;
                medicineEditViewModel.getClass();
                c1_2 mutableStateFlow = medicineEditViewModel.mutableState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicineEditUiState.copy$default((MedicineEditUiState) value, null, false, null, new TextItem(text, Success.INSTANCE, 4), null, false, false, false, false, false, null, 131055)));
                return b0_2.a;
            }
            case 19: {
                // A null Uri sets the fifth slot to null; any other Uri is stored as its toString
                // form. Case 22 mirrors this on MedicineViewModel.
                Uri uri = (Uri) obj;
                c1_2 mutableStateFlow = ((MedicineEditViewModel) this.A).mutableState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicineEditUiState.copy$default((MedicineEditUiState) value, null, false, null, null, uri != null ? uri.toString() : null, false, false, false, false, false, null, 131039)));
                return b0_2.a;
            }
            case 20: {
                // HideEvent2.HIDE is written first, whether or not a code arrived.
                String code = (String) obj;
                PrescriptionViewModel2 prescriptionViewModel2 = (PrescriptionViewModel2) this.A;
                c1_2 mutableStateFlow = prescriptionViewModel2.mutableState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionUiState2.copy$default((PrescriptionUiState2) value, null, null, null, false, false, false, HideEvent2.HIDE, false, null, 3583)));
                // A null code stops here. When currentCode is null, formattedCode is null too, so
                // currentCode stays null and no fetch starts; only a non-empty result from
                // formatCodeLines goes on.
                if (code != null) {
                    String currentCode = prescriptionViewModel2.currentCode;
                    String formattedCode = currentCode != null ? PrescriptionViewModel2.formatCodeLines(currentCode, code) : null;
                    prescriptionViewModel2.currentCode = formattedCode;
                    if (formattedCode != null && formattedCode.length() != 0) {
                        Object current;
                        do {
                            current = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.j(current, PrescriptionUiState2.copy$default((PrescriptionUiState2) current, null, null, null, false, false, false, null, false, null, 4079)));
                        // State is first stored with a default-argument copy, and only then does
                        // fetchDetails run, with the code reread from currentCode as set just
                        // above.
                        String updatedCode = prescriptionViewModel2.currentCode;
                        k.b(updatedCode);
                        prescriptionViewModel2.fetchDetails(updatedCode);
                    }
                }
                return b0_2.a;
            }
            case 21: {
                String text = (String) obj;
                k.e(text, "p0");
                MedicineViewModel medicineViewModel = (MedicineViewModel) this.A;
                medicineViewModel.getClass();
                c1_2 mutableStateFlow = medicineViewModel.state;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicineEditUiState.copy$default((MedicineEditUiState) value, null, false, null, new TextItem(text, Success.INSTANCE, 4), null, false, false, false, false, false, null, 131055)));
                return b0_2.a;
            }
            case 22: {
                Uri uri = (Uri) obj;
                c1_2 mutableStateFlow = ((MedicineViewModel) this.A).state;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicineEditUiState.copy$default((MedicineEditUiState) value, null, false, null, null, uri != null ? uri.toString() : null, false, false, false, false, false, null, 131039)));
                return b0_2.a;
            }
            case 23: {
                String text = (String) obj;
                k.e(text, "p0");
                MedicineViewModel medicineViewModel = (MedicineViewModel) this.A;
                medicineViewModel.getClass();
                c1_2 mutableStateFlow = medicineViewModel.state;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, MedicineEditUiState.copy$default((MedicineEditUiState) value, null, false, null, null, null, false, false, false, false, false, new ShowError(new ShowMessageException(text)), 65535)));
                return b0_2.a;
            }
            case 24: {
                // Moves the year by one: NavigationForward adds 1 and NavigationBack subtracts 1,
                // so year 10 becomes 11 or 9. Any other direction throws h0_2 inside the loop,
                // before any state is stored. The copy also passes true as its first argument.
                NavigationDirection navigationDirection = (NavigationDirection) obj;
                k.e(navigationDirection, "p0");
                HospitalViewModel hospitalViewModel = (HospitalViewModel) this.A;
                hospitalViewModel.getClass();
                c1_2 mutableStateFlow = hospitalViewModel.state;
                Object value;
                PrescriptionListUiState prescriptionListUiState;
                int year;
                do {
                    value = mutableStateFlow.getValue();
                    prescriptionListUiState = (PrescriptionListUiState) value;
                    if (navigationDirection.equals(NavigationForward.INSTANCE)) {
                        year = prescriptionListUiState.year + 1;
                    } else {
                        if (!navigationDirection.equals(NavigationBack.INSTANCE)) {
                            throw new androidx.fragment.app.h0_2(0);
                        }
                        year = prescriptionListUiState.year - 1;
                    }
                } while (!mutableStateFlow.j(value, PrescriptionListUiState.copy$default(prescriptionListUiState, true, null, null, null, year, false, false, false, null, null, null, null, false, false, 16366)));
                // The SyncLoop launch sits after the loop, so it starts only once the new year has
                // been stored.
                nn.b0_2.x(androidx.lifecycle.a1_2.h(hospitalViewModel), null, null, new SyncLoop(hospitalViewModel, true, null), 3);
                return b0_2.a;
            }
            case 25: {
                // Places ShowDateKinds, wrapping the given kind, in the second-to-last slot of the
                // prescription edit state.
                DateKinds dateKinds = (DateKinds) obj;
                k.e(dateKinds, "p0");
                PrescriptionRegisterViewModel prescriptionRegisterViewModel = (PrescriptionRegisterViewModel) this.A;
                prescriptionRegisterViewModel.getClass();
                c1_2 mutableStateFlow = prescriptionRegisterViewModel.uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, false, false, false, false, new ShowDateKinds(dateKinds), null, 50331647)));
                return b0_2.a;
            }
            case 26: {
                // Cases 26, 27 and 28 and the default branch each write the text as a TextItem
                // into one prescription slot: the fifth, sixth, ninth and tenth in turn, each with
                // its own mask.
                String text = (String) obj;
                k.e(text, "p0");
                PrescriptionRegisterViewModel prescriptionRegisterViewModel = (PrescriptionRegisterViewModel) this.A;
                prescriptionRegisterViewModel.getClass();
                c1_2 mutableStateFlow = prescriptionRegisterViewModel.uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, new TextItem(text, null, 6), null, null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, 67108799)));
                return b0_2.a;
            }
            case 27: {
                String text = (String) obj;
                k.e(text, "p0");
                PrescriptionRegisterViewModel prescriptionRegisterViewModel = (PrescriptionRegisterViewModel) this.A;
                prescriptionRegisterViewModel.getClass();
                c1_2 mutableStateFlow = prescriptionRegisterViewModel.uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, null, new TextItem(text, null, 6), null, null, null, null, null, null, false, false, false, null, false, false, false, false, null, null, 67108735)));
                return b0_2.a;
            }
            case 28: {
                String text = (String) obj;
                k.e(text, "p0");
                PrescriptionRegisterViewModel prescriptionRegisterViewModel = (PrescriptionRegisterViewModel) this.A;
                prescriptionRegisterViewModel.getClass();
                c1_2 mutableStateFlow = prescriptionRegisterViewModel.uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, new TextItem(text, null, 6), null, null, null, false, false, false, null, false, false, false, false, null, null, 67107839)));
                return b0_2.a;
            }
            default: {
                // Reached by kind 29 and by any kind not listed above, so an unlisted kind still
                // edits the tenth slot rather than failing.
                String text = (String) obj;
                k.e(text, "p0");
                PrescriptionRegisterViewModel prescriptionRegisterViewModel = (PrescriptionRegisterViewModel) this.A;
                prescriptionRegisterViewModel.getClass();
                c1_2 mutableStateFlow = prescriptionRegisterViewModel.uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default((PrescriptionEditUiState) value, null, null, false, null, null, null, null, null, null, new TextItem(text, null, 6), null, null, false, false, false, null, false, false, false, false, null, null, 67106815)));
                return b0_2.a;
            }
        }
    }
}
