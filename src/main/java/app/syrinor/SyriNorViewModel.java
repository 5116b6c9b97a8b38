/*
 * ViewModel for a screen: it reads navigation arguments from SavedStateHandle, builds an initial
 * ReservationUiState from them and exposes it as a MutableStateFlow, which is also passed to the
 * qn.m0_2 constructor. The two ForecastRepository references are stored as fields.
 */
package app.syrinor;

import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.ViewModel;

import app.data.ForecastRepository;

import app.ui.dialog.AppTextStyle;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class SyriNorViewModel extends ViewModel {

    public final ForecastRepository reservationSource;

    public final ForecastRepository doctorSource;

    public final Long userId;

    public final Long hospitalId;

    public final MutableStateFlow uiState;

    public final qn.m0_2 uiStateFlow;

    public SyriNorViewModel(SavedStateHandle savedStateHandle, ForecastRepository reservationSource, ForecastRepository doctorSource) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.reservationSource = reservationSource;
        this.doctorSource = doctorSource;

        // A missing key gives null, so userId and hospitalId may be null; a stored value of
        // another type would fail the cast.
        userId = (Long) savedStateHandle.get("userId");
        hospitalId = (Long) savedStateHandle.get("hospitalId");

        String userName = (String) savedStateHandle.get("userName");
        // Comparing with Boolean.TRUE makes an absent or null isParent count as false.
        boolean isParent = Intrinsics.areEqual((Boolean) savedStateHandle.get("isParent"), Boolean.TRUE);

        // userName falls back to "" when absent; the other arguments are the same for every
        // instance.
        ReservationUiState initialState = new ReservationUiState(
                false,
                userName != null ? userName : "",
                null,
                isParent,
                false,
                false,
                AppTextStyle.INSTANCE
        );

        uiState = StateFlowKt.MutableStateFlow(initialState);
        uiStateFlow = new qn.m0_2(uiState);
    }
}
