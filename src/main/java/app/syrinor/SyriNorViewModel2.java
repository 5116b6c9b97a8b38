/*
 * Decodes the navigation route saved in the SavedStateHandle into SyriNorDetail and keeps its
 * userId and hospitalId. It seeds a state flow with a UserHistoryState that holds the user name,
 * the parent flag and no record yet; uiStateFlow exposes that same flow read-only.
 */
package app.syrinor;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import data.ForecastRepository;
import app.flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import flow.StateFlowKt;
import jvm.Intrinsics;
import jvm.Reflection;
import shared.RouteDecoding;

public final class SyriNorViewModel2 extends ViewModel {
    public final long hospitalId;
    public final ForecastRepository repository;
    public final Long userId;
    public final MutableStateFlow uiState;
    public final ReadonlyStateFlow uiStateFlow;

    public SyriNorViewModel2(SavedStateHandle savedStateHandle, ForecastRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        SyriNorDetail detail = (SyriNorDetail) RouteDecoding.toRoute(savedStateHandle, Reflection.getOrCreateKotlinClass(SyriNorDetail.class));
        String userName = detail.userName;
        boolean isParent = detail.isParent;
        userId = detail.userId;
        hospitalId = detail.hospitalId;
        // A null userName becomes the empty string because UserHistoryState throws on a null name.
        UserHistoryState initialState = new UserHistoryState(userName == null ? "" : userName, null, isParent);
        uiState = StateFlowKt.MutableStateFlow(initialState);
        uiStateFlow = new ReadonlyStateFlow(uiState);
    }
}
