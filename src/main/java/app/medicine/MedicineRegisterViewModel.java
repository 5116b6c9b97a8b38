/*
 * Keeps the medicine registration form state in uiStateFlow, seeded from the userName saved-state
 * argument, alongside the userId argument and three injected collaborators. By type, repository
 * holds the AnalyticsTracker, analytics holds the MedicineRepository and navigator holds the
 * HealthSyncTask. updateUiState chooses between two state transitions depending on whether the
 * current state reports changes and is not yet complete.
 */
package app.medicine;

import ak.AnalyticsTracker;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.MedicineRepository;
import app.healthsync.HealthSyncTask;
import app.editing.FormValidators;

public final class MedicineRegisterViewModel extends ViewModel {

    public final AnalyticsTracker repository;
    public final MedicineRepository analytics;
    public final HealthSyncTask navigator;
    public final Long userId;
    public final qn.c1_2 uiStateFlow;
    public final qn.m0_2 uiState;
    public final FormValidators events;

    public MedicineRegisterViewModel(AnalyticsTracker repository, SavedStateHandle savedStateHandle, MedicineRepository analytics, HealthSyncTask navigator) {
        cn.k.e(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.analytics = analytics;
        this.navigator = navigator;
        this.userId = (Long)savedStateHandle.b("userId");
        qn.c1_2 uiStateFlow = qn.r0_2.c(
                new PrescriptionEditUiState((String)savedStateHandle.b("userName"), null, 67108847));
        this.uiStateFlow = uiStateFlow;
        this.uiState = new qn.m0_2(uiStateFlow);
        this.events = new FormValidators();
    }

    public final void updateUiState() {
        qn.m0_2 uiState = this.uiState;
        qn.c1_2 uiStateFlow = this.uiStateFlow;
        // There are two branches. A state with changes that is not yet completeEdit takes the
        // first copy and returns early. Anything else (no changes, or already complete) takes the
        // second. Each branch passes true in a different flag position and uses its own mask.
        if (((PrescriptionEditUiState)((qn.c1_2) uiState.s).getValue()).hasChanges() && !((PrescriptionEditUiState)((qn.c1_2) uiState.s).getValue()).completeEdit) {
            Object value;
            PrescriptionEditUiState updated;
            // Retries until the new state is set atomically.
            do {
                value = uiStateFlow.getValue();
                updated = PrescriptionEditUiState.copy((PrescriptionEditUiState)value, null, null, false, null, null, null,
                        null, null, null, null, null, null, false, false, false, null, false, false, true, false, null, null, 62914559);
            } while(!uiStateFlow.j(value, updated));
            return;
        }
        Object value;
        PrescriptionEditUiState updated;
        // Same loop shape as the branch above: the copy is rebuilt from a fresh read each time j
        // returns false.
        do {
            value = uiStateFlow.getValue();
            updated = PrescriptionEditUiState.copy((PrescriptionEditUiState)value, null, null, false, null, null, null,
                    null, null, null, null, null, null, false, false, false, null, true, false, false, false, null, null, 66846719);
        } while(!uiStateFlow.j(value, updated));
    }
}
