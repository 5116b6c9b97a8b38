/*
 * Immutable screen state: the access token, the user, the page title and button text, the modal
 * flags and one-shot action flags. The constructor derives three more fields from these: the
 * request headers, whether a token is present, and whether the page may be loaded. These are never
 * passed in, so they always agree with the stored values. copy$default builds a changed copy from
 * a bitmask that chooses, field by field, the old value or the new argument, and the derived
 * fields are recomputed because the copy goes through the constructor. equals, hashCode and
 * toString cover the stored fields only.
 */
package app.webview2;

import app.callbacks.ArgChecker;

import app.collections.MapFactory;

import app.core.Pair;

import app.format.MessageFormatter;

import app.hashing.ErrorFactory;

import app.intrinsics.Intrinsics;

public final class MyKarteWebViewUiState {

    public final java.lang.String accessToken;

    /**
     * True when the token header is non-null and non-empty; computed from headers, never passed
     * in.
     */
    public final boolean hasAccessToken;

    public final boolean isAlertDialog;

    public final boolean isDeleteFinished;

    public final boolean isLoading;

    public final boolean isMe;

    public final boolean isSaveFinished;

    public final boolean isWebViewVisible;

    public final java.lang.String message;

    public final java.lang.String pageTitle;

    /**
     * Must be non-null: equals calls equals on it directly, and copy$default checks it.
     */
    public final java.lang.String rightButtonText;

    public final boolean shouldExecJsLeftMethod;

    public final boolean shouldExecJsRightMethod;

    /**
     * True only when a token is present and none of the network, server or session-expired modal
     * flags is set.
     */
    public final boolean shouldLoadPage;

    public final boolean shouldNavigationBack;

    public final boolean shouldReload;

    public final boolean shouldShowNetworkErrorModal;

    public final boolean shouldShowServerErrorModal;

    public final boolean shouldShowSessionExpiredModal;

    /**
     * Always has the token entry; the user id entry is added only when isMe is false.
     */
    public final java.util.Map<java.lang.String, java.lang.String> headers;

    public final java.lang.String userId;

    public MyKarteWebViewUiState(
            java.lang.String accessToken,
            boolean isLoading,
            boolean isMe,
            java.lang.String userId,
            boolean shouldNavigationBack,
            boolean shouldShowNetworkErrorModal,
            java.lang.String pageTitle,
            boolean isWebViewVisible,
            boolean shouldExecJsRightMethod,
            boolean shouldExecJsLeftMethod,
            boolean isAlertDialog,
            java.lang.String message,
            boolean isSaveFinished,
            boolean isDeleteFinished,
            java.lang.String rightButtonText,
            boolean shouldShowServerErrorModal,
            boolean shouldShowSessionExpiredModal,
            boolean shouldReload) {

        super();

        this.accessToken = accessToken;

        this.isLoading = isLoading;

        this.isMe = isMe;

        this.userId = userId;

        this.shouldNavigationBack = shouldNavigationBack;

        this.shouldShowNetworkErrorModal = shouldShowNetworkErrorModal;

        this.pageTitle = pageTitle;

        this.isWebViewVisible = isWebViewVisible;

        this.shouldExecJsRightMethod = shouldExecJsRightMethod;

        this.shouldExecJsLeftMethod = shouldExecJsLeftMethod;

        this.isAlertDialog = isAlertDialog;

        this.message = message;

        this.isSaveFinished = isSaveFinished;

        this.isDeleteFinished = isDeleteFinished;

        this.rightButtonText = rightButtonText;

        this.shouldShowServerErrorModal = shouldShowServerErrorModal;

        this.shouldShowSessionExpiredModal = shouldShowSessionExpiredModal;

        this.shouldReload = shouldReload;

        java.util.Map<java.lang.String, java.lang.String> linkedMap;

        // A family member's page also needs the user id header.
        if (isMe) {

            linkedMap = MapFactory.ofSingle(new Pair("X-mysos-token", this.accessToken));

        } else {

            linkedMap = MapFactory.ofPair(new Pair("X-mysos-token", this.accessToken), new Pair("X-family-userid", this.userId));
        }

        this.headers = linkedMap;

        java.lang.CharSequence token = this.headers.get("X-mysos-token");
        // hasAccessToken is read back from the header map built above. Example: token "" gives
        // isNullOrEmpty true, so hasAccessToken and shouldLoadPage are both false, whatever the
        // modal flags are.
        boolean isNullOrEmpty = token == null || token.length() == 0;
        boolean booleanValue = !isNullOrEmpty;
        this.hasAccessToken = booleanValue;

        boolean shouldLoadPage;

        // Example: token "abc" with shouldShowServerErrorModal true gives false; a copy with that
        // flag cleared gives true again, because the constructor recomputes this value.
        if (booleanValue && !this.shouldShowNetworkErrorModal && !this.shouldShowServerErrorModal && !this.shouldShowSessionExpiredModal) {

            shouldLoadPage = true;

        } else {

            shouldLoadPage = false;
        }

        this.shouldLoadPage = shouldLoadPage;
    }

    // A set bit in mask keeps the current value of the matching field.
    public static app.webview2.MyKarteWebViewUiState copy$default(app.webview2.MyKarteWebViewUiState state, java.lang.String newAccessToken, boolean newIsLoading, boolean newShouldShowNetworkErrorModal, java.lang.String newPageTitle, boolean newIsWebViewVisible, boolean newShouldExecJsRightMethod, boolean newShouldExecJsLeftMethod, boolean newIsAlertDialog, java.lang.String newMessage, java.lang.String newRightButtonText, boolean newShouldShowServerErrorModal, boolean newShouldShowSessionExpiredModal, boolean newShouldReload, int mask) {

        // Bits by field: 1 accessToken, 2 isLoading, 32 shouldNavigationBack, 64
        // shouldShowNetworkErrorModal, 128 pageTitle, 256 isWebViewVisible, 512 and 1024 the right
        // and left JS flags, 2048 isAlertDialog, 4096 message, 8192 isSaveFinished, 16384
        // isDeleteFinished, 32768 rightButtonText, and 65536, 131072, 262144 the server, session
        // and reload flags. Example: mask 524285 has every bit set except 2, so it keeps all
        // fields and takes only newIsLoading.
        java.lang.String accessToken;

        if ((mask & 1) != 0) {

            accessToken = state.accessToken;

        } else {

            accessToken = newAccessToken;
        }

        boolean isLoading = (mask & 2) != 0 ? state.isLoading : newIsLoading;

        // isMe and userId are always copied from state, and bits 4, 8 and 16 are never read, so a
        // copy's headers keep the same user.
        boolean isMe = state.isMe;

        java.lang.String userId = state.userId;

        // No argument feeds this field: a clear bit 32 sets it to true, so a copy can raise
        // shouldNavigationBack but never lower it.
        boolean shouldNavigationBack = (mask & 32) != 0 ? state.shouldNavigationBack : true;

        boolean shouldShowNetworkErrorModal = (mask & 64) != 0 ? state.shouldShowNetworkErrorModal : newShouldShowNetworkErrorModal;

        java.lang.String pageTitle;

        if ((mask & 128) != 0) {

            pageTitle = state.pageTitle;

        } else {

            pageTitle = newPageTitle;
        }

        boolean isWebViewVisible = (mask & 256) != 0 ? state.isWebViewVisible : newIsWebViewVisible;

        boolean shouldExecJsRightMethod = (mask & 512) != 0 ? state.shouldExecJsRightMethod : newShouldExecJsRightMethod;

        boolean shouldExecJsLeftMethod = (mask & 1024) != 0 ? state.shouldExecJsLeftMethod : newShouldExecJsLeftMethod;

        boolean isAlertDialog = (mask & 2048) != 0 ? state.isAlertDialog : newIsAlertDialog;

        java.lang.String message;

        if ((mask & 4096) != 0) {

            message = state.message;

        } else {

            message = newMessage;
        }

        // In the same way, a clear bit 8192 or 16384 sets isSaveFinished or isDeleteFinished to
        // true, and a set bit keeps the old value.
        boolean isSaveFinished = (mask & 8192) != 0 ? state.isSaveFinished : true;

        boolean isDeleteFinished = (mask & 16384) != 0 ? state.isDeleteFinished : true;

        java.lang.String rightButtonText;

        if ((mask & 32768) != 0) {

            rightButtonText = state.rightButtonText;

        } else {

            rightButtonText = newRightButtonText;
        }

        boolean shouldShowServerErrorModal = (mask & 65536) != 0 ? state.shouldShowServerErrorModal : newShouldShowServerErrorModal;

        boolean shouldShowSessionExpiredModal = (mask & 131072) != 0 ? state.shouldShowSessionExpiredModal : newShouldShowSessionExpiredModal;

        boolean shouldReload = (mask & 262144) != 0 ? state.shouldReload : newShouldReload;

        state.getClass();

        // pageTitle and rightButtonText must be non-null because equals calls equals on them
        // directly; accessToken, userId and message may be null.
        Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");

        Intrinsics.checkNotNullParameter(rightButtonText, "rightButtonText");

        // Going through the constructor recomputes headers, hasAccessToken and shouldLoadPage from
        // the copied values.
        return new app.webview2.MyKarteWebViewUiState(accessToken, isLoading, isMe, userId, shouldNavigationBack, shouldShowNetworkErrorModal, pageTitle, isWebViewVisible, shouldExecJsRightMethod, shouldExecJsLeftMethod, isAlertDialog, message, isSaveFinished, isDeleteFinished, rightButtonText, shouldShowServerErrorModal, shouldShowSessionExpiredModal, shouldReload);
    }

    @Override
    public boolean equals(java.lang.Object o) {

        if (this == o) {

            return true;
        }

        if (!(o instanceof app.webview2.MyKarteWebViewUiState)) {

            return false;
        }

        app.webview2.MyKarteWebViewUiState myKarteWebViewUiState = (app.webview2.MyKarteWebViewUiState) o;

        // Derived fields are skipped here. They follow from accessToken, isMe, userId and the
        // modal flags, which are all compared, so equal states also have equal headers and load
        // flags.
        if (!Intrinsics.areEqual(this.accessToken, myKarteWebViewUiState.accessToken)) {

            return false;
        }

        if (this.isLoading != myKarteWebViewUiState.isLoading) {

            return false;
        }

        if (this.isMe != myKarteWebViewUiState.isMe) {

            return false;
        }

        if (!Intrinsics.areEqual(this.userId, myKarteWebViewUiState.userId)) {

            return false;
        }

        if (this.shouldNavigationBack != myKarteWebViewUiState.shouldNavigationBack) {

            return false;
        }

        if (this.shouldShowNetworkErrorModal != myKarteWebViewUiState.shouldShowNetworkErrorModal) {

            return false;
        }

        // Requires a non-null pageTitle on this instance; the other instance's value may be null,
        // and then they compare unequal.
        if (!this.pageTitle.equals(myKarteWebViewUiState.pageTitle)) {

            return false;
        }

        if (this.isWebViewVisible != myKarteWebViewUiState.isWebViewVisible) {

            return false;
        }

        if (this.shouldExecJsRightMethod != myKarteWebViewUiState.shouldExecJsRightMethod) {

            return false;
        }

        if (this.shouldExecJsLeftMethod != myKarteWebViewUiState.shouldExecJsLeftMethod) {

            return false;
        }

        if (this.isAlertDialog != myKarteWebViewUiState.isAlertDialog) {

            return false;
        }

        if (!Intrinsics.areEqual(this.message, myKarteWebViewUiState.message)) {

            return false;
        }

        if (this.isSaveFinished != myKarteWebViewUiState.isSaveFinished) {

            return false;
        }

        if (this.isDeleteFinished != myKarteWebViewUiState.isDeleteFinished) {

            return false;
        }

        if (!this.rightButtonText.equals(myKarteWebViewUiState.rightButtonText)) {

            return false;
        }

        if (this.shouldShowServerErrorModal != myKarteWebViewUiState.shouldShowServerErrorModal) {

            return false;
        }

        if (this.shouldShowSessionExpiredModal != myKarteWebViewUiState.shouldShowSessionExpiredModal) {

            return false;
        }

        if (this.shouldReload != myKarteWebViewUiState.shouldReload) {

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // Null strings hash as 0. The fields are folded in the same order in which equals compares
        // them, with 31 passed to every ErrorFactory helper.
        java.lang.String value = this.accessToken;

        int hashCode;

        if (value == null) {

            hashCode = 0;

        } else {

            hashCode = value.hashCode();
        }

        int combine = ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(hashCode * 31, this.isLoading, 31), this.isMe, 31);

        java.lang.String valueStr = this.userId;

        int hashCodeStr;

        if (valueStr == null) {

            hashCodeStr = 0;

        } else {

            hashCodeStr = valueStr.hashCode();
        }

        // The constant true stands for the isConnected flag.
        int combined = ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ErrorFactory.combineString(ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ErrorFactory.combineString(ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ErrorFactory.combineString(ErrorFactory.combineBoolean(ErrorFactory.combineBoolean(ErrorFactory.combineBoolean((hashCodeStr + combine) * 31, true, 31), this.shouldNavigationBack, 31), this.shouldShowNetworkErrorModal, 31), this.pageTitle, 31), this.isWebViewVisible, 31), this.shouldExecJsRightMethod, 31), this.shouldExecJsLeftMethod, 31), this.isAlertDialog, 31), this.message, 31), this.isSaveFinished, 31), this.isDeleteFinished, 31), this.rightButtonText, 31), this.shouldShowServerErrorModal, 31), this.shouldShowSessionExpiredModal, 31);

        // shouldReload is added last, with no further multiplication.
        return java.lang.Boolean.hashCode(this.shouldReload) + combined;
    }

    @Override
    public java.lang.String toString() {

        // Prints MyKarteWebViewUiState(accessToken=..., isLoading=..., ...) in field order, ending
        // with shouldReload and a closing parenthesis; headers, hasAccessToken and shouldLoadPage
        // are not printed.
        StringBuilder sb = new StringBuilder("MyKarteWebViewUiState(accessToken=");

        sb.append(this.accessToken);

        sb.append(", isLoading=");

        sb.append(this.isLoading);

        sb.append(", isMe=");

        // The literal label prints isConnected=true for every state.
        ArgChecker.appendTextFields(", userId=", this.userId, ", isConnected=true, shouldNavigationBack=", sb, this.isMe);

        ArgChecker.appendBooleanFields(sb, this.shouldNavigationBack, ", shouldShowNetworkErrorModal=", this.shouldShowNetworkErrorModal, ", pageTitle=");

        MessageFormatter.appendTextField(this.pageTitle, ", isWebViewVisible=", ", shouldExecJsRightMethod=", sb, this.isWebViewVisible);

        ArgChecker.appendBooleanFields(sb, this.shouldExecJsRightMethod, ", shouldExecJsLeftMethod=", this.shouldExecJsLeftMethod, ", isAlertDialog=");

        ArgChecker.appendTextFields(", message=", this.message, ", isSaveFinished=", sb, this.isAlertDialog);

        ArgChecker.appendBooleanFields(sb, this.isSaveFinished, ", isDeleteFinished=", this.isDeleteFinished, ", rightButtonText=");

        MessageFormatter.appendTextField(this.rightButtonText, ", shouldShowServerErrorModal=", ", shouldShowSessionExpiredModal=", sb, this.shouldShowServerErrorModal);

        return MessageFormatter.appendAndBuild(sb, this.shouldShowSessionExpiredModal, ", shouldReload=", this.shouldReload, ")");
    }

}
