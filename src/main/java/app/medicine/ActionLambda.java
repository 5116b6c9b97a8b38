/*
 * Implements one zero-argument callback whose behaviour depends on the integer variant stored at
 * construction. invoke switches on variant and casts the three captured objects (first, second,
 * third) to the types that branch expects. Most branches read a Compose State or state flow only
 * when invoke runs, so they act on the current UI state rather than on the state at construction.
 * Branches 0 to 11 each have their own case; every other variant, including the 12 set by the
 * MyKarteNavigationEvents constructor, runs the default branch.
 */
package app.medicine;

import app.health.SymptomItem;
import app.health.UserParcelable;
import app.health.UserProfile;
import app.karte.navigation.MyKarteNavigationEvents;
import app.ralrevel.ui.RalreVelDetailViewModel;
import app.ralrevel.ui.RalreVelEditUiState;
import app.ralrevel.ui.RalreVelUiState;
import app.ralrevel.ui.RalrevelEditViewModel;
import app.ralrevel.ui.RalrevelScreenUiState;
import app.ralrevel.ui.RalrevelViewModel;
import app.navigation2.TopRoute2;
import app.prefs.SymptomSelectionStore;
import app.support.NavigationUtil;
import app.symptom.SymptomListHolder;
import app.ui.dialog.ErrorMessageException;
import app.ui.dialog.ShowError;

import androidx.compose.runtime.State;
import androidx.compose.runtime.f1_2;

import app.functions2.Function0;
import app.functions2.Function2;
import app.functions2.Function3;
import app.functions2.Function4;

import cn.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import cn.Reflection;

import ib.y_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mm.Pair;
import mm.Unit;

import net.elrivex.mysos.R;

import nn.BuildersKt;
import nn.CoroutineScope;

import q1.e1_2;

import app.flow.MutableStateFlow;
import app.flow.ReadonlyStateFlow;

import app.sync4.f6_2;
import app.sync4.g6;
import app.sync4.g8_2;
import app.sync4.r8_2;

public final class ActionLambda implements Function0 {
    /**
     * Chooses the switch branch in invoke; it is fixed at construction and never changes
     * afterwards.
     */
    public final int variant;
    /**
     * The captured objects are untyped, so a variant built with the wrong kinds of arguments fails
     * with ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor, with variant as the last argument; the two constructors at the end of
     * the class set their own variant.
     */
    public ActionLambda(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                PrescriptionViewModel2 prescriptionViewModel2 = (PrescriptionViewModel2) this.first;
                Function0 function0 = (Function0) this.second;
                // The department sheet state takes precedence: while it is a ShowDepartmentList,
                // invoking dismisses that sheet, and the supplied callback runs only when the
                // sheet state is anything else.
                if (((PrescriptionUiState2) ((f1_2) this.third).getValue()).selectDepartmentSheetState instanceof ShowDepartmentList) {
                    prescriptionViewModel2.dismissDepartmentSheet();
                } else {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PrescriptionViewModel prescriptionViewModel = (PrescriptionViewModel) this.first;
                Function3 function3 = (Function3) this.second;
                State state = (f1_2) this.third;
                Long prescriptionId = prescriptionViewModel.prescriptionId;
                // Nothing happens without a prescription id; userId and the current user name from
                // MedicineUiState are forwarded as they are, with no null check on either.
                if (prescriptionId != null) {
                    function3.invoke(prescriptionId, prescriptionViewModel.userId, ((MedicineUiState) state.getValue()).userName);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function2 function2 = (Function2) this.first;
                PrescriptionRegisterViewModel prescriptionRegisterViewModel = (PrescriptionRegisterViewModel) this.second;
                State state = (f1_2) this.third;
                // Runs the callback with the register view model's userId and the user name read
                // from PrescriptionEditUiState at invocation time.
                function2.invoke(prescriptionRegisterViewModel.userId, ((PrescriptionEditUiState) state.getValue()).userName);
                return Unit.INSTANCE;
            }
            case 3: {
                MedicineEditViewModel2 medicineEditViewModel2 = (MedicineEditViewModel2) this.first;
                Function4 function4 = (Function4) this.second;
                State state = (f1_2) this.third;
                Long prescriptionId = medicineEditViewModel2.prescriptionId;
                Integer medicineId = medicineEditViewModel2.medicineId;
                // Both ids must be present for the callback to run; if either is null the call
                // does nothing and still returns Unit.
                if (prescriptionId != null && medicineId != null) {
                    function4.invoke(prescriptionId, medicineEditViewModel2.userId, ((MedicineDetailUiState) state.getValue()).userName, medicineId);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Function2 function2 = (Function2) this.first;
                MedicineRegisterViewModel medicineRegisterViewModel = (MedicineRegisterViewModel) this.second;
                State state = (f1_2) this.third;
                // Works like variant 2, but takes userId from a MedicineRegisterViewModel instead.
                function2.invoke(medicineRegisterViewModel.userId, ((PrescriptionEditUiState) state.getValue()).userName);
                return Unit.INSTANCE;
            }
            case 5: {
                f6_2 state = (f6_2) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                f6_2 targetState = (f6_2) this.third;
                // Launches the coroutine for targetState only when the check against g6.Expanded
                // on the first state object is true. This branch returns Boolean.TRUE in both
                // cases, not Unit.
                if ((Boolean) state.c.b(g6.Expanded)) {
                    BuildersKt.launch$default(coroutineScope, null, null, new w2.w3_2(targetState, null, 6), 3);
                }
                return Boolean.TRUE;
            }
            case 6: {
                f6_2 state = (f6_2) this.first;
                e1_2 start = (e1_2) this.second;
                e1_2 end = (e1_2) this.third;
                // Overwrites both bounds on the shared state object in one step; variant 6 is
                // produced by the four-argument constructor at the end of the class.
                state.e = start;
                state.f = end;
                return Unit.INSTANCE;
            }
            case 7: {
                w2.f_2 source = (w2.f_2) this.first;
                l5.c_2 density = (l5.c_2) this.second;
                State state = (f1_2) this.third;
                // The packed long holds two floats as raw bits, the first in the high 32 bits and
                // the second in the low 32 bits, which is how the next two lines unpack it.
                long packed = g8_2.u(source);
                // Converts both packed float halves through the density and packs them again.
                float width = density.X(Float.intBitsToFloat((int) (packed >> 32)));
                float height = density.X(Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                // The low half is masked to 32 bits before the OR. Without the mask, a negative
                // float's bits (for example -1.0f, 0xBF800000) would sign-extend and set every bit
                // of the high half.
                long converted = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                // Passes the repacked size to the current value of the state; whatever that
                // returns is this branch's result.
                return ((v3.c_2) state.getValue()).a(converted);
            }
            case 8: {
                r8_2 state = (r8_2) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                f1_2 flag = (f1_2) this.third;
                // The flag is cleared right after launch returns, which does not wait for the
                // launched block to finish.
                if (state.b()) {
                    BuildersKt.launch$default(coroutineScope, null, null, new CoroutineBlock(state, null, 7), 3);
                    flag.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                y_2 navController = (y_2) this.first;
                RalrevelViewModel ralrevelViewModel = (RalrevelViewModel) this.second;
                Pair[] pairs = new Pair[1];
                State state = (f1_2) this.third;
                // Navigates to TopRoute2 with the screen's currently selected date as the single
                // SELECTED_DATE argument.
                ClassReference route = Reflection.getOrCreateKotlinClass(TopRoute2.class);
                String selectedDate = ((RalrevelScreenUiState) state.getValue()).selectedDate;
                pairs[0] = new Pair("SELECTED_DATE", selectedDate);
                NavigationUtil.navigate(navController, route, pairs);
                // Called after navigate so the view model can record that this navigation already
                // happened.
                ralrevelViewModel.onNavigated();
                return Unit.INSTANCE;
            }
            case 10: {
                RalreVelDetailViewModel ralreVelDetailViewModel = (RalreVelDetailViewModel) this.first;
                Function2 function2 = (Function2) this.second;
                State state = (f1_2) this.third;
                ReadonlyStateFlow uiState = ralreVelDetailViewModel.uiState;
                Long userId = ralreVelDetailViewModel.userId;
                List symptoms = ((RalreVelEditUiState) ((MutableStateFlow) uiState.s).getValue()).symptomMasterList;
                limitCheck:
                {
                    // The first loop only looks for at least one symptom that is both user-added
                    // and visible. If none exists, it breaks out of the labelled block and the
                    // limit check is skipped.
                    if (symptoms == null || !symptoms.isEmpty()) {
                        Iterator iterator = symptoms.iterator();
                        SymptomItem symptomItem;
                        do {
                            if (!iterator.hasNext()) {
                                break limitCheck;
                            }
                            symptomItem = (SymptomItem) iterator.next();
                        } while (!symptomItem.isFromUser || !symptomItem.isVisible);
                        // Counts every symptom that is both user-added and visible in the list
                        // currently held by the state flow.
                        Iterable current = ((RalreVelEditUiState) ((MutableStateFlow) uiState.s).getValue()).symptomMasterList;
                        ArrayList selected = new ArrayList<>();
                        for (Object item : current) {
                            SymptomItem symptomItem2 = (SymptomItem) item;
                            if (symptomItem2.isFromUser && symptomItem2.isVisible) {
                                selected.add(item);
                            }
                        }
                        // Ten or more visible user symptoms: report an error instead of continuing.
                        if (selected.size() >= 10) {
                            MutableStateFlow mutableUiState = ralreVelDetailViewModel.mutableUiState;
                            Object value;
                            // The compare-and-set loop re-reads the value and retries until the
                            // update is applied to the latest state, so a concurrent change to the
                            // flow is not overwritten. Only the error field of the copied state
                            // gets a new value here.
                            while (!mutableUiState.compareAndSet(value = mutableUiState.getValue(),
                                    RalreVelEditUiState.copy$default((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null,
                                    null, null, false, false, false, null, null, null, null, false, false, false,
                                    false, new ShowError(new ErrorMessageException(R.string.err_symptom_1)), 33554431))) {}
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Copies the latest symptom list into the store's holder before the callback runs,
                // so the list the next screen reads matches the one just checked.
                SymptomSelectionStore symptomStore = ralreVelDetailViewModel.symptomStore;
                List latest = ((RalreVelEditUiState) ((MutableStateFlow) uiState.s).getValue()).symptomMasterList;
                Intrinsics.checkNotNullParameter(latest, "list");
                SymptomListHolder holder = (SymptomListHolder) symptomStore.holder;
                holder.symptoms = latest;
                // The callback runs only when both userId and the current user name are non-null;
                // the name is read again and asserted non-null before the call.
                if (userId != null && ((RalreVelEditUiState) state.getValue()).userName != null) {
                    String userName = ((RalreVelEditUiState) state.getValue()).userName;
                    Intrinsics.checkNotNull(userName);
                    function2.invoke(userId, userName);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RalrevelEditViewModel ralrevelEditViewModel = (RalrevelEditViewModel) this.first;
                Function2 function2 = (Function2) this.second;
                State state = (f1_2) this.third;
                ReadonlyStateFlow uiState = ralrevelEditViewModel.uiState;
                Long userId = ralrevelEditViewModel.userId;
                List symptoms = ((RalreVelEditUiState) ((MutableStateFlow) uiState.s).getValue()).symptomMasterList;
                limitCheck:
                {
                    // Same limit check and save as variant 10, but for RalrevelEditViewModel.
                    if (symptoms == null || !symptoms.isEmpty()) {
                        Iterator iterator = symptoms.iterator();
                        SymptomItem symptomItem;
                        do {
                            if (!iterator.hasNext()) {
                                break limitCheck;
                            }
                            symptomItem = (SymptomItem) iterator.next();
                        } while (!symptomItem.isFromUser || !symptomItem.isVisible);
                        Iterable current = ((RalreVelEditUiState) ((MutableStateFlow) uiState.s).getValue()).symptomMasterList;
                        ArrayList selected = new ArrayList<>();
                        for (Object item : current) {
                            SymptomItem symptomItem2 = (SymptomItem) item;
                            if (symptomItem2.isFromUser && symptomItem2.isVisible) {
                                selected.add(item);
                            }
                        }
                        // Ten or more visible user symptoms: report an error instead of continuing.
                        if (selected.size() >= 10) {
                            // Here the error is written to the edit view model's state flow, not
                            // to a mutableUiState field.
                            MutableStateFlow mutableState = ralrevelEditViewModel.state;
                            Object value;
                            while (!mutableState.compareAndSet(value = mutableState.getValue(),
                                    RalreVelEditUiState.copy$default((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null,
                                    null, null, false, false, false, null, null, null, null, false, false, false,
                                    false, new ShowError(new ErrorMessageException(R.string.err_symptom_1)), 33554431))) {}
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Writes to the family symptom store rather than symptomStore, so the two variants
                // keep separate saved lists.
                SymptomSelectionStore familySymptomStore = ralrevelEditViewModel.familySymptomStore;
                List latest = ((RalreVelEditUiState) ((MutableStateFlow) uiState.s).getValue()).symptomMasterList;
                Intrinsics.checkNotNullParameter(latest, "list");
                SymptomListHolder holder = (SymptomListHolder) familySymptomStore.holder;
                holder.symptoms = latest;
                if (userId != null && ((RalreVelEditUiState) state.getValue()).userName != null) {
                    String userName = ((RalreVelEditUiState) state.getValue()).userName;
                    Intrinsics.checkNotNull(userName);
                    function2.invoke(userId, userName);
                }
                return Unit.INSTANCE;
            }
            default: {
                MyKarteNavigationEvents events = (MyKarteNavigationEvents) this.first;
                State uiState = (f1_2) this.third;
                State userNameState = (f1_2) this.second;
                // Reached for variant 12 and for any variant without its own case.
                Function2 navigateToMember = events.navigateToMember;
                UserParcelable member = ((RalreVelUiState) uiState.getValue()).member;
                UserProfile profile;
                Long userId;
                // A missing member or a member without a profile gives a null userId, which is
                // still passed on together with the current name.
                if (member != null && (profile = member.getProfile()) != null) {
                    userId = profile.userId;
                } else {
                    userId = null;
                }
                navigateToMember.invoke(userId, (String) userNameState.getValue());
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 12, so invoke takes the default branch. userNameState goes into second and
     * uiState into third, matching what that branch reads.
     */
    public ActionLambda(MyKarteNavigationEvents events, f1_2 uiState, f1_2 userNameState) {
        this.variant = 12;
        this.first = events;
        this.third = uiState;
        this.second = userNameState;
    }

    /**
     * Sets variant 6, so invoke assigns start and end onto state.
     */
    public ActionLambda(f6_2 state, e1_2 start, e1_2 end, e1_2 extra) {
        this.variant = 6;
        this.first = state;
        this.second = start;
        this.third = end;
    }
}
