/*
 * Holds the state of the symptom name form. The constructor reads userId and userName from the
 * saved state, seeds a new-entry SymptomRegisterUiState into a mutable state flow, and exposes it
 * through a read-only wrapper. It also builds the text validators once, from a required-value
 * rule, a numeric range rule and a membership rule over the stored symptom items.
 * SymptomRegisterFunctionRef case 3 runs these validators on each text change, and requestExit
 * updates the state through compare-and-set retries.
 */
package app.ralrevel.ui;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.x0_2;

import app.callbacks.TokenRefresher;

import app.editing.NumericRangeRule;
import app.editing.PatternOrMembershipRule;
import app.editing.RequiredValueRule;
import app.editing.Validator;

import app.flow.FlowUtils;
import app.flow.MutableValueFlow;
import app.flow.ReadOnlyValueFlow;

import app.prefs.SymptomSelectionStore;

import app.support.CollectionUtils;

import app.lang.Checks;

import app.doctors.DoctorRepository;

import java.util.List;

public final class SymptomRegisterViewModel extends h1_2 {

    public final TokenRefresher tokenRefresher;

    public final MutableValueFlow stateFlow;

    public final ReadOnlyValueFlow uiState;

    public final DoctorRepository validators;

    public SymptomRegisterViewModel(x0_2 savedStateHandle, TokenRefresher tokenRefresher) {
        Checks.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.tokenRefresher = tokenRefresher;
        // The saved state must hold a Long under "userId" and a String under "userName", or the
        // cast fails; an absent key gives null.
        Long userId = (Long) savedStateHandle.b("userId");
        String userName = (String) savedStateHandle.b("userName");
        this.stateFlow = FlowUtils.createStateFlow(new SymptomRegisterUiState(null, userId, userName, null, null, 8179));
        this.uiState = new ReadOnlyValueFlow(this.stateFlow);
        NumericRangeRule numericRangeRule = new NumericRangeRule(25, 1);
        // The refresher's store must be a SymptomSelectionStore for this cast to succeed.
        List items = ((SymptomSelectionStore) tokenRefresher.store).items;
        PatternOrMembershipRule patternOrMembershipRule = new PatternOrMembershipRule(1, items);
        // The validators are listed in this order: required value first, then range, then
        // membership.
        List listOf = CollectionUtils.listOf(new Validator[]{RequiredValueRule.INSTANCE, numericRangeRule, patternOrMembershipRule});
        this.validators = new DoctorRepository(listOf);
    }

    // asks for confirmation when the name was changed, otherwise marks the exit as clean
    public final void requestExit() {
        MutableValueFlow stateFlow = this.stateFlow;
        // The branch is chosen from a snapshot; each loop below re-reads the value before every
        // attempt.
        if (((SymptomRegisterUiState) stateFlow.getValue()).isChanged) {
            Object value;
            // Mask 7679 leaves only bit 512 clear, so the exit confirmation dialog is shown and
            // every other field is kept.
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SymptomRegisterUiState.copy((SymptomRegisterUiState) value, null, false, false, false, true, null, null, 7679))) {}
        } else {
            Object value;
            // Mask 7167 leaves only bit 1024 clear, so copy forces isExitWithoutChanges to true
            // and keeps everything else.
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(), SymptomRegisterUiState.copy((SymptomRegisterUiState) value, null, false, false, false, false, null, null, 7167))) {}
        }
    }
}
