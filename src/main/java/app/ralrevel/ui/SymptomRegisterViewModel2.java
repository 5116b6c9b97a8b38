/*
 * Seeds a SymptomRegisterUiState from the values saved under the keys userId, userName, symptomId
 * and symptomName. It keeps that state in a mutable state flow and exposes it only through a
 * read-only wrapper. At construction it also builds a list of value validators. refreshSaveState
 * then updates the state atomically, depending on the hasChanges flag.
 */
package app.ralrevel.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.callbacks.TokenRefresher;
import app.doctor.DoctorRepository;
import app.editing.NumericRangeRule;
import app.editing.PatternOrMembershipRule;
import app.editing.RequiredValueRule;
import app.editing.Validator;
import app.flow.ReadOnlyStateFlow;
import app.prefs.SymptomSelectionStore;
import app.support.CollectionUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SymptomRegisterViewModel2 extends ViewModel {
    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow uiStateFlow;
    public final TokenRefresher dependencies;
    public final DoctorRepository validators;

    public SymptomRegisterViewModel2(SavedStateHandle savedStateHandle, TokenRefresher tokenRefresher) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.dependencies = tokenRefresher;
        // Each get returns null when its key is absent, so every seeded field may start as null.
        // symptomName is read twice and fills two constructor arguments.
        Long l2 = (Long) savedStateHandle.get("userId");
        String str = (String) savedStateHandle.get("userName");
        Long l3 = (Long) savedStateHandle.get("symptomId");
        String str2 = (String) savedStateHandle.get("symptomName");
        String str3 = (String) savedStateHandle.get("symptomName");
        SymptomRegisterUiState initialState = new SymptomRegisterUiState(str3, l2, str, l3, str2, 8128);
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(initialState);
        this.stateFlow = mutableStateFlow;
        this.uiStateFlow = new ReadOnlyStateFlow(this.stateFlow);
        // The validators are held as a list in this order. The family symptom list is read from
        // the store only once, here, so a later reassignment of that store field does not reach
        // this rule.
        List list = CollectionUtils.listOf(new Validator[]{RequiredValueRule.INSTANCE, new NumericRangeRule(25, 1), new PatternOrMembershipRule(1, ((SymptomSelectionStore) tokenRefresher.symptomStore).familySymptoms)});
        this.validators = new DoctorRepository(list);
    }

    public final void refreshSaveState() {
        Object it;
        // Masks 7679 and 7167 keep every field except the one given here.
        if (((SymptomRegisterUiState) this.stateFlow.getValue()).hasChanges) {
            // The compareAndSet loop retries with a fresh value whenever another writer changed
            // the state in between, so no concurrent update is lost.
            do {
                it = this.stateFlow.getValue();
            } while (!this.stateFlow.compareAndSet(it, SymptomRegisterUiState.copy$default((SymptomRegisterUiState) it, null, false, false, false, true, null, null, 7679)));
            return;
        }
        // Without changes, false is written in that argument position instead of true, under the
        // second mask.
        do {
            it = this.stateFlow.getValue();
        } while (!this.stateFlow.compareAndSet(it, SymptomRegisterUiState.copy$default((SymptomRegisterUiState) it, null, false, false, false, false, null, null, 7167)));
    }
}
