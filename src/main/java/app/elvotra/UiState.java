/*
 * Holds one immutable snapshot of a screen's state plus three values derived from it in the
 * constructor: a request header map and two authentication flags. Every change goes through copy,
 * which takes each field either from the current snapshot or from an argument according to a bit
 * mask, then rebuilds through the constructor so the derived values are computed again. equals,
 * hashCode and toString cover the 26 stored fields and leave out the derived ones.
 */
package app.elvotra;

import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    /**
     * Put under X-mysos-token; a null or empty value leaves hasAccessToken false.
     */
    public final String accessToken;
    /**
     * Sent as X-outservice-id only when non-null; copy never changes it.
     */
    public final Integer outserviceId;
    /**
     * When false and userId is non-null, the X-family-userid header is added; copy never changes
     * it.
     */
    public final boolean isMe;
    /**
     * url, userId and userName, like outserviceId and isMe, are fixed at construction and carried
     * over unchanged by copy.
     */
    public final String url;
    public final Long userId;
    public final String userName;
    /**
     * copy has no argument for this flag: a clear bit 64 forces it to true, never to false.
     */
    public final boolean shouldNavigationBack;
    public final boolean shouldShowNetworkErrorModal;
    public final String pageTitle;
    public final boolean isWebViewVisible;
    /**
     * Clearing bit 1024 in copy resets it to false; no copy argument can set it to true.
     */
    public final boolean shouldExecJsLeftMethod;
    public final String message;
    public final boolean shouldShowServerErrorModal;
    public final boolean shouldShowSessionExpiredModal;
    public final boolean shouldReload;
    public final boolean isLoading;
    /**
     * Feeds isAuthenticated; copy always keeps the current value.
     */
    public final boolean isConnected;
    public final boolean isAlertDialog;
    /**
     * Clearing bit 262144 in copy forces it to true.
     */
    public final boolean isWaitWindowClose;
    public final boolean isHistoryBack;
    public final boolean isSurveymonkey;
    public final String rightButtonText;
    public final String rightButton2Text;
    public final boolean shouldExecJsRightMethod;
    public final boolean shouldExecJsRight2Method;
    /**
     * Not read by any derived value; copy always keeps it.
     */
    public final boolean supportMultipleWindows;

    // Derived properties
    public final om.f_2 headers;
    public final boolean hasAccessToken;
    public final boolean isAuthenticated;

    public UiState(
        String accessToken,
        Integer outserviceId,
        boolean isMe,
        String url,
        Long userId,
        String userName,
        boolean shouldNavigationBack,
        boolean shouldShowNetworkErrorModal,
        String pageTitle,
        boolean isWebViewVisible,
        boolean shouldExecJsLeftMethod,
        String message,
        boolean shouldShowServerErrorModal,
        boolean shouldShowSessionExpiredModal,
        boolean shouldReload,
        boolean isLoading,
        boolean isConnected,
        boolean isAlertDialog,
        boolean isWaitWindowClose,
        boolean isHistoryBack,
        boolean isSurveymonkey,
        String rightButtonText,
        String rightButton2Text,
        boolean shouldExecJsRightMethod,
        boolean shouldExecJsRight2Method,
        boolean supportMultipleWindows
    ) {
        this.accessToken = accessToken;
        this.outserviceId = outserviceId;
        this.isMe = isMe;
        this.url = url;
        this.userId = userId;
        this.userName = userName;

        this.shouldNavigationBack = shouldNavigationBack;
        this.shouldShowNetworkErrorModal = shouldShowNetworkErrorModal;
        this.pageTitle = pageTitle;
        this.isWebViewVisible = isWebViewVisible;
        this.shouldExecJsLeftMethod = shouldExecJsLeftMethod;
        this.message = message;
        this.shouldShowServerErrorModal = shouldShowServerErrorModal;
        this.shouldShowSessionExpiredModal = shouldShowSessionExpiredModal;
        this.shouldReload = shouldReload;
        this.isLoading = isLoading;
        this.isConnected = isConnected;
        this.isAlertDialog = isAlertDialog;
        this.isWaitWindowClose = isWaitWindowClose;
        this.isHistoryBack = isHistoryBack;
        this.isSurveymonkey = isSurveymonkey;
        this.rightButtonText = rightButtonText;
        this.rightButton2Text = rightButton2Text;
        this.shouldExecJsRightMethod = shouldExecJsRightMethod;
        this.shouldExecJsRight2Method = shouldExecJsRight2Method;

        this.supportMultipleWindows = supportMultipleWindows;

        om.f_2 _builder = new om.f_2();

        // The token header is put for every snapshot, including one whose accessToken is null.
        _builder.put("X-mysos-token", accessToken);

        if (outserviceId != null) {
            // For example, outserviceId 42 becomes the header value "42".
            _builder.put("X-outservice-id", String.valueOf(outserviceId));
        }

        // Family user header is only sent when the page is not for the current user
        if (!isMe && userId != null) {
            // For example, isMe false with userId 1001 adds "1001"; isMe true omits the header
            // whatever userId holds.
            _builder.put("X-family-userid", String.valueOf(userId));
        }

        // b turns the builder into the map kept as headers; the builder is not used after this.
        this.headers = _builder.b();

        // Read back from the built map rather than from accessToken, so it reflects what ended up
        // under X-mysos-token; null and "" both give false.
        CharSequence tokenVal = (CharSequence) headers.get("X-mysos-token");
        this.hasAccessToken = !(tokenVal == null || tokenVal.length() == 0);
        // True only when all five conditions hold; for example a non-empty token with isConnected
        // true but shouldShowServerErrorModal true gives false. hasAccessToken must be assigned
        // before this line.
        this.isAuthenticated = hasAccessToken && isConnected && !shouldShowNetworkErrorModal &&
                !shouldShowServerErrorModal && !shouldShowSessionExpiredModal;
    }

    /**
     * For each masked field, a set bit keeps the current value and a clear bit takes the new
     * argument, or a fixed value where there is no argument. Bits 2 to 32 and 65536 are never
     * read. Example: mask 67108671 is 2^26 - 1 with bits 64 and 128 clear, so the result matches
     * current except that shouldNavigationBack becomes true and shouldShowNetworkErrorModal takes
     * its argument.
     */
    public static UiState copy(
        UiState current,
        String newAccessToken,
        boolean newShouldShowNetworkErrorModal,
        String newPageTitle,
        boolean newIsWebViewVisible,
        String newMessage,
        boolean newShouldShowServerErrorModal,
        boolean newShouldShowSessionExpiredModal,
        boolean newShouldReload,
        boolean newIsLoading,
        boolean newIsAlertDialog,
        boolean newIsHistoryBack,
        boolean newIsSurveymonkey,
        String newRightButtonText,
        String newRightButton2Text,
        boolean newShouldExecJsRightMethod,
        boolean newShouldExecJsRight2Method,
        int mask
    ) {
        // All four masks used by WebViewModel have bit 1 set, so none of them changes the token.
        String accessToken = 1 == (mask & 1) ? current.accessToken : newAccessToken;
        Integer outserviceId = current.outserviceId;
        boolean isMe = current.isMe;
        String url = current.url;
        Long userId = current.userId;
        String userName = current.userName;
        boolean shouldNavigationBack = 64 == (mask & 64) ? current.shouldNavigationBack : true;
        boolean shouldShowNetworkErrorModal = 128 == (mask & 128) ? current.shouldShowNetworkErrorModal : newShouldShowNetworkErrorModal;
        String pageTitle = 256 == (mask & 256) ? current.pageTitle : newPageTitle;
        boolean isWebViewVisible = 512 == (mask & 512) ? current.isWebViewVisible : newIsWebViewVisible;
        boolean shouldExecJsLeftMethod = 1024 == (mask & 1024) ? current.shouldExecJsLeftMethod : false;
        String message = 2048 == (mask & 2048) ? current.message : newMessage;
        boolean shouldShowServerErrorModal = 4096 == (mask & 4096) ? current.shouldShowServerErrorModal : newShouldShowServerErrorModal;
        boolean shouldShowSessionExpiredModal = 8192 == (mask & 8192) ? current.shouldShowSessionExpiredModal : newShouldShowSessionExpiredModal;
        boolean shouldReload = 16384 == (mask & 16384) ? current.shouldReload : newShouldReload;
        boolean isLoading = 32768 == (mask & 32768) ? current.isLoading : newIsLoading;
        boolean isConnected = current.isConnected;
        boolean isAlertDialog = 131072 == (mask & 131072) ? current.isAlertDialog : newIsAlertDialog;
        boolean isWaitWindowClose = 262144 == (mask & 262144) ? current.isWaitWindowClose : true;
        boolean isHistoryBack = 524288 == (mask & 524288) ? current.isHistoryBack : newIsHistoryBack;
        boolean isSurveymonkey = 1048576 == (mask & 1048576) ? current.isSurveymonkey : newIsSurveymonkey;
        String rightButtonText = 2097152 == (mask & 2097152) ? current.rightButtonText : newRightButtonText;
        String rightButton2Text = 4194304 == (mask & 4194304) ? current.rightButton2Text : newRightButton2Text;
        boolean shouldExecJsRightMethod = 8388608 == (mask & 8388608) ? current.shouldExecJsRightMethod : newShouldExecJsRightMethod;
        boolean shouldExecJsRight2Method = 16777216 == (mask & 16777216) ? current.shouldExecJsRight2Method : newShouldExecJsRight2Method;
        boolean supportMultipleWindows = current.supportMultipleWindows;

        // Going through the constructor recomputes headers, hasAccessToken and isAuthenticated
        // from the merged values.
        return new UiState(
            accessToken,
            outserviceId,
            isMe,
            url,
            userId,
            userName,
            shouldNavigationBack,
            shouldShowNetworkErrorModal,
            pageTitle,
            isWebViewVisible,
            shouldExecJsLeftMethod,
            message,
            shouldShowServerErrorModal,
            shouldShowSessionExpiredModal,
            shouldReload,
            isLoading,
            isConnected,
            isAlertDialog,
            isWaitWindowClose,
            isHistoryBack,
            isSurveymonkey,
            rightButtonText,
            rightButton2Text,
            shouldExecJsRightMethod,
            shouldExecJsRight2Method,
            supportMultipleWindows
        );
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference returns true at once; otherwise all 26 stored fields must match, object
        // fields through Intrinsics.a and primitives with ==. Derived fields are not compared
        // because they are computed only from compared fields.
        if (this != other) {
            if (other instanceof UiState) {
                UiState that = (UiState) other;
                if (Intrinsics.a(this.accessToken, that.accessToken) &&
                    Intrinsics.a(this.outserviceId, that.outserviceId) &&
                    this.isMe == that.isMe &&
                    Intrinsics.a(this.url, that.url) &&
                    Intrinsics.a(this.userId, that.userId) &&
                    Intrinsics.a(this.userName, that.userName) &&
                    this.shouldNavigationBack == that.shouldNavigationBack &&
                    this.shouldShowNetworkErrorModal == that.shouldShowNetworkErrorModal &&
                    Intrinsics.a(this.pageTitle, that.pageTitle) &&
                    this.isWebViewVisible == that.isWebViewVisible &&
                    this.shouldExecJsLeftMethod == that.shouldExecJsLeftMethod &&
                    Intrinsics.a(this.message, that.message) &&
                    this.shouldShowServerErrorModal == that.shouldShowServerErrorModal &&
                    this.shouldShowSessionExpiredModal == that.shouldShowSessionExpiredModal &&
                    this.shouldReload == that.shouldReload &&
                    this.isLoading == that.isLoading &&
                    this.isConnected == that.isConnected &&
                    this.isAlertDialog == that.isAlertDialog &&
                    this.isWaitWindowClose == that.isWaitWindowClose &&
                    this.isHistoryBack == that.isHistoryBack &&
                    this.isSurveymonkey == that.isSurveymonkey &&
                    Intrinsics.a(this.rightButtonText, that.rightButtonText) &&
                    Intrinsics.a(this.rightButton2Text, that.rightButton2Text) &&
                    this.shouldExecJsRightMethod == that.shouldExecJsRightMethod &&
                    this.shouldExecJsRight2Method == that.shouldExecJsRight2Method &&
                    this.supportMultipleWindows == that.supportMultipleWindows) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31; booleans map to 1231 or 1237 as
        // Boolean.hashCode does, null references to 0, and int overflow simply wraps.
        int hash = (this.accessToken == null ? 0 : this.accessToken.hashCode());
        hash = hash * 31 + (this.outserviceId == null ? 0 : this.outserviceId.hashCode());
        hash = hash * 31 + (this.isMe ? 1231 : 1237);
        hash = hash * 31 + (this.url == null ? 0 : this.url.hashCode());
        hash = hash * 31 + (this.userId == null ? 0 : this.userId.hashCode());
        hash = hash * 31 + (this.userName == null ? 0 : this.userName.hashCode());
        hash = hash * 31 + (this.shouldNavigationBack ? 1231 : 1237);
        hash = hash * 31 + (this.shouldShowNetworkErrorModal ? 1231 : 1237);
        hash = hash * 31 + this.pageTitle.hashCode();
        hash = hash * 31 + (this.isWebViewVisible ? 1231 : 1237);
        hash = hash * 31 + (this.shouldExecJsLeftMethod ? 1231 : 1237);
        hash = hash * 31 + this.message.hashCode();
        hash = hash * 31 + (this.shouldShowServerErrorModal ? 1231 : 1237);
        hash = hash * 31 + (this.shouldShowSessionExpiredModal ? 1231 : 1237);
        hash = hash * 31 + (this.shouldReload ? 1231 : 1237);
        hash = hash * 31 + (this.isLoading ? 1231 : 1237);
        hash = hash * 31 + (this.isConnected ? 1231 : 1237);
        hash = hash * 31 + (this.isAlertDialog ? 1231 : 1237);
        hash = hash * 31 + (this.isWaitWindowClose ? 1231 : 1237);
        hash = hash * 31 + (this.isHistoryBack ? 1231 : 1237);
        hash = hash * 31 + (this.isSurveymonkey ? 1231 : 1237);
        hash = hash * 31 + (this.rightButtonText == null ? 0 : this.rightButtonText.hashCode());
        hash = hash * 31 + (this.rightButton2Text == null ? 0 : this.rightButton2Text.hashCode());
        hash = hash * 31 + (this.shouldExecJsRightMethod ? 1231 : 1237);
        hash = hash * 31 + (this.shouldExecJsRight2Method ? 1231 : 1237);
        hash = hash * 31 + (this.supportMultipleWindows ? 1231 : 1237);
        return hash;
    }

    @Override
    public final String toString() {
        // Lists the stored fields in declaration order; headers and the two derived flags are left
        // out.
        return "UiState(accessToken=" + this.accessToken + ", outserviceId=" + this.outserviceId + ", isMe=" + this.isMe +
                ", url=" + this.url + ", userId=" + this.userId + ", userName=" + this.userName + ", "
                + "shouldNavigationBack=" + this.shouldNavigationBack + ", shouldShowNetworkErrorModal=" + this.shouldShowNetworkErrorModal +
                ", pageTitle=" + this.pageTitle + ", isWebViewVisible=" + this.isWebViewVisible
                + ", shouldExecJsLeftMethod=" + this.shouldExecJsLeftMethod +
                ", message=" + this.message + ", shouldShowServerErrorModal=" + this.shouldShowServerErrorModal +
                ", shouldShowSessionExpiredModal=" + this.shouldShowSessionExpiredModal + ", shouldReload=" + this.shouldReload
                + ", isLoading=" + this.isLoading + ", isConnected=" + this.isConnected + ", isAlertDialog=" + this.isAlertDialog
                + ", isWaitWindowClose=" + this.isWaitWindowClose + ", isHistoryBack=" + this.isHistoryBack
                + ", isSurveymonkey=" + this.isSurveymonkey + ", rightButtonText=" + this.rightButtonText
                + ", rightButton2Text=" + this.rightButton2Text
                + ", shouldExecJsRightMethod=" + this.shouldExecJsRightMethod + ", shouldExecJsRight2Method="
                + this.shouldExecJsRight2Method + ", supportMultipleWindows=" + this.supportMultipleWindows + ")";
    }
}
