/*
 * Immutable snapshot of a web page screen for the user or a family member. It holds the page
 * address, the identity and token used for request headers, the page texts, and flags for loading,
 * dialogs, error modals, reload, navigation and JavaScript calls. The constructor derives safeUrl,
 * hasAccessToken and isReady from those inputs, using buildHeaders to find the token. copy always
 * keeps the identity fields from the existing state and takes every other field from the arguments
 * or, by mask bit, from the existing state. hashCode and toString also include a constant
 * isConnected value of true.
 */
package app.vitals;

import java.util.Map;

import builders.FlagAppender;
import collections.MapFactory;
import core.Pair2;
import hashing.HashCodes;
import lang.Checks;
import strings.PairAppender;
import text.MessageFormatter;

public final class PageUiState {
    public final String accessToken;
    /**
     * True when the X-mysos-token header value is non-null and non-empty.
     */
    public final boolean hasAccessToken;
    public final boolean isAlertDialog;
    public final boolean isDeleteFinished;
    public final boolean isLoading;
    public final boolean isMe;
    /**
     * Recomputed on every construction, so clearing an error modal through copy can turn it true.
     * For example, a non-empty token with shouldShowNetworkErrorModal set gives false, and the
     * same state with that flag cleared gives true.
     */
    public final boolean isReady;
    public final boolean isUpdateFinished;
    public final boolean isWebViewVisible;
    public final String message;
    public final String pageTitle;
    public final String rightButtonText;
    /**
     * The url with null replaced by "", so callers can use it without a null check.
     */
    public final String safeUrl;
    public final boolean shouldExecJsLeftMethod;
    public final boolean shouldExecJsRightMethod;
    public final boolean shouldNavigationBack;
    public final boolean shouldReload;
    public final boolean shouldShowNetworkErrorModal;
    public final boolean shouldShowServerErrorModal;
    public final boolean shouldShowSessionExpiredModal;
    public final String url;
    public final String userName;
    public final Long userId;
    public final Integer vitalTypeId;

    public PageUiState(String url, Long userId, String userName, boolean isMe, String accessToken, Integer vitalTypeId, String pageTitle, String rightButtonText, String message, boolean isLoading, boolean isAlertDialog, boolean isWebViewVisible, boolean shouldNavigationBack, boolean shouldShowServerErrorModal, boolean shouldShowNetworkErrorModal, boolean shouldShowSessionExpiredModal, boolean shouldReload, boolean isUpdateFinished, boolean isDeleteFinished, boolean shouldExecJsRightMethod, boolean shouldExecJsLeftMethod) {
        this.url = url;
        this.userId = userId;
        this.userName = userName;
        this.isMe = isMe;
        this.accessToken = accessToken;
        this.vitalTypeId = vitalTypeId;
        this.pageTitle = pageTitle;
        this.rightButtonText = rightButtonText;
        this.message = message;
        this.isLoading = isLoading;
        this.isAlertDialog = isAlertDialog;
        this.isWebViewVisible = isWebViewVisible;
        this.shouldNavigationBack = shouldNavigationBack;
        this.shouldShowServerErrorModal = shouldShowServerErrorModal;
        this.shouldShowNetworkErrorModal = shouldShowNetworkErrorModal;
        this.shouldShowSessionExpiredModal = shouldShowSessionExpiredModal;
        this.shouldReload = shouldReload;
        this.isUpdateFinished = isUpdateFinished;
        this.isDeleteFinished = isDeleteFinished;
        this.shouldExecJsRightMethod = shouldExecJsRightMethod;
        this.shouldExecJsLeftMethod = shouldExecJsLeftMethod;
        this.safeUrl = url == null ? "" : url;
        // Must run after isMe and accessToken are assigned; called earlier, it would read their
        // default values, false and null, and always report no token.
        CharSequence token = (CharSequence) buildHeaders().get("X-mysos-token");
        boolean ready = false;
        boolean hasToken = !(token == null || token.length() == 0);
        this.hasAccessToken = hasToken;
        // Ready only with a token and no error modal showing.
        if (hasToken && !shouldShowNetworkErrorModal && !shouldShowServerErrorModal && !shouldShowSessionExpiredModal) {
            ready = true;
        }
        this.isReady = ready;
    }

    // Bits set in mask keep the current value; shouldNavigationBack, isUpdateFinished and isDeleteFinished become true when their bit is clear.
    public static PageUiState copy(PageUiState state, String accessToken, String pageTitle, String rightButtonText, String message, boolean isLoading, boolean isAlertDialog, boolean isWebViewVisible, boolean shouldShowServerErrorModal, boolean shouldShowNetworkErrorModal, boolean shouldShowSessionExpiredModal, boolean shouldReload, boolean shouldExecJsRightMethod, boolean shouldExecJsLeftMethod, int mask) {
        // Bit values: 16 accessToken, 64 pageTitle, 128 rightButtonText, 256 message, 512
        // isLoading, 1024 isAlertDialog, 4096 isWebViewVisible, 8192 shouldNavigationBack, 16384
        // server error modal, 32768 network error modal, 65536 session expired modal, 131072
        // shouldReload, 262144 isUpdateFinished, 524288 isDeleteFinished, 1048576 and 2097152 the
        // right and left JavaScript flags. url, userId, userName, isMe and vitalTypeId always come
        // from state.
        String newAccessToken = (mask & 16) != 0 ? state.accessToken : accessToken;
        String newPageTitle = (mask & 64) != 0 ? state.pageTitle : pageTitle;
        String newRightButtonText = (mask & 128) != 0 ? state.rightButtonText : rightButtonText;
        String newMessage = (mask & 256) != 0 ? state.message : message;
        boolean newIsLoading = (mask & 512) != 0 ? state.isLoading : isLoading;
        boolean newIsAlertDialog = (mask & 1024) != 0 ? state.isAlertDialog : isAlertDialog;
        boolean newIsWebViewVisible = (mask & 4096) != 0 ? state.isWebViewVisible : isWebViewVisible;
        // These three flags take no argument. For example, mask 4120575 clears bits 8192 and
        // 65536, so shouldNavigationBack becomes true and the session expired flag takes the
        // passed false.
        boolean newShouldNavigationBack = (mask & 8192) != 0 ? state.shouldNavigationBack : true;
        boolean newShouldShowServerErrorModal = (mask & 16384) != 0 ? state.shouldShowServerErrorModal : shouldShowServerErrorModal;
        boolean newShouldShowNetworkErrorModal = (mask & 32768) != 0 ? state.shouldShowNetworkErrorModal : shouldShowNetworkErrorModal;
        boolean newShouldShowSessionExpiredModal = (mask & 65536) != 0 ? state.shouldShowSessionExpiredModal : shouldShowSessionExpiredModal;
        boolean newShouldReload = (mask & 131072) != 0 ? state.shouldReload : shouldReload;
        boolean newIsUpdateFinished = (mask & 262144) != 0 ? state.isUpdateFinished : true;
        boolean newIsDeleteFinished = (mask & 524288) != 0 ? state.isDeleteFinished : true;
        boolean newShouldExecJsRightMethod = (mask & 1048576) != 0 ? state.shouldExecJsRightMethod : shouldExecJsRightMethod;
        boolean newShouldExecJsLeftMethod = (mask & 2097152) != 0 ? state.shouldExecJsLeftMethod : shouldExecJsLeftMethod;
        // These run on the masked values because equals calls equals on both strings without a
        // null check.
        Checks.notNullArg(newPageTitle, "pageTitle");
        Checks.notNullArg(newRightButtonText, "rightButtonText");
        return new PageUiState(state.url, state.userId, state.userName, state.isMe, newAccessToken, state.vitalTypeId, newPageTitle, newRightButtonText, newMessage, newIsLoading, newIsAlertDialog, newIsWebViewVisible, newShouldNavigationBack, newShouldShowServerErrorModal, newShouldShowNetworkErrorModal, newShouldShowSessionExpiredModal, newShouldReload, newIsUpdateFinished, newIsDeleteFinished, newShouldExecJsRightMethod, newShouldExecJsLeftMethod);
    }

    public final Map buildHeaders() {
        // When isMe is true, only the token header is built; otherwise X-family-userid carries
        // String.valueOf(userId), which is the text "null" when userId is null.
        return this.isMe ? MapFactory.mapOf(new Pair2("X-mysos-token", this.accessToken)) : MapFactory.mapOfPairs(new Pair2[]{new Pair2("X-mysos-token", this.accessToken), new Pair2("X-family-userid", String.valueOf(this.userId))});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PageUiState) {
                PageUiState pageUiState = (PageUiState) obj;
                // pageTitle, rightButtonText and message are compared by calling equals on them
                // directly, so they must be non-null here; derived fields are skipped because they
                // follow from the rest.
                return Checks.equal(this.url, pageUiState.url) && Checks.equal(this.userId, pageUiState.userId) && Checks.equal(this.userName, pageUiState.userName) && this.isMe == pageUiState.isMe && Checks.equal(this.accessToken, pageUiState.accessToken) && Checks.equal(this.vitalTypeId, pageUiState.vitalTypeId) && this.pageTitle.equals(pageUiState.pageTitle) && this.rightButtonText.equals(pageUiState.rightButtonText) && this.message.equals(pageUiState.message) && this.isLoading == pageUiState.isLoading && this.isAlertDialog == pageUiState.isAlertDialog && this.isWebViewVisible == pageUiState.isWebViewVisible && this.shouldNavigationBack == pageUiState.shouldNavigationBack && this.shouldShowServerErrorModal == pageUiState.shouldShowServerErrorModal && this.shouldShowNetworkErrorModal == pageUiState.shouldShowNetworkErrorModal && this.shouldShowSessionExpiredModal == pageUiState.shouldShowSessionExpiredModal && this.shouldReload == pageUiState.shouldReload && this.isUpdateFinished == pageUiState.isUpdateFinished && this.isDeleteFinished == pageUiState.isDeleteFinished && this.shouldExecJsRightMethod == pageUiState.shouldExecJsRightMethod && this.shouldExecJsLeftMethod == pageUiState.shouldExecJsLeftMethod;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        // Multiply-by-31 chain in field order; nullable fields add 0 when null.
        int hashCode = (url == null ? 0 : url.hashCode()) * 31;
        Long userId = this.userId;
        int hashCode2 = (hashCode + (userId == null ? 0 : userId.hashCode())) * 31;
        String userName = this.userName;
        int mixed = HashCodes.mixBoolean((hashCode2 + (userName == null ? 0 : userName.hashCode())) * 31, this.isMe, 31);
        String accessToken = this.accessToken;
        int hashCode3 = (mixed + (accessToken == null ? 0 : accessToken.hashCode())) * 31;
        Integer vitalTypeId = this.vitalTypeId;
        // The constant true stands for the isConnected flag.
        int mixed2 = HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixString(HashCodes.mixString(HashCodes.mixString((hashCode3
                + (vitalTypeId != null ? vitalTypeId.hashCode() : 0)) * 31, this.pageTitle, 31), this.rightButtonText, 31), this.message, 31), this.isLoading, 31), this.isAlertDialog, 31), true, 31), this.isWebViewVisible, 31),
                this.shouldNavigationBack, 31), this.shouldShowServerErrorModal, 31), this.shouldShowNetworkErrorModal, 31), this.shouldShowSessionExpiredModal, 31), this.shouldReload, 31), this.isUpdateFinished, 31), this.isDeleteFinished, 31), this.shouldExecJsRightMethod, 31);
        // The last flag is added without a further multiply, which closes the chain.
        return Boolean.hashCode(this.shouldExecJsLeftMethod) + mixed2;
    }

    @Override
    public final String toString() {
        // Prints the stored fields in constructor order, with a fixed isConnected=true between
        // isAlertDialog and isWebViewVisible; safeUrl, hasAccessToken and isReady are left out.
        StringBuilder sb = new StringBuilder("UiState(url=");
        sb.append(this.url);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        MessageFormatter.appendValueAndFlag(this.userName, ", isMe=", ", accessToken=", sb, this.isMe);
        sb.append(this.accessToken);
        sb.append(", vitalTypeId=");
        sb.append(this.vitalTypeId);
        sb.append(", pageTitle=");
        PairAppender.appendTwo(sb, this.pageTitle, ", rightButtonText=", this.rightButtonText, ", message=");
        MessageFormatter.appendValueAndFlag(this.message, ", isLoading=", ", isAlertDialog=", sb, this.isLoading);
        FlagAppender.appendFlags(sb, this.isAlertDialog, ", isConnected=true, isWebViewVisible=", this.isWebViewVisible, ", shouldNavigationBack=");
        FlagAppender.appendFlags(sb, this.shouldNavigationBack, ", shouldShowServerErrorModal=", this.shouldShowServerErrorModal, ", shouldShowNetworkErrorModal=");
        FlagAppender.appendFlags(sb, this.shouldShowNetworkErrorModal, ", shouldShowSessionExpiredModal=", this.shouldShowSessionExpiredModal, ", shouldReload=");
        FlagAppender.appendFlags(sb, this.shouldReload, ", isUpdateFinished=", this.isUpdateFinished, ", isDeleteFinished=");
        FlagAppender.appendFlags(sb, this.isDeleteFinished, ", shouldExecJsRightMethod=", this.shouldExecJsRightMethod, ", shouldExecJsLeftMethod=");
        return MessageFormatter.appendFlagAndFinish(sb, this.shouldExecJsLeftMethod, ")");
    }
}
