/*
 * Keeps a profile screen's state in _uiState, seeded once from the saved state handle and exposed
 * read-only through uiState. Each public method is a small state change that reads the current
 * SessionUiState, copies it and writes it back only if nothing replaced it meanwhile. The six
 * methods pass the same null and false values and differ only in the copy$default mask, so the
 * mask alone decides which fields each one resets.
 */
package app.syrinor;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.coroutine.MemberRepository;
import app.coroutine.ProfileSyncRepository;

import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProfileViewModel extends ViewModel {
    public final Context context;
    public final StateFlowImpl _uiState;
    public final ReadonlyStateFlow uiState;
    public final SavedStateHandle savedState;
    /**
     * Unlike the other fields it is not final; the constructor sets it from the "url" entry
     * without the null default that isMe gets.
     */
    public String url;
    public final MemberRepository repository;
    public final ProfileSyncRepository syncRepository;

    public ProfileViewModel(SavedStateHandle savedStateHandle, Context context, MemberRepository repo, ProfileSyncRepository syncRepo) {
        this.savedState = savedStateHandle;
        this.context = context;
        this.repository = repo;
        this.syncRepository = syncRepo;
        Boolean isMeValue = (Boolean) savedStateHandle.b("isMe");
        // A null result for "isMe" becomes true; userName, url and userId are cast with no such
        // default and stay null when the handle gives null.
        boolean isMe = isMeValue != null ? isMeValue.booleanValue() : true;
        String userNameString = (String) savedStateHandle.b("userName");
        this.url = (String) savedStateHandle.b("url");
        String userId = (String) savedStateHandle.b("userId");
        // The seeded values sit at fixed positions: userName third, isMe fifth and userId sixth,
        // while the other arguments are constants.
        this._uiState = StateFlowKt.MutableStateFlow(new SessionUiState(null, null, userNameString, true, isMe, userId, null, false,
            false, false, true, false, "", false, false, false, false, false));
        this.uiState = new ReadonlyStateFlow(this._uiState);
    }

    // The last argument of copy$default is the mask of fields kept from the current state.
    public final void clearDialog() {
        StateFlowImpl mutableStateFlow = this._uiState;
        // Reading, copying and compareAndSet repeat until the swap succeeds; if another thread
        // replaced the state after getValue, the copy is rebuilt from the newer value instead of
        // overwriting it.
        while (true) {
            Object value = mutableStateFlow.getValue();
            // To reset a different field, change the mask and the argument at the matching
            // position together, since a field whose bit is cleared takes the value passed here.
            SessionUiState it = SessionUiState.copy$default((SessionUiState) value, null, null, false, false, null, null, false, false, false, null, false, false, false, false, false, 785919);
            if (mutableStateFlow.compareAndSet(value, it)) {
                return;
            }
        }
    }

    public final void hideSheet() {
        StateFlowImpl mutableStateFlow = this._uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            SessionUiState it = SessionUiState.copy$default((SessionUiState) value, null, null, false, false, null, null, false, false, false, null, false, false, false, false, false, 1047039);
            if (mutableStateFlow.compareAndSet(value, it)) {
                return;
            }
        }
    }

    public final void dismissPicker() {
        StateFlowImpl mutableStateFlow = this._uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            SessionUiState it = SessionUiState.copy$default((SessionUiState) value, null, null, false, false, null, null, false, false, false, null, false, false, false, false, false, 916991);
            if (mutableStateFlow.compareAndSet(value, it)) {
                return;
            }
        }
    }

    public final void confirmAction() {
        StateFlowImpl mutableStateFlow = this._uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            SessionUiState it = SessionUiState.copy$default((SessionUiState) value, null, null, false, false, null, null, false, false, false, null, false, false, false, false, false, 1015295);
            if (mutableStateFlow.compareAndSet(value, it)) {
                return;
            }
        }
    }

    public final void retryLoad() {
        StateFlowImpl mutableStateFlow = this._uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            SessionUiState it = SessionUiState.copy$default((SessionUiState) value, null, null, false, false, null, null, false, false, false, null, false, false, false, false, false, 982527);
            if (mutableStateFlow.compareAndSet(value, it)) {
                return;
            }
        }
    }

    public final void resetSelection() {
        StateFlowImpl mutableStateFlow = this._uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            SessionUiState it = SessionUiState.copy$default((SessionUiState) value, null, null, false, false, null, null, false, false, false, null, false, false, false, false, false, 1048319);
            if (mutableStateFlow.compareAndSet(value, it)) {
                return;
            }
        }
    }
}
