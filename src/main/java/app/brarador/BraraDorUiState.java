/*
 * Immutable screen state for a page shown in a WebView. It holds the token, outservice id, family
 * type and user data, flags for modals, navigation, reload and loading, a navigation object and an
 * error event. The constructor also derives request headers from the token, outservice id, family
 * type and user id, and from those headers derives hasAccessToken and isReady. copy builds the
 * next state from an existing one under a bitmask, and getEvent exposes errorModalState to
 * EventSource readers. headers, hasAccessToken and isReady are neither compared by equals nor
 * hashed by hashCode.
 */
package app.brarador;

import app.error.ErrorFactory;
import app.pages.load.NavigationElvoTra;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BraraDorUiState implements EventSource {
    public final String accessToken;
    /**
     * When non-null, its decimal text is sent as X-outservice-id; null leaves that header out.
     */
    public final Integer outserviceId;
    /**
     * Any value other than "SELF", null included, adds X-family-userid as long as userId is
     * non-null.
     */
    public final String familyType;
    public final Long userId;
    public final String userName;
    public final boolean shouldNavigationBack;
    public final boolean shouldShowNetworkErrorModal;
    public final String pageTitle;
    public final boolean isWebViewVisible;
    public final boolean shouldExecJsLeftMethod;
    public final String message;
    public final boolean shouldShowServerErrorModal;
    public final boolean shouldShowSessionExpiredModal;
    public final boolean shouldReload;
    public final boolean isInRootPage;
    public final boolean isLoading;
    public final boolean isAlertDialog;
    public final boolean isWaitWindowClose;
    public final boolean isHistoryBack;
    public final boolean isSurveymonkey;
    public final boolean navigateBackToRoute;
    public final NavigationElvoTra navigationElvoTra;
    public final UiEvent errorModalState;
    /**
     * Built once by the constructor from final fields, so it never changes for this state. A new
     * state from copy gets its own headers.
     */
    public final om.f_2 headers;
    /**
     * True only when the token read back from headers is non-null and has at least one character.
     */
    public final boolean hasAccessToken;
    public final boolean isReady;

    /**
     * Stores every argument as given, then derives headers, hasAccessToken and isReady, so these
     * three always match the stored fields. copy also ends here, so each new state recomputes them
     * rather than carrying them over.
     */
    public BraraDorUiState(String accessToken, Integer outserviceId, String familyType, Long userId,
                                String userName, boolean shouldNavigationBack, boolean shouldShowNetworkErrorModal,
                                String pageTitle, boolean isWebViewVisible,
                                boolean shouldExecJsLeftMethod, String message,
                                boolean shouldShowServerErrorModal, boolean shouldShowSessionExpiredModal,
                                boolean shouldReload, boolean isInRootPage, boolean isLoading,
                                boolean isAlertDialog, boolean isWaitWindowClose, boolean isHistoryBack,
                                boolean isSurveymonkey, boolean navigateBackToRoute,
                                NavigationElvoTra navigationElvoTra, UiEvent errorModalState) {
        this.accessToken = accessToken;
        this.outserviceId = outserviceId;
        this.familyType = familyType;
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
        this.isInRootPage = isInRootPage;
        this.isLoading = isLoading;
        this.isAlertDialog = isAlertDialog;
        this.isWaitWindowClose = isWaitWindowClose;
        this.isHistoryBack = isHistoryBack;
        this.isSurveymonkey = isSurveymonkey;
        this.navigateBackToRoute = navigateBackToRoute;
        this.navigationElvoTra = navigationElvoTra;
        this.errorModalState = errorModalState;
        // The token entry is put unconditionally. Whether it counts is decided later, from what
        // headers returns for that key.
        om.f_2 hm = new om.f_2();
        hm.put("X-mysos-token", this.accessToken);
        if (this.outserviceId != null) {
            // intValue followed by String.valueOf gives plain decimal text; for example, 42
            // becomes "42".
            String outserviceId_ = String.valueOf(this.outserviceId.intValue());
            hm.put("X-outservice-id", outserviceId_);
        }
        // For example, familyType "SELF" with userId 7 adds nothing. Any other familyType with
        // userId 7 adds X-family-userid "7". A null userId never adds the header, whatever the
        // familyType.
        if(!"SELF".equals(this.familyType) && this.userId != null) {
            String userId_ = String.valueOf(this.userId.longValue());
            hm.put("X-family-userid", userId_);
        }
        // hasAccessToken below reads the token from this result, not from accessToken directly.
        this.headers = hm.b();
        CharSequence mysosToken = (CharSequence)this.headers.get("X-mysos-token");
        // For example, a token of length 5 gives true. A null or zero-length token gives false,
        // and isReady then is false as well.
        this.hasAccessToken = !(mysosToken == null || mysosToken.length() == 0);
        // ready only with a token and while no error modal is shown
        this.isReady = hasAccessToken
                && !shouldShowNetworkErrorModal
                && !shouldShowServerErrorModal
                && !shouldShowSessionExpiredModal;
    }

    // Bits of mask pick which values are kept from state; shouldNavigationBack, isWaitWindowClose,
    // isHistoryBack and navigateBackToRoute otherwise take fixed values.
    public static BraraDorUiState copy(BraraDorUiState state, String accessToken,
                                            boolean shouldShowNetworkErrorModal, String pageTitle,
                                            boolean isWebViewVisible, boolean shouldExecJsLeftMethod,
                                            String message, boolean shouldShowServerErrorModal,
                                            boolean shouldShowSessionExpiredModal, boolean shouldReload,
                                            boolean isInRootPage, boolean isLoading, boolean isAlertDialog,
                                            boolean isSurveymonkey, NavigationElvoTra navigationElvoTra,
                                            UiEvent errorModalState, int mask) {
        // Bit 0x1 keeps accessToken. For example, mask 0x81 keeps state's token and pageTitle and
        // takes every other maskable value from the arguments. It also sets shouldNavigationBack,
        // isWaitWindowClose and navigateBackToRoute to true and isHistoryBack to false.
        String newAccessToken = (mask & 1) != 0 ? state.accessToken : accessToken;
        // outserviceId, familyType, userId and userName always come from state. As a result, copy
        // can change the derived headers only through accessToken.
        Integer newOutserviceId = state.outserviceId;
        String newFamilyType = state.familyType;
        Long newUserId = state.userId;
        String newUserName = state.userName;
        // There is no argument for this flag. With bit 0x20 clear it becomes true, so false
        // survives only when the bit keeps state's value.
        boolean newShouldNavigationBack = (mask & 0x20) != 0 ? state.shouldNavigationBack : true;
        boolean newShouldShowNetworkErrorModal = (mask & 0x40) != 0 ? state.shouldShowNetworkErrorModal : shouldShowNetworkErrorModal;
        String newPageTitle = (mask & 0x80) != 0 ? state.pageTitle : pageTitle;
        boolean newIsWebViewVisible = (mask & 0x100) != 0 ? state.isWebViewVisible : isWebViewVisible;
        boolean newShouldExecJsLeftMethod = (mask & 0x200) != 0 ? state.shouldExecJsLeftMethod : shouldExecJsLeftMethod;
        String newMessage = (mask & 0x400) != 0 ? state.message : message;
        boolean newShouldShowServerErrorModal = (mask & 0x800) != 0 ? state.shouldShowServerErrorModal : shouldShowServerErrorModal;
        boolean newShouldShowSessionExpiredModal = (mask & 0x1000) != 0 ? state.shouldShowSessionExpiredModal : shouldShowSessionExpiredModal;
        boolean newShouldReload = (mask & 0x2000) != 0 ? state.shouldReload : shouldReload;
        boolean newIsInRootPage = (mask & 0x4000) != 0 ? state.isInRootPage : isInRootPage;
        boolean newIsLoading = (mask & 0x8000) != 0 ? state.isLoading : isLoading;
        boolean newIsAlertDialog = (mask & 0x20000) != 0 ? state.isAlertDialog : isAlertDialog;
        // isWaitWindowClose and navigateBackToRoute likewise become true when their bits are
        // clear, while isHistoryBack below becomes false. Code that wants to keep an existing
        // value must set the matching bit.
        boolean newIsWaitWindowClose = (mask & 0x40000) != 0 ? state.isWaitWindowClose : true;
        boolean newIsHistoryBack = (mask & 0x80000) != 0 ? state.isHistoryBack : false;
        boolean newIsSurveymonkey = (mask & 0x100000) != 0 ? state.isSurveymonkey : isSurveymonkey;
        boolean newNavigateBackToRoute = (mask & 0x200000) != 0 ? state.navigateBackToRoute : true;
        // navigationElvoTra is not checked and may be null whichever source is chosen.
        NavigationElvoTra newNavigationElvoTra = (mask & 0x400000) != 0 ? state.navigationElvoTra : navigationElvoTra;
        UiEvent newErrorModalState = (mask & 0x800000) != 0 ? state.errorModalState : errorModalState;
        // The checks run on the chosen values. A null pageTitle or errorModalState, whether from
        // the arguments or from state, throws here before any state is built.
        Intrinsics.checkNotNullParameter(newPageTitle, "pageTitle");
        Intrinsics.checkNotNullParameter(newErrorModalState, "errorModalState");
        return new BraraDorUiState(newAccessToken, newOutserviceId, newFamilyType, newUserId, newUserName,
                newShouldNavigationBack, newShouldShowNetworkErrorModal, newPageTitle, newIsWebViewVisible,
                newShouldExecJsLeftMethod, newMessage, newShouldShowServerErrorModal,
                newShouldShowSessionExpiredModal, newShouldReload, newIsInRootPage, newIsLoading, newIsAlertDialog,
                newIsWaitWindowClose, newIsHistoryBack, newIsSurveymonkey, newNavigateBackToRoute,
                newNavigationElvoTra, newErrorModalState);
    }

    @Override
    public boolean equals(Object other) {
        // If both references are the same object the result is true at once. Otherwise the stored
        // fields are compared in declaration order, and the first mismatch ends the chain with
        // false.
        if (this != other) {
            if (other instanceof BraraDorUiState == false) {
                return false;
            }
            BraraDorUiState uiState = (BraraDorUiState)other;
            // pageTitle and message are compared with equals directly, so a null in
            // this object throws instead of comparing.
            return Intrinsics.areEqual(this.accessToken, uiState.accessToken)
                    && Intrinsics.areEqual(this.outserviceId, uiState.outserviceId)
                    && Intrinsics.areEqual(this.familyType, uiState.familyType)
                    && Intrinsics.areEqual(this.userId, uiState.userId)
                    && Intrinsics.areEqual(this.userName, uiState.userName)
                    && this.shouldNavigationBack == uiState.shouldNavigationBack
                    && this.shouldShowNetworkErrorModal == uiState.shouldShowNetworkErrorModal
                    && this.pageTitle.equals(uiState.pageTitle)
                    && this.isWebViewVisible == uiState.isWebViewVisible
                    && this.shouldExecJsLeftMethod == uiState.shouldExecJsLeftMethod
                    && this.message.equals(uiState.message)
                    && this.shouldShowServerErrorModal == uiState.shouldShowServerErrorModal
                    && this.shouldShowSessionExpiredModal == uiState.shouldShowSessionExpiredModal
                    && this.shouldReload == uiState.shouldReload
                    && this.isInRootPage == uiState.isInRootPage
                    && this.isLoading == uiState.isLoading
                    && this.isAlertDialog == uiState.isAlertDialog
                    && this.isWaitWindowClose == uiState.isWaitWindowClose
                    && this.isHistoryBack == uiState.isHistoryBack
                    && this.isSurveymonkey == uiState.isSurveymonkey
                    && this.navigateBackToRoute == uiState.navigateBackToRoute
                    && Intrinsics.areEqual(this.navigationElvoTra, uiState.navigationElvoTra)
                    && Intrinsics.areEqual(this.errorModalState, uiState.errorModalState);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order with multiplier 31, with each null nullable field
        // counting as 0. ErrorFactory.combineString and combineBoolean receive the running value,
        // the field and 31 at each step. Each step feeds the next, so moving or inserting a field
        // changes every hash, and any field added to equals must also be added here.
        int res = (this.accessToken == null ? 0 : this.accessToken.hashCode()) * 31;
        res = ErrorFactory.combineString((res + (this.outserviceId == null ? 0 : this.outserviceId.hashCode())) * 31, this.familyType, 31);
        res = (res + (this.userId == null ? 0 : this.userId.hashCode())) * 31;
        res = (res + (this.userName == null ? 0 : this.userName.hashCode())) * 31;
        res = ErrorFactory.combineBoolean(res, this.shouldNavigationBack, 31);
        res = ErrorFactory.combineBoolean(res, this.shouldShowNetworkErrorModal, 31);
        res = ErrorFactory.combineString(res, this.pageTitle, 31);
        res = ErrorFactory.combineBoolean(res, this.isWebViewVisible, 31);
        res = ErrorFactory.combineBoolean(res, this.shouldExecJsLeftMethod, 31);
        res = ErrorFactory.combineString(res, this.message, 31);
        res = ErrorFactory.combineBoolean(res, this.shouldShowServerErrorModal, 31);
        res = ErrorFactory.combineBoolean(res, this.shouldShowSessionExpiredModal, 31);
        res = ErrorFactory.combineBoolean(res, this.shouldReload, 31);
        res = ErrorFactory.combineBoolean(res, this.isInRootPage, 31);
        res = ErrorFactory.combineBoolean(res, this.isLoading, 31);
        // isConnected is always true
        res = ErrorFactory.combineBoolean(res, true, 31);
        res = ErrorFactory.combineBoolean(res, this.isAlertDialog, 31);
        res = ErrorFactory.combineBoolean(res, this.isWaitWindowClose, 31);
        res = ErrorFactory.combineBoolean(res, this.isHistoryBack, 31);
        res = ErrorFactory.combineBoolean(res, this.isSurveymonkey, 31);
        res = ErrorFactory.combineBoolean(res, this.navigateBackToRoute, 31);
        // navigationElvoTra may be null and counts as 0; the running value is multiplied by 31
        // once more before the last field.
        res = (res + (this.navigationElvoTra == null ? 0 : this.navigationElvoTra.hashCode())) * 31;
        // errorModalState is added last, with no multiplier and no null test.
        return this.errorModalState.hashCode() + res;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix reads UiState, not the class name. isConnected is printed as the constant
        // true, matching the constant step in hashCode.
        sb.append("UiState(accessToken=");
        sb.append(this.accessToken);
        sb.append(", outserviceId=");
        sb.append(this.outserviceId);
        sb.append(", familyType=");
        sb.append(this.familyType);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", shouldNavigationBack=");
        sb.append(this.shouldNavigationBack);
        sb.append(", shouldShowNetworkErrorModal=");
        sb.append(this.shouldShowNetworkErrorModal);
        sb.append(", pageTitle=");
        sb.append(this.pageTitle);
        sb.append(", isWebViewVisible=");
        sb.append(this.isWebViewVisible);
        sb.append(", shouldExecJsLeftMethod=");
        sb.append(this.shouldExecJsLeftMethod);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", shouldShowServerErrorModal=");
        sb.append(this.shouldShowServerErrorModal);
        sb.append(", shouldShowSessionExpiredModal=");
        sb.append(this.shouldShowSessionExpiredModal);
        sb.append(", shouldReload=");
        sb.append(this.shouldReload);
        sb.append(", isInRootPage=");
        sb.append(this.isInRootPage);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isConnected=");
        sb.append(true);
        sb.append(", isAlertDialog=");
        sb.append(this.isAlertDialog);
        sb.append(", isWaitWindowClose=");
        sb.append(this.isWaitWindowClose);
        sb.append(", isHistoryBack=");
        sb.append(this.isHistoryBack);
        sb.append(", isSurveymonkey=");
        sb.append(this.isSurveymonkey);
        sb.append(", navigateBackToRoute=");
        sb.append(this.navigateBackToRoute);
        sb.append(", navigationElvoTra=");
        sb.append(this.navigationElvoTra);
        sb.append(", errorModalState=");
        sb.append(this.errorModalState);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public UiEvent getEvent() {
        // Returns the same object the constructor stored, which copy chose either from state or
        // from its argument.
        return this.errorModalState;
    }
}
