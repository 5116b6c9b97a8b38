/*
 * Owns the picture list screen's state as a mutable state flow, exposes it wrapped in stateFlow,
 * and stores the context and repository it is given.
 */
package app.picture2;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.coroutine.PictureRepository;

import app.health.PictureType;

import java.time.LocalDate;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.flow.m0_2;

public final class PictureListViewModel extends ViewModel {
    public Job job;
    public final Context context;
    public final PictureRepository repository;
    public final MutableStateFlow<PictureListUiState> state;
    public final m0_2 stateFlow;

    public PictureListViewModel(final Context context, final PictureRepository repository) {
        this.context = context;
        this.repository = repository;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts with no member, empty lists, the current calendar year, the shared-image picture
        // type and loading off.
        state = StateFlowKt.MutableStateFlow(new PictureListUiState(null, emptyList, emptyList, LocalDate.now().getYear(),
                PictureType.PICTURE_TYPE_SHARED_IMAGE.getRawId(), false));
        stateFlow = new m0_2(state);
    }
}
