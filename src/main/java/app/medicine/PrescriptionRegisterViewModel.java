/*
 * Holds the prescription registration form state in uiStateFlow, seeded from the userName
 * argument, along with the userId and prescriptionId arguments and three injected collaborators.
 * By type, repository holds the AnalyticsTracker, analytics holds the MedicineRepository and
 * navigator holds the HealthSyncTask. Its updateUiState matches MedicineRegisterViewModel's: it
 * branches on whether the current state has changes and is not complete, then repeats its copy
 * until j returns true.
 */
package app.medicine;

import ak.AnalyticsTracker;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.MedicineRepository;
import app.healthsync.HealthSyncTask;
import app.editing.FormValidators;

public final class PrescriptionRegisterViewModel extends ViewModel {

    public final AnalyticsTracker repository;
    public final MedicineRepository analytics;
    public final HealthSyncTask navigator;
    public final Long userId;
    public final Long prescriptionId;
    public final qn.c1_2 uiStateFlow;
    public final qn.m0_2 uiState;
    public final FormValidators events;

    public PrescriptionRegisterViewModel(AnalyticsTracker repository, SavedStateHandle savedStateHandle, MedicineRepository analytics, HealthSyncTask navigator) {
        cn.k.e(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        this.analytics = analytics;
        this.navigator = navigator;
        this.userId = (Long)savedStateHandle.b("userId");
        // This is the only saved argument that MedicineRegisterViewModel does not read.
        this.prescriptionId = (Long)savedStateHandle.b("prescriptionId");
        qn.c1_2 uiStateFlow = qn.r0_2.c(
                new PrescriptionEditUiState((String)savedStateHandle.b("userName"), null, 67108847));
        this.uiStateFlow = uiStateFlow;
        this.uiState = new qn.m0_2(uiStateFlow);
        this.events = new FormValidators();
    }

    public final void updateUiState() {
        qn.m0_2 uiState = this.uiState;
        qn.c1_2 uiStateFlow = this.uiStateFlow;
        // A state with changes that is not yet completeEdit takes the first copy and returns
        // early; otherwise the second copy runs. The two copies differ in which flag argument is
        // true and in their masks.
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
        do {
            value = uiStateFlow.getValue();
            updated = PrescriptionEditUiState.copy((PrescriptionEditUiState)value, null, null, false, null, null, null,
                    null, null, null, null, null, null, false, false, false, null, true, false, false, false, null, null, 66846719);
        } while(!uiStateFlow.j(value, updated));
    }
}
