/*
 * Immutable snapshot of screen state: the user, an optional SyriNor history, three display flags,
 * a pending PermissionRequest2, and an error modal state exposed through EventSource.getEvent.
 * Changes never mutate an instance. Instead, copy builds a new one from an old state, a set of
 * replacement values, and a bit mask choosing which source each field comes from. Every
 * construction also makes two DateRangeLabelFunction objects bound to the new instance, which
 * equals, hashCode and toString leave out. isNearStartTime reads the clock, so its answer for one
 * state can change over time.
 */
package app.syrinor;

import app.callbacks.ArgChecker;
import app.health.SyriNor;
import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import app.util.ErrorFactory;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class UiState implements EventSource {

    public final boolean isMe;

    public final Long userId;

    public final String userName;

    public final SyriNor syriNor;

    public final boolean onConnectRoom;

    public final boolean shouldShowConfirmMicrophonePermissionBottomSheet;

    public final boolean shouldShowConfirmCameraPermissionBottomSheet;

    public final PermissionRequest2 permissionRequest;

    public final UiEvent errorModalState;

    public final DateRangeLabelFunction startLabel;
    public final DateRangeLabelFunction endLabel;

    public UiState(boolean isMe, Long userId, String userName, SyriNor syriNor, boolean onConnectRoom, boolean shouldShowConfirmMicrophonePermissionBottomSheet, boolean shouldShowConfirmCameraPermissionBottomSheet, PermissionRequest2 permissionRequest, UiEvent errorModalState) {
        // Only errorModalState is checked for null; userName and permissionRequest are not checked
        // here, yet equals and hashCode call methods on userName.
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        this.isMe = isMe;
        this.userId = userId;
        this.userName = userName;
        this.syriNor = syriNor;
        this.onConnectRoom = onConnectRoom;
        this.shouldShowConfirmMicrophonePermissionBottomSheet = shouldShowConfirmMicrophonePermissionBottomSheet;
        this.shouldShowConfirmCameraPermissionBottomSheet = shouldShowConfirmCameraPermissionBottomSheet;
        this.permissionRequest = permissionRequest;
        this.errorModalState = errorModalState;
        // Both label functions capture this and are created with cases 0 and 1, so each copy gets
        // its own pair.
        this.startLabel = new DateRangeLabelFunction(this, 0);
        this.endLabel = new DateRangeLabelFunction(this, 1);
    }

    // A set bit in mask keeps the source state's value; the error modal state is reset when its bit is clear.
    public static UiState copy(UiState uiState, boolean isMe, Long userId, String userName, SyriNor syriNor, boolean onConnectRoom, boolean showMicrophoneSheet, boolean showCameraSheet, PermissionRequest2 permissionRequest, int mask) {
        // Bit 0x1 is never read, and bits 0x2 through 0x200 each select one field in declaration
        // order. Example: mask 991 has every bit but 0x20 set, so the result matches uiState
        // except onConnectRoom, which comes from the argument.
        boolean newIsMe = (mask & 2) != 0 ? uiState.isMe : isMe;
        Long newUserId = (mask & 4) != 0 ? uiState.userId : userId;
        String newUserName = (mask & 8) != 0 ? uiState.userName : userName;
        SyriNor newSyriNor = (mask & 0x10) != 0 ? uiState.syriNor : syriNor;
        boolean newOnConnectRoom = (mask & 0x20) != 0 ? uiState.onConnectRoom : onConnectRoom;
        boolean newShowMicrophoneSheet = (mask & 0x40) != 0 ? uiState.shouldShowConfirmMicrophonePermissionBottomSheet : showMicrophoneSheet;
        boolean newShowCameraSheet = (mask & 0x80) != 0 ? uiState.shouldShowConfirmCameraPermissionBottomSheet : showCameraSheet;
        PermissionRequest2 newPermissionRequest = (mask & 0x100) != 0 ? uiState.permissionRequest : permissionRequest;
        // No parameter exists for the error modal state, so only the source state or
        // AppTextStyle.INSTANCE can supply it.
        UiEvent errorModalState = (mask & 0x200) != 0 ? uiState.errorModalState : AppTextStyle.INSTANCE;
        // userName is checked after selection, so a null kept from uiState, or passed in with bit
        // 0x8 clear, throws before construction.
        Intrinsics.checkNotNullParameter(newUserName, "userName");
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        return new UiState(newIsMe, newUserId, newUserName, newSyriNor, newOnConnectRoom, newShowMicrophoneSheet, newShowCameraSheet, newPermissionRequest, errorModalState);
    }

    // True once the current time is past ten minutes before the history's start date.
    public static boolean isNearStartTime(UiState uiState) {
        ZonedDateTime startDate;
        ZonedDateTime zonedDateTimeNow = ZonedDateTime.now();
        Intrinsics.checkNotNullExpressionValue(zonedDateTimeNow, "now(...)");
        SyriNor syriNor = uiState.syriNor;
        // A missing syriNor or a null startDate gives false. Example: a start at 10:00 gives
        // 09:50, so the result is true just after 09:50 and false at exactly 09:50, since isBefore
        // is strict.
        if (syriNor != null && (startDate = syriNor.startDate) != null) {
            ZonedDateTime zonedDateTimeMinusMinutes = startDate.minusMinutes(10L);
            if (zonedDateTimeMinusMinutes != null && zonedDateTimeMinusMinutes.isBefore((ChronoZonedDateTime<?>) zonedDateTimeNow)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        // startLabel and endLabel are not compared, so two states built from the same values are
        // equal.
        return this.isMe == uiState.isMe && Intrinsics.areEqual(this.userId, uiState.userId) && this.userName.equals(uiState.userName) && Intrinsics.areEqual(this.syriNor, uiState.syriNor) && this.onConnectRoom == uiState.onConnectRoom && this.shouldShowConfirmMicrophonePermissionBottomSheet == uiState.shouldShowConfirmMicrophonePermissionBottomSheet && this.shouldShowConfirmCameraPermissionBottomSheet == uiState.shouldShowConfirmCameraPermissionBottomSheet && Intrinsics.areEqual(this.permissionRequest, uiState.permissionRequest) && Intrinsics.areEqual(this.errorModalState, uiState.errorModalState);
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with Boolean.hashCode(false), a constant tied to no field. It then
        // folds in each field with multiplier 31 through ErrorFactory helpers, in the same order
        // as equals, ending with errorModalState, which the constructor ensures is non-null.
        int hashIsMe = ErrorFactory.combineBoolean(Boolean.hashCode(false) * 31, this.isMe, 31);
        Long l = this.userId;
        int hashUserName = ErrorFactory.combineString((hashIsMe + (l == null ? 0 : l.hashCode())) * 31, this.userName, 31);
        SyriNor syriNor = this.syriNor;
        int hashFlags = ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ErrorFactory.combineBoolean((hashUserName + (syriNor != null ? syriNor.hashCode() : 0)) * 31, this.onConnectRoom, 31), this.shouldShowConfirmMicrophonePermissionBottomSheet, 31), this.shouldShowConfirmCameraPermissionBottomSheet, 31);
        // A null permissionRequest hashes as 0.
        int hashPermission = ((this.permissionRequest == null ? 0 : this.permissionRequest.hashCode()) + hashFlags) * 31;
        return this.errorModalState.hashCode() + hashPermission;
    }

    @Override
    public final String toString() {
        // isLoading=false is fixed text with no field behind it, matching the constant seed in
        // hashCode.
        StringBuilder sb = new StringBuilder("UiState(isLoading=false, isMe=");
        sb.append(this.isMe);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", syriNor=");
        sb.append(this.syriNor);
        sb.append(", onConnectRoom=");
        ArgChecker.appendFieldPair(sb, this.onConnectRoom, ", shouldShowConfirmMicrophonePermissionBottomSheet=", this.shouldShowConfirmMicrophonePermissionBottomSheet, ", shouldShowConfirmCameraPermissionBottomSheet=");
        sb.append(this.shouldShowConfirmCameraPermissionBottomSheet);
        sb.append(", permissionRequest=");
        sb.append(this.permissionRequest);
        sb.append(", errorModalState=");
        return ArgChecker.appendAndBuild(sb, this.errorModalState, ")");
    }
}
