/*
 * Builds the dialysis detail screen state from navigation arguments held in SavedStateHandle, then
 * starts the work attached to this ViewModel. The first state shows loading, the user name and
 * date from the arguments, and an empty item list. uiState holds that state and uiStateFlow wraps
 * it for readers.
 */
package app.dialysis.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines2.CoroutineBlock;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import nn.b0_2;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

import repository.ForecastRepository;

public final class DialysisDetailViewModel extends ViewModel {
    public final ForecastRepository dialysisRepository;
    public final Long historyId;
    public final c1_2 uiState;
    public final m0_2 uiStateFlow;

    public DialysisDetailViewModel(SavedStateHandle savedStateHandle, ForecastRepository forecastRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.dialysisRepository = forecastRepository;
        String str = (String) savedStateHandle.get("userName");
        this.historyId = (Long) savedStateHandle.get("historyId");
        String str2 = (String) savedStateHandle.get("dialysisDate");
        // A missing name or date becomes the empty string; historyId is stored as read and may be
        // null.
        c1_2 c = r0_2.c(new DialysisUiState(true, str == null ? "" : str, str2 == null ? "" : str2, EmptyList.INSTANCE));
        this.uiState = c;
        this.uiStateFlow = new m0_2(c);
        // Runs last, so every field is assigned before this ViewModel is handed to CoroutineBlock;
        // viewModelScope cancels its coroutines when the ViewModel is cleared.
        b0_2.x(ViewModelKt.getViewModelScope(this), null, null, new CoroutineBlock(this, null, 5), 3);
    }
}
