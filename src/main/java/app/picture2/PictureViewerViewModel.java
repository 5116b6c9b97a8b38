/*
 * Holds the picture viewer screen's state in a mutable state flow, seeded from the navigation
 * values in a SavedStateHandle and exposed wrapped in stateFlow. Updates build a new ViewerUiState
 * through its copy method and swap it in atomically.
 */
package app.picture2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.coroutine.PictureRepository;

import dialog.NoEvent;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.flow.m0_2;

public final class PictureViewerViewModel extends ViewModel {
    public final PictureRepository repository;
    public final Long userId;
    public final Long pictureId;
    public final MutableStateFlow<ViewerUiState> state;
    public final m0_2 stateFlow;

    public PictureViewerViewModel(final SavedStateHandle savedStateHandle, final PictureRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        // Each key is read with a cast, so a stored value of another type throws
        // ClassCastException, while a missing key yields null.
        userId = (Long) savedStateHandle.get("userId");
        pictureId = (Long) savedStateHandle.get("pictureId");
        Long initialUserId = (Long) savedStateHandle.get("userId");
        String userName = (String) savedStateHandle.get("userName");
        Long initialPictureId = (Long) savedStateHandle.get("pictureId");
        String familyType = (String) savedStateHandle.get("familyType");
        NoEvent noEvent = NoEvent.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Only the four navigation values are filled in; the error event starts as NoEvent and the
        // hospital list as empty, since the constructor rejects null for both.
        state = StateFlowKt.MutableStateFlow(new ViewerUiState(familyType, initialUserId, userName, initialPictureId, null, false, null, null, null, null, null, false, emptyList, false, false, noEvent));
        stateFlow = new m0_2(state);
    }

    // Clears only shouldShowNetworkErrorModal; every other field is kept.
    public final void dismissNetworkErrorModal() {
        MutableStateFlow<ViewerUiState> current;
        ViewerUiState value;
        // In this compare-and-set loop, if another update replaces the value between getValue and
        // compareAndSet, the copy is rebuilt from the newer value, so concurrent changes are not
        // lost. Mask 49151 is 0xBFFF, which sets every bit from 0x10 to 0x8000 except 0x4000.
        do {
            current = this.state;
        } while (!current.compareAndSet(value = current.getValue(),
                ViewerUiState.copy(value, null, false, null, null, null, null, false, null, false, false, null, 49151)));
    }
}
