/*
 * Keeps the register form state for one user and record in a state flow seeded from the saved
 * state, and exposes a read-only m0_2 wrapper of that flow. The constructor reads userId and
 * braraDorId twice: first as nullable Longs into the initial state, then as required numbers into
 * fields, so a missing key throws only after the flow already exists. Text fields are written by
 * StateUpdateLambda branches 0 to 3, and refreshFlags reads isUnchanged and completeEdit to write
 * one boolean back.
 */
package app.brarador;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.editing.InputValidator;

import kotlin.jvm.internal.Intrinsics;

import gd.ForecastRepository;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

/**
 * Holds the register form state. Both userId and braraDorId must be present in the saved
 * state, or construction fails.
 */
public final class ReservationViewModel extends ViewModel {
    public final InputValidator mapper;
    public final long braraDorId;
    public final m0_2 readOnlyState;
    public final ForecastRepository repository;
    public final c1_2 stateFlow;
    public final long userId;

    public ReservationViewModel(SavedStateHandle savedStateHandle, ForecastRepository forecastRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = forecastRepository;
        // The casts to Long and String throw ClassCastException if the saved values have other
        // types; userName and both ids may be null at this point.
        this.stateFlow = r0_2.c(new BraraDorRegisterUiState((Long) savedStateHandle.get("userId"), (String) savedStateHandle.get("userName"), (Long) savedStateHandle.get("braraDorId"), null, null, null, null, null, null, null, 524280));
        this.readOnlyState = new m0_2(this.stateFlow);
        // This check runs after the flow is seeded, so a null userId still reaches the initial
        // state before this throws; here any Number is accepted, unlike the Long cast above.
        Object obj = savedStateHandle.get("userId");
        if (obj == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.userId = ((Number) obj).longValue();
        Object obj2 = savedStateHandle.get("braraDorId");
        if (obj2 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.braraDorId = ((Number) obj2).longValue();
        this.mapper = new InputValidator();
    }

    public final void refreshFlags() {
        m0_2 readOnlyStateFlow = this.readOnlyState;
        c1_2 mutableStateFlow = this.stateFlow;
        // The first boolean argument of the copy becomes false when the form has changes or
        // editing is complete, and true only when it is unchanged and not complete; for example
        // isUnchanged true with completeEdit false gives true.
        if (!((BraraDorRegisterUiState) ((c1_2) readOnlyStateFlow.s).getValue()).isUnchanged || ((BraraDorRegisterUiState) ((c1_2) readOnlyStateFlow.s).getValue()).completeEdit) {
            Object value;
            do {
                // Rereads the state each pass and retries until j returns true for the old value
                // and its copy.
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.j(value, BraraDorRegisterUiState.copy$default((BraraDorRegisterUiState) value, null, null, null, null, null, null, null, null, false, false, false, null, 491519)));
            return;
        }
        Object value2;
        do {
            value2 = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value2, BraraDorRegisterUiState.copy$default((BraraDorRegisterUiState) value2, null, null, null, null, null, null, null, null, true, false, false, null, 507903)));
    }
}
