/*
 * Holds a UiState seeded from saved navigation arguments and replaces it through four single-field
 * updates. The constructor reads every argument from SavedStateHandle once, then wraps a first
 * UiState in a qn.c1_2 holder exposed as qn.m0_2 through uiState. Each public method reads the
 * current value, builds a UiState.copy whose mask keeps all fields except the one it changes, and
 * repeats until the holder's j call returns true for that pair.
 */
package app.syrinor;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.coroutine.FamilyInfoRepository;
import app.coroutine.ProfileSyncRepository;
import app.forecast.ForecastRepository;
import app.ui.dialog.AppTextStyle;
import kotlin.jvm.internal.Intrinsics;

public final class SyriNorEditViewModel extends ViewModel {

    public final ForecastRepository forecastRepository;

    public final FamilyInfoRepository familyInfoRepository;

    public final ProfileSyncRepository profileSyncRepository;

    public final Long userId;

    public final String userName;

    public final Long hospitalId;

    public final Long parsedUserId;

    public final Integer reservationId;

    public final String hospital;

    public final String department;

    public final Long reservationDate;

    public final Long reservationEndDate;

    public final qn.c1_2 state;

    public final qn.m0_2 uiState;

    public SyriNorEditViewModel(SavedStateHandle savedStateHandle, ForecastRepository forecastRepository, FamilyInfoRepository familyInfoRepository, ProfileSyncRepository profileSyncRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.forecastRepository = forecastRepository;
        this.familyInfoRepository = familyInfoRepository;
        this.profileSyncRepository = profileSyncRepository;
        // "userId" is read both as a Long and as a String; whichever type does not match is logged and left null.
        Long userIdValue;
        try {
            // If a String is stored under userId, this cast fails and the exception goes to
            // dt.d_2.a.b; the second read below covers that case by parsing the text.
            userIdValue = (Long) savedStateHandle.get("userId");
        } catch (Exception e) {
            dt.d_2.a.b(e);
            userIdValue = null;
        }
        this.userId = userIdValue;
        this.userName = (String) savedStateHandle.get("userName");
        this.hospitalId = (Long) savedStateHandle.get("hospitalId");
        Long lParseLong;
        try {
            // This reads the same key as a String. A stored Long makes the cast fail and
            // non-numeric text makes parseLong fail, and both end in null. Example: "42" gives
            // parsedUserId 42 while userId stays null.
            String str = (String) savedStateHandle.get("userId");
            if (str != null) {
                lParseLong = Long.parseLong(str);
            } else {
                lParseLong = null;
            }
        } catch (Exception e) {
            dt.d_2.a.b(e);
            lParseLong = null;
        }
        this.parsedUserId = lParseLong;
        String reservationIdText = (String) savedStateHandle.get("reservationId");
        // These parses sit outside any try, so non-numeric text under reservationId,
        // reservationDate or reservationEndDate throws NumberFormatException out of the
        // constructor; only an absent key gives null.
        this.reservationId = reservationIdText != null ? Integer.valueOf(Integer.parseInt(reservationIdText)) : null;
        this.hospital = (String) savedStateHandle.get("hospital");
        this.department = (String) savedStateHandle.get("department");
        String str2 = (String) savedStateHandle.get("reservationDate");
        this.reservationDate = str2 != null ? Long.valueOf(Long.parseLong(str2)) : null;
        String str3 = (String) savedStateHandle.get("reservationEndDate");
        this.reservationEndDate = str3 != null ? Long.valueOf(Long.parseLong(str3)) : null;
        String name = this.userName;
        // The first state has isMe true, userId from the Long read only, userName or an empty
        // string when absent, no syriNor, all three flags false, an empty PermissionRequest2, and
        // AppTextStyle.INSTANCE as the error modal state.
        this.state = qn.r0_2.c(new UiState(true, this.userId, name == null ? "" : name, null, false, false, false, new PermissionRequest2(), AppTextStyle.INSTANCE));
        this.uiState = new qn.m0_2(this.state);
    }

    public final void connectRoom() {
        qn.c1_2 mutableStateFlow;
        Object value;
        // Mask 991 has every bit but 0x20 set, so the copy takes onConnectRoom = true and keeps
        // all else, including the error modal state because 0x200 is set. The other arguments
        // passed are ignored.
        do {
            mutableStateFlow = this.state;
        } while (!mutableStateFlow.j(value = mutableStateFlow.getValue(), UiState.copy((UiState) value, false, null, null, null, true, false, false, null, 991)));
    }

    public final void requestPermission(String str) {
        qn.c1_2 mutableStateFlow;
        Object value;
        // Mask 767 clears only bit 0x100, so the copy replaces permissionRequest with
        // PermissionRequest2(str, true) and keeps the rest.
        do {
            mutableStateFlow = this.state;
        } while (!mutableStateFlow.j(value = mutableStateFlow.getValue(), UiState.copy((UiState) value, false, null, null, null, false, false, false, new PermissionRequest2(str, true), 767)));
    }

    public final void dismissCameraPermissionBottomSheet() {
        qn.c1_2 mutableStateFlow;
        Object value;
        // Mask 895 clears only bit 0x80, so only the camera sheet flag changes, to false.
        do {
            mutableStateFlow = this.state;
        } while (!mutableStateFlow.j(value = mutableStateFlow.getValue(), UiState.copy((UiState) value, false, null, null, null, false, false, false, null, 895)));
    }

    public final void dismissMicrophonePermissionBottomSheet() {
        qn.c1_2 mutableStateFlow;
        Object value;
        // Mask 959 clears only bit 0x40, so only the microphone sheet flag changes, to false.
        do {
            mutableStateFlow = this.state;
        } while (!mutableStateFlow.j(value = mutableStateFlow.getValue(), UiState.copy((UiState) value, false, null, null, null, false, false, false, null, 959)));
    }
}
