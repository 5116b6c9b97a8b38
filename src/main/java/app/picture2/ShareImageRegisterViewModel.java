/*
 * Owns the screen's state as a ShareImageRegisterUiState in uiStateFlow, seeded with userId and
 * userName from the SavedStateHandle, and wraps the same flow in stateHolder. Each method replaces
 * the state with a copy whose mask clears one field bit, re-reading and retrying while
 * uiStateFlow.j returns false. onBackPressed reads the state through stateHolder.s to choose
 * between setting navBack and showing the exit confirmation. ShareImageRegisterAction calls
 * onBackPressed, resetCategory and hideSelectHospitalSheet from its branches.
 */
package app.picture2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.coroutine.PictureRepository;
import app.doctor.DoctorRepository;
import app.editing.RequiredValueRule;
import app.healthsync.HealthSyncTask;
import app.picture.HideEvent;
import app.support.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShareImageRegisterViewModel extends ViewModel {
    public final HealthSyncTask navigator;
    public final PictureRepository pictureRepository;
    public final DoctorRepository scope;
    public final qn.m0_2 stateHolder;
    public final qn.c1_2 uiStateFlow;
    public final Long userId;

    /**
     * The initial mask 134217724 makes every optional field of the short constructor take its
     * default, so the first state has no picture, an empty hospital list and every flag false.
     */
    public ShareImageRegisterViewModel(SavedStateHandle savedStateHandle, PictureRepository pictureRepository, HealthSyncTask healthSyncTask) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.pictureRepository = pictureRepository;
        this.navigator = healthSyncTask;
        qn.c1_2 mutableStateFlow = qn.r0_2.c(new ShareImageRegisterUiState((Long) savedStateHandle.get("userId"), (String) savedStateHandle.get("userName"), null, null, null, null, null, null, 134217724));
        this.uiStateFlow = mutableStateFlow;
        this.stateHolder = new qn.m0_2(mutableStateFlow);
        // userId is read again from the same key, separately from the copy stored in the state.
        this.userId = (Long) savedStateHandle.get("userId");
        RequiredValueRule requiredValueRule = RequiredValueRule.INSTANCE;
        this.scope = new DoctorRepository(CollectionUtils.singletonList(requiredValueRule));
    }

    public final void onBackPressed() {
        Object value;
        // With no unsaved changes, or once completeRegister is set, mask 117440511 (134217727
        // minus 16777216) sets navBack to true; otherwise mask 134184959 sets
        // showExitConfirmDialog to true. Example: hasChangesToSave true and completeRegister false
        // shows the exit confirmation.
        if (!((ShareImageRegisterUiState) ((qn.c1_2) this.stateHolder.s).getValue()).hasChangesToSave || ((ShareImageRegisterUiState) ((qn.c1_2) this.stateHolder.s).getValue()).completeRegister) {
            qn.c1_2 stateFlow = this.uiStateFlow;
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.j(value, ShareImageRegisterUiState.copy((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 117440511)));
            return;
        }
        qn.c1_2 stateFlow2 = this.uiStateFlow;
        do {
            value = stateFlow2.getValue();
        } while (!stateFlow2.j(value, ShareImageRegisterUiState.copy((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, true, false, null, null, false, false, false, false, null, false, null, 134184959)));
    }

    /**
     * Mask 133955583, the full mask minus 262144, replaces only selectHospitalSheetState, with
     * HideState.HIDE.
     */
    public final void hideSelectHospitalSheet() {
        Object value;
        qn.c1_2 stateFlow = this.uiStateFlow;
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.j(value, ShareImageRegisterUiState.copy((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, HideState.HIDE, false, false, false, false, null, false, null, 133955583)));
    }

    /**
     * Mask 134086655, the full mask minus 131072, replaces only selectPictureCategorySheetState,
     * with HideEvent.instance, the same value a new state starts with.
     */
    public final void resetCategory() {
        Object value;
        qn.c1_2 stateFlow = this.uiStateFlow;
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.j(value, ShareImageRegisterUiState.copy((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, HideEvent.instance, null, false, false, false, false, null, false, null, 134086655)));
    }

    /**
     * Mask 133169151, the full mask minus 1048576, sets only shouldShowCameraPermissionRequest to
     * false.
     */
    public final void dismissDialogs() {
        Object value;
        qn.c1_2 stateFlow = this.uiStateFlow;
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.j(value, ShareImageRegisterUiState.copy((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 133169151)));
    }

    /**
     * Mask 133693439, the full mask minus 524288, sets only onShowPdfErrorBottomSheet to false;
     * errorModalState is left as it is.
     */
    public final void dismissErrorModal() {
        Object value;
        qn.c1_2 stateFlow = this.uiStateFlow;
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.j(value, ShareImageRegisterUiState.copy((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 133693439)));
    }
}
