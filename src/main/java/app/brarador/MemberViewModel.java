/*
 * Seeds a BraraDorRegisterUiState from the saved userId and userName and keeps the id as a long.
 * refreshUiState later rewrites one field depending on two flags of the current value; writes go
 * through uiState, and readers get uiStateFlow.
 */
package app.brarador;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.editing.InputValidator;
import data.ForecastRepository;
import app.flow.c1_2;

public final class MemberViewModel extends ViewModel {
    public final InputValidator disposables;
    public final ForecastRepository repository;
    public final long userId;
    public final c1_2 uiState;
    public final qn.m0_2 uiStateFlow;

    public MemberViewModel(SavedStateHandle savedStateHandle, ForecastRepository forecastRepository) {
        super();
        cn.k.e(savedStateHandle, "savedStateHandle");
        this.repository = forecastRepository;
        // Mask 524284 has only its two lowest bits clear, matching the two saved values supplied.
        // A null id passes this Long cast, so only the check below rejects it.
        c1_2 mutableStateFlow = qn.r0_2.c(new BraraDorRegisterUiState((Long) savedStateHandle.b("userId"), (String) savedStateHandle.b("userName"), null, null, null, null, null, null, null, null, 524284));
        this.uiState = mutableStateFlow;
        qn.m0_2 readOnlyStateFlow = new qn.m0_2(mutableStateFlow);
        this.uiStateFlow = readOnlyStateFlow;
        Object userIdValue = savedStateHandle.b("userId");
        // A missing userId aborts construction with IllegalArgumentException after the flow
        // already exists.
        if (userIdValue == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.userId = ((Number) userIdValue).longValue();
        this.disposables = new InputValidator();
    }

    public final void refreshUiState() {
        boolean isUnchanged = ((BraraDorRegisterUiState) ((c1_2) this.uiStateFlow.s).getValue()).isUnchanged;
        c1_2 mutableStateFlow = this.uiState;
        // Retry the update until the compare-and-set succeeds.
        if (isUnchanged && !((BraraDorRegisterUiState) ((c1_2) this.uiStateFlow.s).getValue()).completeRegisted) {
            Object value;
            // Each pass re-reads the value, so an update made in between is not overwritten. Mask
            // 507903 clears only bit 14 (16384), so one argument is taken and the rest are copied
            // from the current value.
            while (!mutableStateFlow.j(value = mutableStateFlow.getValue(),
                    BraraDorRegisterUiState.copy$default((BraraDorRegisterUiState) value, null, null, null, null, null, null, null, null, true, false, false, null,
                    507903))) {
            }
        } else {
            Object value;
            // Mask 491519 instead clears only bit 15 (32768), so this branch overrides a different
            // field.
            while (!mutableStateFlow.j(value = mutableStateFlow.getValue(),
                    BraraDorRegisterUiState.copy$default((BraraDorRegisterUiState) value, null, null, null, null, null, null, null, null, false, false, false, null,
                    491519))) {
            }
        }
    }
}
