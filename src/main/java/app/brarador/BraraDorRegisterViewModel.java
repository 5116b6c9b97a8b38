/*
 * Holds the state of a register screen. The constructor seeds a BraraDorUiState from four
 * saved-state entries and puts it in the mutable flow state, with stateFlow as a read-only wrapper
 * over that same flow. It then launches CalendarSyncTask on the scope from a1_2.h. Each update
 * method copies the current value with a keep-mask and retries state.j until no other writer has
 * changed the value in between.
 */
package app.brarador;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import data.DataSource;

import app.ui.dialog.AppTextStyle;

import syrinor.CalendarSyncTask;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

import app.coroutine.MemberRepository;

public final class BraraDorRegisterViewModel extends ViewModel {
    public final Context context;
    public final MemberRepository repository;
    public final DataSource analytics;
    public final c1_2 state;
    public final m0_2 stateFlow;

    public BraraDorRegisterViewModel(SavedStateHandle savedStateHandle, Context context, MemberRepository repository, DataSource analytics) {
        cn.k.e(savedStateHandle, "savedStateHandle");
        this.context = context;
        this.repository = repository;
        this.analytics = analytics;
        Long userId = (Long) savedStateHandle.b("userId");
        String userName = (String) savedStateHandle.b("userName");
        Integer outserviceId = (Integer) savedStateHandle.b("outserviceId");
        // familyType falls back to "SELF" when the entry is null; userId, userName and
        // outserviceId stay nullable.
        String familyType = (String) savedStateHandle.b("familyType");
        BraraDorUiState initialState = new BraraDorUiState(
            null,
            outserviceId,
            familyType == null ? "SELF" : familyType,
            userId,
            userName,
            false,
            false,
            "",
            true,
            false,
            "",
            false,
            false,
            false,
            true,
            true,
            false,
            false,
            false,
            false,
            false,
            null,
            AppTextStyle.INSTANCE
        );
        c1_2 flow = r0_2.c(initialState);
        this.state = flow;
        this.stateFlow = new m0_2(flow);
        // The task receives this view model and is launched only after state and stateFlow are
        // assigned.
        nn.b0_2.x(a1_2.h(this), null, null, new CalendarSyncTask(this, null, 28), 3);
    }

    /**
     * Mask 16777119 is 16777215 (24 bits set) minus 96, so bits 5 and 6 are the cleared ones. A
     * failed j means the value changed after getValue, and the loop retries with the newer value.
     */
    public final void clearError() {
        c1_2 state;
        Object value;
        do {
            state = this.state;
        } while (!state.j(value = state.getValue(),
                BraraDorUiState.copy((BraraDorUiState) value, null, false, null, false, false, null, false, false, false, false, false, false, false, null, null, 16777119)));
    }

    /**
     * This mask is 16777215 minus 2080, clearing bits 5 and 11. Bit 5 is cleared by all three
     * clear methods.
     */
    public final void clearSuccess() {
        c1_2 state;
        Object value;
        do {
            state = this.state;
        } while (!state.j(value = state.getValue(),
                BraraDorUiState.copy((BraraDorUiState) value, null, false, null, false, false, null, false, false, false, false, false, false, false, null, null, 16775135)));
    }

    /**
     * Mask 16773087 is 16777215 minus 4128, clearing bits 5 and 12.
     */
    public final void clearConfirm() {
        c1_2 state;
        Object value;
        do {
            state = this.state;
        } while (!state.j(value = state.getValue(),
                BraraDorUiState.copy((BraraDorUiState) value, null, false, null, false, false, null, false, false, false, false, false, false, false, null, null, 16773087)));
    }

    public final void toggleLoading() {
        c1_2 state = this.state;
        // isHistoryBack is read through stateFlow's underlying flow, which is state itself. When
        // it is true, only bit 21 is cleared (14680063 = 16777215 − 2097152). When it is false,
        // bit 9 is cleared (16776703 = 16777215 − 512) and true is passed as the fifth copy
        // argument.
        if ((((BraraDorUiState) ((c1_2) this.stateFlow.s).getValue()).isHistoryBack)) {
            Object value;
            while (!state.j(value = state.getValue(),
                    BraraDorUiState.copy((BraraDorUiState) value, null, false, null, false, false, null, false, false, false, false, false, false, false, null, null, 14680063))) {}
        } else {
            Object value;
            while (!state.j(value = state.getValue(),
                    BraraDorUiState.copy((BraraDorUiState) value, null, false, null, false, true, null, false, false, false, false, false, false, false, null, null, 16776703))) {}
        }
    }
}
