/*
 * Holds the state behind a connect screen. The constructor reads a History argument out of the
 * SavedStateHandle and seeds a MutableStateFlow with a UiState that carries that user's id and
 * name, an empty history list and AppTextStyle.INSTANCE as the error event. It exposes the same
 * flow read-only through uiStateReader.
 */
package app.fenralia;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.ui.dialog.AppTextStyle;

import app.chat.e6_2;

import kotlin.jvm.internal.Intrinsics;
import cn.Reflection;

import gd.ForecastRepository;
import app.healthsync.HealthSyncTask;

import app.flow.MutableStateFlow;
import app.flow.ReadonlyStateFlow;
import app.flow.StateFlowKt;

import nm.EmptyList;

public final class FenraLiaConnectViewModel extends ViewModel {
    public final ForecastRepository repository;
    public final HealthSyncTask logger;
    public final MutableStateFlow uiStateFlow;
    public final ReadonlyStateFlow uiStateReader;
    public final long userId;

    public FenraLiaConnectViewModel(ForecastRepository forecastRepository, SavedStateHandle savedStateHandle, HealthSyncTask healthSyncTask) {
        super();
        Intrinsics.e(savedStateHandle, "savedStateHandle");
        this.repository = forecastRepository;
        this.logger = healthSyncTask;
        History history = (History) e6_2.d(savedStateHandle, Reflection.a(History.class));
        String userName = history.userName;
        Long userId = history.userId;
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new UiState(userId, userName, EmptyList.INSTANCE, AppTextStyle.INSTANCE));
        this.uiStateFlow = stateFlow;
        this.uiStateReader = new ReadonlyStateFlow(stateFlow);
        // The check runs only after both flows are built, so a History with no userId still throws
        // IllegalArgumentException and no ViewModel is produced. The History in the
        // SavedStateHandle must therefore have userId set.
        if (userId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.userId = userId.longValue();
    }
}
