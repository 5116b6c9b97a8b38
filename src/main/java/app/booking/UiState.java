/*
 * Holds a fourteen-field snapshot in final fields: user id and name, a dialog event, a navigation
 * event, success markers, group data, a detecting flag, and an error modal event that getEvent
 * exposes. New values come from the constructor or from copy, which reads a bit mask to decide for
 * each field whether to keep the old value or take the argument. UiActionInvoker builds them with
 * copy inside compareAndSet loops on BookingViewModel.uiState. equals compares all fourteen
 * fields, and hashCode folds the same fields in constructor order.
 */
package app.booking;

import app.error.ErrorFactory;
import app.format.MessageFormatter;
import app.health.Group;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import kotlin.jvm.internal.Intrinsics;

public final class UiState implements EventSource {
    public final DialogEvent dialogEvent;
    public final UiEvent errorModalState;
    public final Group groupInfo;
    public final boolean isRaldeNex;
    public final boolean isDetecting;
    public final AppContainer navigationEvent;
    public final ShowSuccessRegisterClinic showSuccessRegisterClinic;
    /**
     * userId and userName may be null, and hasUserName treats a null name and an empty name the
     * same way.
     */
    public final Long userId;
    public final String userName;
    public final HealthInfoUiState showSuccessMedicalService;
    public final boolean showSuccessFamilyShare;
    public final boolean showSuccessFamilyAccountTransfer;
    public final ShowSuccessRaldeNex showSuccessRaldeNex;
    /**
     * Typed as LoadingMode, and hashCode only checks whether it is null.
     */
    public final LoadingMode showSuccessGroup;

    public UiState(Long userId, String userName, boolean isRaldeNex, DialogEvent dialogEvent, AppContainer navigationEvent, ShowSuccessRegisterClinic showSuccessRegisterClinic, HealthInfoUiState showSuccessMedicalService, boolean showSuccessFamilyShare, boolean showSuccessFamilyAccountTransfer, ShowSuccessRaldeNex showSuccessRaldeNex, LoadingMode showSuccessGroup, Group groupInfo, boolean isDetecting, UiEvent errorModalState) {
        // errorModalState is the only argument checked, so getEvent and hashCode can use it
        // without a null test.
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        this.userId = userId;
        this.userName = userName;
        this.isRaldeNex = isRaldeNex;
        this.dialogEvent = dialogEvent;
        this.navigationEvent = navigationEvent;
        this.showSuccessRegisterClinic = showSuccessRegisterClinic;
        this.showSuccessMedicalService = showSuccessMedicalService;
        this.showSuccessFamilyShare = showSuccessFamilyShare;
        this.showSuccessFamilyAccountTransfer = showSuccessFamilyAccountTransfer;
        this.showSuccessRaldeNex = showSuccessRaldeNex;
        this.showSuccessGroup = showSuccessGroup;
        this.groupInfo = groupInfo;
        this.isDetecting = isDetecting;
        this.errorModalState = errorModalState;
    }

    // Each set bit in i keeps the current value of the matching field; isRaldeNex is always kept.
    public static UiState copy(UiState state, Long userId, String userName, DialogEvent dialogEvent, AppContainer navigationEvent, ShowSuccessRegisterClinic showSuccessRegisterClinic, HealthInfoUiState showSuccessMedicalService, boolean showSuccessFamilyShare, boolean showSuccessFamilyAccountTransfer, ShowSuccessRaldeNex showSuccessRaldeNex, LoadingMode showSuccessGroup, Group groupInfo, boolean isDetecting, UiEvent errorModalState, int i) {
        // For example, UiActionInvoker case 1 passes mask 12279, which has every bit set except 8
        // and 4096. So only dialogEvent (set to null) and isDetecting (set to true) come from the
        // arguments.
        Long id = (i & 1) != 0 ? state.userId : userId;
        String name = (i & 2) != 0 ? state.userName : userName;
        // Bit 4 is never tested, so copy cannot change isRaldeNex.
        boolean raldeNex = state.isRaldeNex;
        DialogEvent dialog = (i & 8) != 0 ? state.dialogEvent : dialogEvent;
        AppContainer navigate = (i & 16) != 0 ? state.navigationEvent : navigationEvent;
        ShowSuccessRegisterClinic clinicName = (i & 32) != 0 ? state.showSuccessRegisterClinic : showSuccessRegisterClinic;
        HealthInfoUiState data = (i & 64) != 0 ? state.showSuccessMedicalService : showSuccessMedicalService;
        boolean familyShare = (i & 128) != 0 ? state.showSuccessFamilyShare : showSuccessFamilyShare;
        boolean accountTransfer = (i & 256) != 0 ? state.showSuccessFamilyAccountTransfer : showSuccessFamilyAccountTransfer;
        ShowSuccessRaldeNex succeed = (i & 512) != 0 ? state.showSuccessRaldeNex : showSuccessRaldeNex;
        LoadingMode groups = (i & 1024) != 0 ? state.showSuccessGroup : showSuccessGroup;
        Group group = (i & 2048) != 0 ? state.groupInfo : groupInfo;
        boolean detecting = (i & 4096) != 0 ? state.isDetecting : isDetecting;
        UiEvent modalState = (i & 8192) != 0 ? state.errorModalState : errorModalState;
        // Checked again because a caller that clears bit 8192 may pass null, and this throws
        // before any state is built.
        Intrinsics.checkNotNullParameter(modalState, "errorModalState");
        return new UiState(id, name, raldeNex, dialog, navigate, clinicName, data, familyShare, accountTransfer, succeed, groups, group, detecting, modalState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        // Compares all fourteen fields, including isRaldeNex, which copy never changes.
        return Intrinsics.areEqual(this.userId, uiState.userId) && Intrinsics.areEqual(this.userName, uiState.userName) && this.isRaldeNex == uiState.isRaldeNex && Intrinsics.areEqual(this.dialogEvent, uiState.dialogEvent) && Intrinsics.areEqual(this.navigationEvent, uiState.navigationEvent) && Intrinsics.areEqual(this.showSuccessRegisterClinic, uiState.showSuccessRegisterClinic) && Intrinsics.areEqual(this.showSuccessMedicalService, uiState.showSuccessMedicalService) && this.showSuccessFamilyShare == uiState.showSuccessFamilyShare && this.showSuccessFamilyAccountTransfer == uiState.showSuccessFamilyAccountTransfer && Intrinsics.areEqual(this.showSuccessRaldeNex, uiState.showSuccessRaldeNex) && Intrinsics.areEqual(this.showSuccessGroup, uiState.showSuccessGroup) && Intrinsics.areEqual(this.groupInfo, uiState.groupInfo) && this.isDetecting == uiState.isDetecting && Intrinsics.areEqual(this.errorModalState, uiState.errorModalState);
    }

    @Override
    public final UiEvent getEvent() {
        // Serves EventSource by returning the error modal event.
        return this.errorModalState;
    }

    public final boolean hasUserName() {
        String str = this.userName;
        // False for null and for the empty string. Any other text, even spaces, counts as a name.
        return str != null && str.length() > 0;
    }

    @Override
    public final int hashCode() {
        Long l = this.userId;
        // Fields are added in constructor order and the running total is multiplied by 31, with a
        // null field adding 0. Boolean fields are folded in through ErrorFactory.combineHash.
        int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.userName;
        int iCombineHash = ErrorFactory.combineHash((iHashCode + (str == null ? 0 : str.hashCode())) * 31, this.isRaldeNex, 31);
        DialogEvent dialogEvent = this.dialogEvent;
        int iHashCode2 = (iCombineHash + (dialogEvent == null ? 0 : dialogEvent.hashCode())) * 31;
        AppContainer appContainer = this.navigationEvent;
        int iHashCode3 = (iHashCode2 + (appContainer == null ? 0 : appContainer.hashCode())) * 31;
        ShowSuccessRegisterClinic showSuccessRegisterClinic = this.showSuccessRegisterClinic;
        // Uses clinicName.hashCode(), which equals ShowSuccessRegisterClinic.hashCode, so the hash
        // agrees with equals on this field.
        int iHashCode4 = (iHashCode3 + (showSuccessRegisterClinic == null ? 0 : showSuccessRegisterClinic.clinicName.hashCode())) * 31;
        // The success markers below are singletons with fixed hash codes.
        int iHashCode5 = (iHashCode4 + (this.showSuccessMedicalService == null ? 0 : 2062425037)) * 31;
        int iCombineHash2 = ErrorFactory.combineHash(ErrorFactory.combineHash(iHashCode5, this.showSuccessFamilyShare, 31), this.showSuccessFamilyAccountTransfer, 31);
        // 858098352 is the value ShowSuccessRaldeNex.hashCode returns, so keep the two in step.
        int iHashCode6 = (iCombineHash2 + (this.showSuccessRaldeNex == null ? 0 : 858098352)) * 31;
        int iHashCode7 = (iHashCode6 + (this.showSuccessGroup == null ? 0 : 467169142)) * 31;
        Group group = this.groupInfo;
        // errorModalState is added last, unmultiplied and without a null guard, which relies on
        // the constructor check.
        return this.errorModalState.hashCode() + ErrorFactory.combineHash((iHashCode7 + (group != null ? group.hashCode() : 0)) * 31, this.isDetecting, 31);
    }

    @Override
    public final String toString() {
        // The text lists the fields in constructor order, starting from the builder that
        // concatWithObject returns.
        StringBuilder sb = MessageFormatter.concatWithObject("UiState(userId=", this.userId, ", userName=", this.userName, ", isRaldeNex=");
        sb.append(this.isRaldeNex);
        sb.append(", dialogEvent=");
        sb.append(this.dialogEvent);
        sb.append(", navigationEvent=");
        sb.append(this.navigationEvent);
        sb.append(", showSuccessRegisterClinic=");
        sb.append(this.showSuccessRegisterClinic);
        sb.append(", showSuccessMedicalService=");
        sb.append(this.showSuccessMedicalService);
        sb.append(", showSuccessFamilyShare=");
        sb.append(this.showSuccessFamilyShare);
        sb.append(", showSuccessFamilyAccountTransfer=");
        sb.append(this.showSuccessFamilyAccountTransfer);
        sb.append(", showSuccessRaldeNex=");
        sb.append(this.showSuccessRaldeNex);
        sb.append(", showSuccessGroup=");
        sb.append(this.showSuccessGroup);
        sb.append(", groupInfo=");
        sb.append(this.groupInfo);
        sb.append(", isDetecting=");
        sb.append(this.isDetecting);
        sb.append(", errorModalState=");
        sb.append(this.errorModalState);
        sb.append(")");
        return sb.toString();
    }
}
