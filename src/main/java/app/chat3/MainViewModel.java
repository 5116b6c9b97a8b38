/*
 * Owns the upload screen's UploadUiState in _state, exposed through stateFlow, and offers one
 * method per flag change. Each method rereads the current state, derives a copy with a fixed mask,
 * and retries j until it returns true. The access token is read once from the saved navigation
 * route. The constructor hands a SyncCoroutine for this view model, with the viewModelScope, to
 * nn.b0_2.x.
 */
package app.chat3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.callbacks.TokenRefresher;
import app.chat.SavedStateUtils;
import app.coroutine.MemberRepository;
import app.elvotra.SyncCoroutine;

import cn.x_2;

import app.flow.c1_2;
import app.flow.m0_2;
import app.flow.r0_2;

public final class MainViewModel extends ViewModel {
    public final MemberRepository repository;
    public final TokenRefresher tokenStore;
    public final String accessToken;
    public final c1_2 _state;
    public final m0_2 stateFlow;

    public MainViewModel(SavedStateHandle savedStateHandle, MemberRepository repository,
            TokenRefresher tokenStore) {
        super();
        this.repository = repository;
        this.tokenStore = tokenStore;
        // readRoute's result is cast to DiaryEditSt, so the saved state must hold that route type,
        // or construction fails with ClassCastException.
        accessToken = ((DiaryEditSt) SavedStateUtils.readRoute(savedStateHandle, x_2.a(DiaryEditSt.class)))
                .accessToken;
        // The initial state has only isWebViewVisible set and a null token, independent of the
        // accessToken field read above.
        _state = r0_2.c(new UploadUiState(false, false, false, null, false, true, false, false, false, false));
        stateFlow = new m0_2(_state);
        nn.b0_2.x(ViewModelKt.getViewModelScope(this), null, null, new SyncCoroutine(this, null, 27), 3);
    }

    // Clears shouldShowCameraPermissionRequest
    public final void dismissCameraPermission() {
        c1_2 state;
        Object value;
        // Mask 895 is 0x37F. Bit 0x80 is clear, so the camera request takes the false argument
        // while every other field is kept.
        do {
            state = this._state;
        } while (!state.j(value = state.getValue(),
                UploadUiState.copy((UploadUiState) value, false, false, false, null, false, false, false, false,
                        false, 895)));
    }

    // Clears shouldShowStoragePermissionRequest
    public final void dismissStoragePermission() {
        c1_2 state;
        Object value;
        // Mask 767 is 0x2FF. With bit 0x100 clear, copy sets the storage request to false, and
        // every other field is kept.
        do {
            state = this._state;
        } while (!state.j(value = state.getValue(),
                UploadUiState.copy((UploadUiState) value, false, false, false, null, false, false, false, false,
                        false, 767)));
    }

    // Clears shouldShowServerError and sets shouldNavigationBack
    public final void showNavigationBack() {
        c1_2 state;
        Object value;
        // Mask 1017 is 0x3F9, so only bits 2 and 4 are clear and only those two fields take the
        // arguments.
        do {
            state = this._state;
        } while (!state.j(value = state.getValue(),
                UploadUiState.copy((UploadUiState) value, false, false, true, null, false, false, false, false,
                        false, 1017)));
    }

    // Sets startChoseIntent
    public final void enableStartChoseIntent() {
        c1_2 state;
        Object value;
        // Mask 511 is 0x1FF, so only bit 0x200 is clear and startChoseIntent takes the true
        // argument.
        do {
            state = this._state;
        } while (!state.j(value = state.getValue(),
                UploadUiState.copy((UploadUiState) value, false, false, false, null, false, false, false, false,
                        true, 511)));
    }
}
