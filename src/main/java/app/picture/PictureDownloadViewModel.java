/*
 * Owns the download screen's state. It builds the first PictureDownloadUiState from the navigation
 * arguments in SavedStateHandle and publishes it through a read-only wrapper over a mutable state
 * flow. Updates replace the whole state through compareAndSet in a retry loop, both here to
 * dismiss the network error modal and in PictureIdUpdateCoroutine to open the download sheet.
 */
package app.picture;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.coroutine.PictureRepository;
import app.ui.dialog.AppTextStyle;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class PictureDownloadViewModel extends ViewModel {
    public final Long pictureId;
    public final PictureRepository pictureRepository;
    public final ReadOnlyStateFlow readOnlyUiState;
    public final MutableStateFlow uiState;
    public final Long userId;

    /**
     * The initial state has no picture loaded, every flag false and errorModalState set to
     * AppTextStyle.DEFAULT; userId and pictureId are read from the handle again and also kept as
     * fields.
     */
    public PictureDownloadViewModel(SavedStateHandle savedStateHandle, PictureRepository pictureRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.pictureRepository = pictureRepository;
        Long userId = (Long) savedStateHandle.get("userId");
        String userName = (String) savedStateHandle.get("userName");
        Long pictureId = (Long) savedStateHandle.get("pictureId");
        String familyType = (String) savedStateHandle.get("familyType");
        MutableStateFlow createStateFlow = FlowUtils.createStateFlow(new PictureDownloadUiState(familyType, userId, userName, pictureId, null, false, null, null, null, null, null, false, false, false, AppTextStyle.DEFAULT));
        this.uiState = createStateFlow;
        this.readOnlyUiState = new ReadOnlyStateFlow(createStateFlow);
        this.userId = (Long) savedStateHandle.get("userId");
        this.pictureId = (Long) savedStateHandle.get("pictureId");
    }

    /**
     * Retries until compareAndSet succeeds, so a concurrent update is not lost. The mask 24575
     * keeps every field except shouldShowNetworkErrorModal, which becomes false.
     */
    public final void dismissErrorModal() {
        MutableStateFlow mutableStateFlow = this.uiState;
        Object value;
        PictureDownloadUiState pictureDownloadUiState;
        do {
            value = mutableStateFlow.getValue();
            pictureDownloadUiState = (PictureDownloadUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, PictureDownloadUiState.copy$default(pictureDownloadUiState, null, false, null, null, null, null, false, false, false, null, 24575)));
    }
}
