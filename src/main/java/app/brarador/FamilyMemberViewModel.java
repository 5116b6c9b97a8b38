/*
 * Builds the family member screen's state holder from saved navigation arguments. The constructor
 * seeds mutableUiState with a loading snapshot that has no doctor, taking familyType and the
 * insurance card flag with defaults, and exposes the same flow through uiState. clearErrorModal
 * later replaces the state with a copy whose bottom sheet flags are off.
 */
package app.brarador;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.forecast.ForecastRepository;
import app.ui.dialog.AppTextStyle;

import kotlin.jvm.internal.Intrinsics;

import app.flow.c1_2;

public final class FamilyMemberViewModel extends ViewModel {
    public final ForecastRepository familyRepository;
    public final c1_2 mutableUiState;
    public final long braraDorId;
    public final qn.m0_2 uiState;
    public final long userId;

    public FamilyMemberViewModel(SavedStateHandle savedStateHandle, ForecastRepository familyRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.familyRepository = familyRepository;
        // Read as nullable for the initial state; an absent value stays null in it.
        Long userId = (Long) savedStateHandle.get("userId");
        String userName = (String) savedStateHandle.get("userName");
        Long braraDorId = (Long) savedStateHandle.get("braraDorId");
        String familyType = (String) savedStateHandle.get("familyType");
        // A missing familyType becomes SELF, which is not PARENT, so the two doctor flags follow
        // outServiceId once a doctor is set.
        if (familyType == null) {
            familyType = "SELF";
        }
        Boolean insCardRegistered = (Boolean) savedStateHandle.get("insCardRegistered");
        boolean isInsCardRegistered;
        if (insCardRegistered != null) {
            isInsCardRegistered = insCardRegistered.booleanValue();
        } else {
            isInsCardRegistered = false;
        }
        // Starts with isLoading true, braraDor null and every click and sheet flag false, with
        // AppTextStyle.NONE as the event.
        this.mutableUiState = qn.r0_2.c(new FamilyMemberUiState(userId, userName, braraDorId, null, false, false, false, familyType, isInsCardRegistered, false, false, false, true, AppTextStyle.NONE));
        this.uiState = new qn.m0_2(this.mutableUiState);
        // The state flow is built before this check. A missing userId or braraDorId still
        // throws here, which fails the construction of the whole ViewModel.
        Object requiredUserId = savedStateHandle.get("userId");
        if (requiredUserId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.userId = ((Number) requiredUserId).longValue();
        Object requiredBraraDorId = savedStateHandle.get("braraDorId");
        if (requiredBraraDorId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.braraDorId = ((Number) requiredBraraDorId).longValue();
    }

    // Hides both insurance card bottom sheets, retrying until the update wins.
    public final void clearErrorModal() {
        c1_2 stateFlow;
        Object value;
        // Mask 14847 is 16383 without bits 512 and 1024, so copy replaces only
        // showConfirmInsCardRegisteredBottomSheet and showErrorInsCardRegisteredBottomSheet with
        // false. Each retry re-reads the newest value.
        do {
            stateFlow = this.mutableUiState;
        } while (!stateFlow.j(value = stateFlow.getValue(),
                FamilyMemberUiState.copy((FamilyMemberUiState) value, null, false, false, false, false, false, false, false, null, 14847)));
    }
}
