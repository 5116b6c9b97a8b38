/*
 * Immutable screen state for adding or viewing a vital measurement, either for the current user or
 * for a family member. The constructor stores the passed values and then derives three more:
 * whether a non-empty token header exists, whether the screen is ready (token present, connected,
 * no error modal), and a string resource chosen by vital type. copyState$default makes modified
 * copies, and each copy reruns these derivations. buildHeaders supplies the request headers, and
 * the token check itself reads from them.
 */
package app.vitals;

import java.util.Map;

import app.health.VitalType;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import nm.v_2;

import net.elrivex.mysos.R;

public final class HealthInfoVitalAddUiState {
    public final Long userId;
    public final String userName;
    public final boolean isMe;
    public final Boolean isAdditionFlag;
    public final String accessToken;
    public final Integer vitalTypeId;
    public final String pageTitle;
    public final String message;
    public final boolean isLoading;
    public final boolean isAlertDialog;
    public final boolean isConnected;
    public final boolean isWebViewVisible;
    public final boolean shouldNavigationBack;
    public final boolean shouldShowServerErrorModal;
    public final boolean shouldShowNetworkErrorModal;
    public final boolean shouldShowSessionExpiredModal;
    public final boolean shouldReload;
    /**
     * True only when buildHeaders yields a non-null, non-empty value under X-mysos-token, which
     * means accessToken is non-empty.
     */
    public final boolean hasAccessToken;
    /**
     * Requires hasAccessToken and isConnected with all three error-modal flags false; any one
     * modal flag turns it off.
     */
    public final boolean isReady;
    /**
     * The string resource for the vital type's week URI, or 0 when vitalTypeId is null or matches
     * none of the listed types.
     */
    public final int titleResId;

    public HealthInfoVitalAddUiState(Long userId, String userName, boolean isMe, Boolean isAdditionFlag, String accessToken, Integer vitalTypeId, String pageTitle, String message, boolean isLoading, boolean isAlertDialog, boolean isConnected, boolean isWebViewVisible, boolean shouldNavigationBack, boolean shouldShowServerErrorModal, boolean shouldShowNetworkErrorModal, boolean shouldShowSessionExpiredModal, boolean shouldReload) {
        this.userId = userId;
        this.userName = userName;
        this.isMe = isMe;
        this.isAdditionFlag = isAdditionFlag;
        this.accessToken = accessToken;
        this.vitalTypeId = vitalTypeId;
        this.pageTitle = pageTitle;
        this.message = message;
        this.isLoading = isLoading;
        this.isAlertDialog = isAlertDialog;
        this.isConnected = isConnected;
        this.isWebViewVisible = isWebViewVisible;
        this.shouldNavigationBack = shouldNavigationBack;
        this.shouldShowServerErrorModal = shouldShowServerErrorModal;
        this.shouldShowNetworkErrorModal = shouldShowNetworkErrorModal;
        this.shouldShowSessionExpiredModal = shouldShowSessionExpiredModal;
        this.shouldReload = shouldReload;
        // buildHeaders reads isMe, accessToken and userId, so those fields must already be
        // assigned above this call. Both header branches carry the token key, so this lookup
        // depends only on accessToken.
        CharSequence token = (CharSequence) buildHeaders().get("X-mysos-token");
        boolean z = true;
        this.hasAccessToken = !(token == null || token.length() == 0);
        // Example: a token "abc", connected, with no modals, gives isReady true; the same state
        // with shouldShowServerErrorModal true gives false.
        if (!this.hasAccessToken || !isConnected || shouldShowNetworkErrorModal || shouldShowServerErrorModal || shouldShowSessionExpiredModal) {
            z = false;
        }
        this.isReady = z;
        int value = VitalType.BLOOD_PRESSURE.getRawValue();
        // Compares vitalTypeId against each VitalType raw value in turn and takes the first match;
        // a null id fails every test and ends at 0.
        int resId = (vitalTypeId != null && vitalTypeId.intValue() == value) ? R.string.health_info_bp_week_uri : (vitalTypeId != null && vitalTypeId.intValue() == VitalType.WEIGHT.getRawValue()) ? R.string.health_info_weight_week_uri : (vitalTypeId != null && vitalTypeId.intValue() == VitalType.STEPS.getRawValue()) ? R.string.health_info_steps_week_uri : (vitalTypeId != null && vitalTypeId.intValue() == VitalType.BODY_TEMPERATURE.getRawValue()) ? R.string.health_info_bt_week_uri : (vitalTypeId != null && vitalTypeId.intValue() == VitalType.SPO2.getRawValue()) ? R.string.health_info_spo2_week_uri : (vitalTypeId != null && vitalTypeId.intValue() == VitalType.BLOOD_GLUCOSE.getRawValue()) ? R.string.health_info_glucose_week_uri : (vitalTypeId == null || vitalTypeId.intValue() != VitalType.HEART_RATE.getRawValue()) ? 0 : R.string.health_info_hr_week_uri;
        this.titleResId = resId;
    }

    // A set bit in mask keeps the current value of the matching field instead of the passed one.
    public static HealthInfoVitalAddUiState copyState$default(HealthInfoVitalAddUiState state, String accessToken, String pageTitle, String message, boolean isLoading, boolean isWebViewVisible, boolean shouldShowServerErrorModal, boolean shouldShowNetworkErrorModal, boolean shouldShowSessionExpiredModal, boolean shouldReload, int mask) {
        // userId, userName, isMe, isAdditionFlag, vitalTypeId and isConnected are always copied
        // from state; no mask bit or argument can change them.
        Long userId = state.userId;
        String userName = state.userName;
        boolean isMe = state.isMe;
        Boolean additionFlag = state.isAdditionFlag;
        // Bit 16 keeps the old token. With it clear, the passed accessToken replaces it even when
        // null, which clears hasAccessToken and isReady in the new state.
        String token = ((mask & 16) != 0 ? state.accessToken : accessToken);
        Integer typeId = state.vitalTypeId;
        if ((mask & 64) != 0) {
            pageTitle = state.pageTitle;
        }
        if ((mask & 128) != 0) {
            message = state.message;
        }
        // Bits 512 and 4096 do not select a passed argument: when either is clear, isAlertDialog
        // or shouldNavigationBack becomes true. Bits 1, 2, 4, 8, 32 and 1024 are never read.
        return new HealthInfoVitalAddUiState(userId, userName, isMe, additionFlag, token, typeId, pageTitle, message, ((mask & 256) != 0 ? state.isLoading : isLoading), (mask & 512) != 0 ? state.isAlertDialog : true, state.isConnected, (mask & 2048) != 0 ? state.isWebViewVisible : isWebViewVisible, (mask & 4096) != 0 ? state.shouldNavigationBack : true, (mask & 8192) != 0 ? state.shouldShowServerErrorModal : shouldShowServerErrorModal, (mask & 16384) != 0 ? state.shouldShowNetworkErrorModal : shouldShowNetworkErrorModal, (mask & 32768) != 0 ? state.shouldShowSessionExpiredModal : shouldShowSessionExpiredModal, (mask & 65536) != 0 ? state.shouldReload : shouldReload);
    }

    /**
     * Builds request headers from the current fields: the current user sends only the token, while
     * a family member also sends X-family-userid as text.
     */
    public final Map buildHeaders() {
        if (this.isMe) {
            // Only the token pair goes to v_2.d; a null accessToken is passed through as the
            // pair's value.
            return v_2.d(new Pair("X-mysos-token", this.accessToken));
        }
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair("X-mysos-token", this.accessToken);
        // String.valueOf on a null Long yields the text "null".
        String familyUserId = String.valueOf(this.userId);
        pairArr[1] = new Pair("X-family-userid", familyUserId);
        return v_2.e(pairArr);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares every constructor argument but not the derived hasAccessToken, isReady and
        // titleResId, which follow from those arguments.
        if (this != other) {
            if (!(other instanceof HealthInfoVitalAddUiState)) {
                return false;
            }
            HealthInfoVitalAddUiState that = (HealthInfoVitalAddUiState) other;
            if (!Intrinsics.areEqual(this.userId, that.userId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userName, that.userName)) {
                return false;
            }
            if (this.isMe != that.isMe) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isAdditionFlag, that.isAdditionFlag)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.vitalTypeId, that.vitalTypeId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pageTitle, that.pageTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            }
            if (this.isLoading != that.isLoading) {
                return false;
            }
            if (this.isAlertDialog != that.isAlertDialog) {
                return false;
            }
            if (this.isConnected != that.isConnected) {
                return false;
            }
            if (this.isWebViewVisible != that.isWebViewVisible) {
                return false;
            }
            if (this.shouldNavigationBack != that.shouldNavigationBack) {
                return false;
            }
            if (this.shouldShowServerErrorModal != that.shouldShowServerErrorModal) {
                return false;
            }
            if (this.shouldShowNetworkErrorModal != that.shouldShowNetworkErrorModal) {
                return false;
            }
            if (!(this.shouldShowSessionExpiredModal == that.shouldShowSessionExpiredModal)) {
                return false;
            }
            return this.shouldReload == that.shouldReload;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long userId = this.userId;
        int hashCode = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        int hashCodeBoolean = (Boolean.hashCode(this.isMe) + ((hashCode + (userName == null ? 0 : userName.hashCode())) * 31)) * 31;
        Boolean additionFlag = this.isAdditionFlag;
        int hashCode2 = (hashCodeBoolean + (additionFlag == null ? 0 : additionFlag.hashCode())) * 31;
        String token = this.accessToken;
        int hashCode3 = (hashCode2 + (token == null ? 0 : token.hashCode())) * 31;
        Integer typeId = this.vitalTypeId;
        // pageTitle and message are hashed without a null check, so they must be non-null whenever
        // hashCode runs; the other reference fields contribute 0 when null.
        return Boolean.hashCode(this.shouldReload) + ((Boolean.hashCode(this.shouldShowSessionExpiredModal) + ((Boolean.hashCode(this.shouldShowNetworkErrorModal) + ((Boolean.hashCode(this.shouldShowServerErrorModal) + ((Boolean.hashCode(this.shouldNavigationBack) + ((Boolean.hashCode(this.isWebViewVisible) + ((Boolean.hashCode(this.isConnected) + ((Boolean.hashCode(this.isAlertDialog) + ((Boolean.hashCode(this.isLoading) + ((this.message.hashCode() + ((this.pageTitle.hashCode() + ((hashCode3 + (typeId != null ? typeId.hashCode() : 0)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text begins with "UiState(" rather than the class name.
        StringBuilder sb = new StringBuilder("UiState(userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", isMe=");
        sb.append(this.isMe);
        sb.append(", isAdditionFlag=");
        sb.append(this.isAdditionFlag);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        sb.append(", vitalTypeId=");
        sb.append(this.vitalTypeId);
        sb.append(", pageTitle=");
        sb.append(this.pageTitle);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isAlertDialog=");
        sb.append(this.isAlertDialog);
        sb.append(", isConnected=");
        sb.append(this.isConnected);
        sb.append(", isWebViewVisible=");
        sb.append(this.isWebViewVisible);
        sb.append(", shouldNavigationBack=");
        sb.append(this.shouldNavigationBack);
        sb.append(", shouldShowServerErrorModal=");
        sb.append(this.shouldShowServerErrorModal);
        sb.append(", shouldShowNetworkErrorModal=");
        sb.append(this.shouldShowNetworkErrorModal);
        sb.append(", shouldShowSessionExpiredModal=");
        sb.append(this.shouldShowSessionExpiredModal);
        sb.append(", shouldReload=");
        sb.append(this.shouldReload);
        sb.append(")");
        return sb.toString();
    }
}
