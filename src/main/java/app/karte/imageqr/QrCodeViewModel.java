/*
 * ViewModel that keeps a FlagSetter, a FamilyInfoRepository, a ProfileSyncRepository and a
 * Context, and publishes the screen's ScreenState through a StateFlow. It starts in LoadingState
 * with AppTextStyle.instance as its event.
 */
package app.karte.imageqr;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.coroutine.FamilyInfoRepository;
import app.coroutine.ProfileSyncRepository;

import io.FlagSetter;

import app.ui.dialog.AppTextStyle;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class QrCodeViewModel extends ViewModel {
    public final FlagSetter repository;
    public final FamilyInfoRepository imageRepository;
    public final ProfileSyncRepository shareRepository;
    public final Context context;
    public final MutableStateFlow _uiState;
    public final qn.m0_2 uiState;

    public QrCodeViewModel(FlagSetter flagSetter, FamilyInfoRepository familyInfoRepository, ProfileSyncRepository profileSyncRepository, Context context) {
        this.repository = flagSetter;
        this.imageRepository = familyInfoRepository;
        this.shareRepository = profileSyncRepository;
        this.context = context;
        // Anything reading the flow before another value is set gets this LoadingState.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new LoadingState(AppTextStyle.instance));
        this._uiState = stateFlow;
        // uiState is built from the same MutableStateFlow instance that _uiState holds, so both
        // fields refer to one flow.
        this.uiState = new qn.m0_2(stateFlow);
    }
}
