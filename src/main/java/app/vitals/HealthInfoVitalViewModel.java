/*
 * Holds the vital-add screen state in a container seeded from navigation arguments in
 * SavedStateHandle and exposed through uiStateFlow. Each dismiss method clears one error-modal
 * flag by copying the current state with a mask. It retries until the container accepts the new
 * value.
 */
package app.vitals;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.MemberRepository;

public final class HealthInfoVitalViewModel extends ViewModel {
    public final Context context;
    public final MemberRepository repository;
    public final qn.c1_2 uiState;
    public final qn.m0_2 uiStateFlow;

    public HealthInfoVitalViewModel(Context context, SavedStateHandle savedStateHandle, MemberRepository memberRepository) {
        this.context = context;
        this.repository = memberRepository;
        Long userId = (Long) savedStateHandle.get("userId");
        String userName = (String) savedStateHandle.get("userName");
        Boolean isMe = (Boolean) savedStateHandle.get("isMe");
        Boolean isAdditionFlag = (Boolean) savedStateHandle.get("isAdditionFlag");
        Integer vitalTypeId = (Integer) savedStateHandle.get("vitalTypeId");
        // isMe defaults to true when absent. The token starts null, so hasAccessToken and isReady
        // begin false; isLoading, isConnected and isWebViewVisible start true, and every modal
        // flag starts clear.
        this.uiState = qn.r0_2.c(new HealthInfoVitalAddUiState(userId, userName, isMe != null ? isMe.booleanValue() : true, isAdditionFlag, null, vitalTypeId, "", "", true, false, true, true, false, false, false, false, false));
        this.uiStateFlow = new qn.m0_2(this.uiState);
    }

    public final void dismissNetworkError() {
        qn.c1_2 stateFlow;
        Object value;
        // Mask 110591 keeps every field except those at bits 4096 and 16384. As a result,
        // shouldShowNetworkErrorModal becomes false and shouldNavigationBack becomes true. If j
        // returns false, the value is read again and a new copy is built.
        do {
            stateFlow = this.uiState;
            value = stateFlow.getValue();
        } while (!stateFlow.j(value, HealthInfoVitalAddUiState.copyState$default((HealthInfoVitalAddUiState) value, null, null, null, false, false, false, false, false, false, 110591)));
    }

    public final void dismissServerError() {
        qn.c1_2 stateFlow;
        Object value;
        // Mask 118783 leaves bits 4096 and 8192 clear, so the server-error flag turns false and
        // shouldNavigationBack turns true.
        do {
            stateFlow = this.uiState;
            value = stateFlow.getValue();
        } while (!stateFlow.j(value, HealthInfoVitalAddUiState.copyState$default((HealthInfoVitalAddUiState) value, null, null, null, false, false, false, false, false, false, 118783)));
    }

    public final void dismissSessionExpired() {
        qn.c1_2 stateFlow;
        Object value;
        // Mask 94207 leaves bits 4096 and 32768 clear, so the session-expired flag turns false and
        // shouldNavigationBack turns true.
        do {
            stateFlow = this.uiState;
            value = stateFlow.getValue();
        } while (!stateFlow.j(value, HealthInfoVitalAddUiState.copyState$default((HealthInfoVitalAddUiState) value, null, null, null, false, false, false, false, false, false, 94207)));
    }
}
