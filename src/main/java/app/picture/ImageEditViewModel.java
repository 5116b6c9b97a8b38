/*
 * ViewModel that reads userId, userName and pictureItemId from its SavedStateHandle and publishes
 * a UiState built from them through a StateFlow, alongside the PictureRepository it receives.
 */
package app.picture;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.coroutine.PictureRepository;

import app.ui.dialog.AppTextStyle;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ImageEditViewModel extends ViewModel {
    public final PictureRepository pictureRepository;
    public final MutableStateFlow _uiState;
    public final qn.m0_2 uiState;
    public final Long pictureId;

    public ImageEditViewModel(SavedStateHandle savedStateHandle, PictureRepository pictureRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.pictureRepository = pictureRepository;
        Long userId = (Long) savedStateHandle.get("userId");
        String userName = (String) savedStateHandle.get("userName");
        Long pictureItemId = (Long) savedStateHandle.get("pictureItemId");
        // Starts with no image info, the share sheet hidden, not loading and AppTextStyle.instance
        // as the event; a key absent from the handle yields null here.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new UiState(userId, userName, pictureItemId, null, false, false, AppTextStyle.instance));
        this._uiState = stateFlow;
        this.uiState = new qn.m0_2(stateFlow);
        // Reads the same pictureItemId key again, so pictureId matches the state's initial
        // pictureItemId.
        this.pictureId = (Long) savedStateHandle.get("pictureItemId");
    }
}
