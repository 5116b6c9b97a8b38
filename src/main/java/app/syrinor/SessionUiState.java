/*
 * Immutable snapshot of a signed-in session screen: the access token and user identity, loading
 * and permission status, and flags that ask the UI to show one of several modals, reload, go back
 * or show the web view. The constructor stores every argument and then derives one more field,
 * headers, from accessToken, isMe and userId. Because of this, the headers always match those
 * three fields. copy$default builds a changed copy through the same constructor, so the headers
 * are rebuilt from the copied values. equals, hashCode and toString cover the stored fields but
 * not headers.
 */
package app.syrinor;

import hashing.HashCodes;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class SessionUiState {
    /**
     * Used as the value of the token header in headers, and printed in plain form by toString.
     */
    public final String accessToken;
    public final String ouid;
    public final String userName;
    public final boolean isLoading;
    /**
     * When true, headers carry only the token. When false, userId is added as a second header.
     */
    public final boolean isMe;
    /**
     * Placed in headers only when isMe is false, but compared in equals and hashed in either case.
     */
    public final String userId;
    public final List permissions;
    public final boolean permissionsResolved;
    public final boolean shouldNavigationBack;
    public final boolean shouldShowNetworkErrorModal;
    public final boolean isWebViewVisible;
    public final boolean isAlertDialog;
    public final String message;
    public final boolean shouldShowServerErrorModal;
    public final boolean shouldShowSessionExpiredModal;
    public final boolean shouldShowNoPermissionModal;
    public final boolean shouldShowOverdueModal;
    public final boolean shouldReload;
    /**
     * Derived in the constructor and never passed in, so it cannot disagree with accessToken, isMe
     * and userId. Leaving it out of equals and hashCode loses nothing, because those three fields
     * are compared.
     */
    public final Map<String, String> headers;

    public SessionUiState(String accessToken, String ouid, String userName, boolean isLoading, boolean isMe, String userId, List permissions, boolean permissionsResolved, boolean shouldNavigationBack, boolean shouldShowNetworkErrorModal, boolean isWebViewVisible, boolean isAlertDialog, String message, boolean shouldShowServerErrorModal, boolean shouldShowSessionExpiredModal, boolean shouldShowNoPermissionModal, boolean shouldShowOverdueModal, boolean shouldReload) {
        // Assigned on exactly one of the two branches below, then stored once.
        Map<String, String> mapOf;
        this.accessToken = accessToken;
        this.ouid = ouid;
        this.userName = userName;
        this.isLoading = isLoading;
        this.isMe = isMe;
        this.userId = userId;
        this.permissions = permissions;
        this.permissionsResolved = permissionsResolved;
        this.shouldNavigationBack = shouldNavigationBack;
        this.shouldShowNetworkErrorModal = shouldShowNetworkErrorModal;
        this.isWebViewVisible = isWebViewVisible;
        this.isAlertDialog = isAlertDialog;
        this.message = message;
        this.shouldShowServerErrorModal = shouldShowServerErrorModal;
        this.shouldShowSessionExpiredModal = shouldShowSessionExpiredModal;
        this.shouldShowNoPermissionModal = shouldShowNoPermissionModal;
        this.shouldShowOverdueModal = shouldShowOverdueModal;
        this.shouldReload = shouldReload;
        // Requests for a family member also carry that member's user id.
        if (isMe) {
            // Single-entry map. Any userId that was passed is ignored here.
            mapOf = MapsKt.mapOf(new Pair<>("X-mysos-token", accessToken));
        } else {
            // Two-entry map. A null userId is put in as is rather than left out.
            mapOf = MapsKt.mapOf(new Pair<>("X-mysos-token", accessToken), new Pair<>("X-family-userid", userId));
        }
        this.headers = mapOf;
    }

    /**
     * A set bit in mask keeps the value from sessionUiState, and a clear bit takes the matching
     * argument. Bits 4, 64 and 2048 are never read. Example: mask 24, which is 8 | 16, keeps
     * isLoading and isMe from the original and takes every other argument as passed.
     */
    public static SessionUiState copy$default(SessionUiState sessionUiState, String accessToken, String ouid, boolean isLoading, boolean isMe, String userId, List permissions, boolean shouldShowNetworkErrorModal, boolean isWebViewVisible, boolean isAlertDialog, String message, boolean shouldShowServerErrorModal, boolean shouldShowSessionExpiredModal, boolean shouldShowNoPermissionModal, boolean shouldShowOverdueModal, boolean shouldReload, int mask) {
        String accessToken2 = (mask & 1) != 0 ? sessionUiState.accessToken : accessToken;
        String ouid2 = (mask & 2) != 0 ? sessionUiState.ouid : ouid;
        // userName has no parameter and is always taken from the original.
        String userName = sessionUiState.userName;
        boolean isLoading2 = (mask & 8) != 0 ? sessionUiState.isLoading : isLoading;
        boolean isMe2 = (mask & 16) != 0 ? sessionUiState.isMe : isMe;
        String userId2 = (mask & 32) != 0 ? sessionUiState.userId : userId;
        List permissions2 = (mask & 128) != 0 ? sessionUiState.permissions : permissions;
        // permissionsResolved has no parameter. When bit 256 is clear it becomes true, not an
        // argument's value.
        boolean permissionsResolved = (mask & 256) != 0 ? sessionUiState.permissionsResolved : true;
        // Likewise, shouldNavigationBack becomes true whenever bit 512 is clear.
        boolean shouldNavigationBack = (mask & 512) != 0 ? sessionUiState.shouldNavigationBack : true;
        boolean shouldShowNetworkErrorModal2 = (mask & 1024) != 0 ? sessionUiState.shouldShowNetworkErrorModal : shouldShowNetworkErrorModal;
        boolean isWebViewVisible2 = (mask & 4096) != 0 ? sessionUiState.isWebViewVisible : isWebViewVisible;
        boolean isAlertDialog2 = (mask & 8192) != 0 ? sessionUiState.isAlertDialog : isAlertDialog;
        String message2 = (mask & 16384) != 0 ? sessionUiState.message : message;
        boolean shouldShowServerErrorModal2 = (32768 & mask) != 0 ? sessionUiState.shouldShowServerErrorModal : shouldShowServerErrorModal;
        boolean shouldShowSessionExpiredModal2 = (65536 & mask) != 0 ? sessionUiState.shouldShowSessionExpiredModal : shouldShowSessionExpiredModal;
        boolean shouldShowNoPermissionModal2 = (131072 & mask) != 0 ? sessionUiState.shouldShowNoPermissionModal : shouldShowNoPermissionModal;
        boolean shouldShowOverdueModal2 = (262144 & mask) != 0 ? sessionUiState.shouldShowOverdueModal : shouldShowOverdueModal;
        boolean shouldReload2 = (mask & 524288) != 0 ? sessionUiState.shouldReload : shouldReload;
        // Passing through the constructor rebuilds headers from the copied accessToken, isMe and
        // userId.
        return new SessionUiState(accessToken2, ouid2, userName, isLoading2, isMe2, userId2, permissions2, permissionsResolved, shouldNavigationBack, shouldShowNetworkErrorModal2, isWebViewVisible2, isAlertDialog2, message2, shouldShowServerErrorModal2, shouldShowSessionExpiredModal2, shouldShowNoPermissionModal2, shouldShowOverdueModal2, shouldReload2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionUiState)) {
            return false;
        }
        SessionUiState sessionUiState = (SessionUiState) obj;
        // Fields are compared in declaration order, and the first mismatch stops the chain.
        // Nullable strings and the list go through Intrinsics.areEqual, which treats two nulls as
        // equal. message is compared by calling message.equals directly, so if every earlier field
        // matches and this side's message is null, a NullPointerException is thrown.
        return Intrinsics.areEqual(this.accessToken, sessionUiState.accessToken) && Intrinsics.areEqual(this.ouid, sessionUiState.ouid) && Intrinsics.areEqual(this.userName, sessionUiState.userName) && this.isLoading == sessionUiState.isLoading && this.isMe == sessionUiState.isMe && Intrinsics.areEqual(this.userId, sessionUiState.userId) && Intrinsics.areEqual(this.permissions, sessionUiState.permissions) && this.permissionsResolved == sessionUiState.permissionsResolved && this.shouldNavigationBack == sessionUiState.shouldNavigationBack && this.shouldShowNetworkErrorModal == sessionUiState.shouldShowNetworkErrorModal && this.isWebViewVisible == sessionUiState.isWebViewVisible && this.isAlertDialog == sessionUiState.isAlertDialog && this.message.equals(sessionUiState.message) && this.shouldShowServerErrorModal == sessionUiState.shouldShowServerErrorModal && this.shouldShowSessionExpiredModal == sessionUiState.shouldShowSessionExpiredModal && this.shouldShowNoPermissionModal == sessionUiState.shouldShowNoPermissionModal && this.shouldShowOverdueModal == sessionUiState.shouldShowOverdueModal && this.shouldReload == sessionUiState.shouldReload;
    }

    @Override
    public int hashCode() {
        String accessToken = this.accessToken;
        // Each step adds the next field's hash and multiplies by 31. A null string or a null list
        // counts as 0.
        int result = (accessToken == null ? 0 : accessToken.hashCode()) * 31;
        String ouid = this.ouid;
        result = (result + (ouid == null ? 0 : ouid.hashCode())) * 31;
        String userName = this.userName;
        result = HashCodes.combineBoolean(HashCodes.combineBoolean((result + (userName == null ? 0 : userName.hashCode())) * 31, this.isLoading, 31), this.isMe, 31);
        String userId = this.userId;
        // A fixed true is mixed in after userId, in the slot that toString prints as
        // isConnected=true, so it adds the same amount for every instance.
        result = HashCodes.combineBoolean((result + (userId == null ? 0 : userId.hashCode())) * 31, true, 31);
        List permissions = this.permissions;
        // Mixes in permissions, then the flags and message in declaration order. A fixed false
        // sits between shouldShowNetworkErrorModal and isWebViewVisible, matching the
        // isExistLeftButton=false entry printed by toString.
        result = HashCodes.combineBoolean(HashCodes.combineBoolean(HashCodes.combineBoolean(HashCodes.combineBoolean(HashCodes.combineString(HashCodes.combineBoolean(HashCodes.combineBoolean(HashCodes.combineBoolean(HashCodes.combineBoolean(HashCodes.combineBoolean(HashCodes.combineBoolean((result
                + (permissions == null ? 0 : permissions.hashCode())) * 31, this.permissionsResolved, 31), this.shouldNavigationBack, 31), this.shouldShowNetworkErrorModal, 31), false, 31), this.isWebViewVisible, 31), this.isAlertDialog, 31), this.message,
                31), this.shouldShowServerErrorModal, 31), this.shouldShowSessionExpiredModal, 31), this.shouldShowNoPermissionModal, 31), this.shouldShowOverdueModal, 31);
        // shouldReload is added last, with no further multiply by 31.
        return Boolean.hashCode(this.shouldReload) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label is UiState rather than the class name. Two constant entries, isConnected=true
        // and isExistLeftButton=false, are printed although no such fields exist, and headers is
        // not printed.
        sb.append("UiState(accessToken=");
        sb.append(this.accessToken);
        sb.append(", ouid=");
        sb.append(this.ouid);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isMe=");
        sb.append(this.isMe);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", isConnected=");
        sb.append(true);
        sb.append(", permissions=");
        sb.append(this.permissions);
        sb.append(", permissionsResolved=");
        sb.append(this.permissionsResolved);
        sb.append(", shouldNavigationBack=");
        sb.append(this.shouldNavigationBack);
        sb.append(", shouldShowNetworkErrorModal=");
        sb.append(this.shouldShowNetworkErrorModal);
        sb.append(", isExistLeftButton=");
        sb.append(false);
        sb.append(", isWebViewVisible=");
        sb.append(this.isWebViewVisible);
        sb.append(", isAlertDialog=");
        sb.append(this.isAlertDialog);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", shouldShowServerErrorModal=");
        sb.append(this.shouldShowServerErrorModal);
        sb.append(", shouldShowSessionExpiredModal=");
        sb.append(this.shouldShowSessionExpiredModal);
        sb.append(", shouldShowNoPermissionModal=");
        sb.append(this.shouldShowNoPermissionModal);
        sb.append(", shouldShowOverdueModal=");
        sb.append(this.shouldShowOverdueModal);
        sb.append(", shouldReload=");
        sb.append(this.shouldReload);
        sb.append(')');
        return sb.toString();
    }
}
