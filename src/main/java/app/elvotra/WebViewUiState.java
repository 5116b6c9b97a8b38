/*
 * Holds one immutable snapshot of a web view screen: its URL and title, the session token and
 * family user, loading and visibility flags, pending JavaScript and history actions, and the error
 * modals to show. The constructor derives the request headers and an authorized flag from these
 * values. copy builds a changed snapshot from an existing one under a bit mask and routes it back
 * through the constructor, so the derived values stay in step. equals and hashCode use every
 * stored value except the two derived ones, which follow from the rest. toString lists the same
 * values plus a fixed connected entry.
 */
package app.elvotra;

import app.collections.HeaderMapBuilder;
import app.hashing.HashHelper;
import app.pages.load.NavigationElvoTra;
import app.ui.dialog.ErrorModalState;
import app.ui.dialog.EventSource;
import java.util.Objects;

public final class WebViewUiState implements EventSource {
   /**
    * This is sent as the X-mysos-token header and is the value isAuthorized checks.
    */
   public final String accessToken;
   public final String url;
   public final String userName;
   public final String titleFromArg;
   public final boolean isLoading;
   public final boolean isMe;
   /**
    * This is sent as the X-family-userid header, but only when isMe is false.
    */
   public final String userId;
   /**
    * copy has no parameter for this flag and sets it to true unless mask bit 0x100 keeps the
    * state's value.
    */
   public final boolean shouldNavigationBack;
   public final boolean shouldShowNetworkErrorModal;
   public final boolean isExistLeftButton;
   public final String pageTitle;
   public final boolean isWebViewVisible;
   public final boolean shouldExecJsRightMethod;
   public final boolean shouldExecJsLeftMethod;
   public final boolean isAlertDialog;
   public final String message;
   public final boolean isSaveFinished;
   public final boolean isDeleteFinished;
   public final String rightButtonText;
   public final boolean shouldShowServerErrorModal;
   public final boolean shouldShowSessionExpiredModal;
   public final boolean shouldReload;
   public final boolean canHistoryBack;
   public final boolean doHistoryBack;
   public final boolean isWaitWindowClose;
   public final boolean isSurveymonkey;
   public final boolean isSlide;
   public final NavigationElvoTra navigationElvoTra;
   /**
    * This is optional; when non-null it is sent as x-aim-tid, and gid likewise as x-aim-spcd.
    */
   public final String tid;
   public final String gid;
   /**
    * This is also returned by getErrorModalState, and hashCode reads it without a null check.
    */
   public final ErrorModalState errorModalState;
   /**
    * Built once in the constructor and never rebuilt, so any change to the token, user or ids
    * needs a new state.
    */
   public final HeaderMapBuilder headers;
   /**
    * Derived in the constructor from the token header and the three error modal flags.
    */
   public final boolean isAuthorized;

   public WebViewUiState(String accessToken, String url, String userName, String titleFromArg, boolean isLoading,
         boolean isMe, String userId, boolean shouldNavigationBack, boolean shouldShowNetworkErrorModal,
         boolean isExistLeftButton, String pageTitle, boolean isWebViewVisible, boolean shouldExecJsRightMethod,
         boolean shouldExecJsLeftMethod, boolean isAlertDialog, String message, boolean isSaveFinished,
         boolean isDeleteFinished, String rightButtonText, boolean shouldShowServerErrorModal,
         boolean shouldShowSessionExpiredModal, boolean shouldReload, boolean canHistoryBack, boolean doHistoryBack,
         boolean isWaitWindowClose, boolean isSurveymonkey, boolean isSlide,
         NavigationElvoTra navigationElvoTra, String tid, String gid, ErrorModalState errorModalState) {
      this.accessToken = accessToken;
      this.url = url;
      this.userName = userName;
      this.titleFromArg = titleFromArg;
      this.isLoading = isLoading;
      this.isMe = isMe;
      this.userId = userId;
      this.shouldNavigationBack = shouldNavigationBack;
      this.shouldShowNetworkErrorModal = shouldShowNetworkErrorModal;
      this.isExistLeftButton = isExistLeftButton;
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
      this.canHistoryBack = canHistoryBack;
      this.doHistoryBack = doHistoryBack;
      this.isWaitWindowClose = isWaitWindowClose;
      this.isSurveymonkey = isSurveymonkey;
      this.isSlide = isSlide;
      this.navigationElvoTra = navigationElvoTra;
      this.tid = tid;
      this.gid = gid;
      this.errorModalState = errorModalState;

      // Headers are added in this order: the token, then the family user id, tid and gid as each
      // applies.
      HeaderMapBuilder builder = new HeaderMapBuilder();
      // put is called for the token even when accessToken is null or empty; isAuthorized below is
      // what judges the value.
      builder.put("X-mysos-token", accessToken);
      // When isMe is true the userId is left out of the headers entirely.
      if (!isMe) {
         builder.put("X-family-userid", userId);
      }

      // A null tid or gid leaves its header out instead of adding an entry for it.
      if (tid != null) {
         builder.put("x-aim-tid", tid);
      }

      if (gid != null) {
         builder.put("x-aim-spcd", gid);
      }

      this.headers = builder.build();
      // The token is read back from the built headers rather than from the parameter, so
      // isAuthorized reflects what the map holds.
      CharSequence token = (CharSequence) this.headers.get("X-mysos-token");
      // Example: a three-character token with all three error flags false gives true. An absent or
      // zero-length token, or any one error flag set, gives false.
      this.isAuthorized = token != null && token.length() != 0 && !shouldShowNetworkErrorModal
            && !shouldShowServerErrorModal && !shouldShowSessionExpiredModal;
   }

   // Bits of mask mark the arguments that keep the value of the given state.
   public static WebViewUiState copy(WebViewUiState state, String accessToken, String url, boolean isLoading,
         boolean shouldShowNetworkErrorModal, boolean isExistLeftButton, String pageTitle, boolean isWebViewVisible,
         boolean shouldExecJsRightMethod, boolean shouldExecJsLeftMethod, boolean isAlertDialog, String message,
         String rightButtonText, boolean shouldShowServerErrorModal, boolean shouldShowSessionExpiredModal,
         boolean shouldReload, boolean canHistoryBack, boolean doHistoryBack, boolean isSurveymonkey,
         NavigationElvoTra navigationElvoTra, ErrorModalState errorModalState, int mask) {
      // Example: mask 0x3 keeps accessToken and url from state and takes isLoading, pageTitle and
      // the other masked values from the arguments.
      String newAccessToken = (mask & 1) != 0 ? state.accessToken : accessToken;
      String newUrl = (mask & 2) != 0 ? state.url : url;
      // userName, titleFromArg, isMe and userId have no parameter and always come from state, so
      // bits 0x4, 0x8, 0x20, 0x40 and 0x80 are never read.
      String userName = state.userName;
      String titleFromArg = state.titleFromArg;
      boolean newIsLoading = (mask & 0x10) != 0 ? state.isLoading : isLoading;
      boolean isMe = state.isMe;
      String userId = state.userId;
      // With bit 0x100 clear this becomes true rather than the state's value. isSaveFinished,
      // isDeleteFinished and isWaitWindowClose follow the same rule for bits 0x20000, 0x40000 and
      // 0x2000000.
      boolean newShouldNavigationBack = (mask & 0x100) != 0 ? state.shouldNavigationBack : true;
      boolean newShouldShowNetworkErrorModal = (mask & 0x200) != 0 ? state.shouldShowNetworkErrorModal
            : shouldShowNetworkErrorModal;
      boolean newIsExistLeftButton = (mask & 0x400) != 0 ? state.isExistLeftButton : isExistLeftButton;
      String newPageTitle = (mask & 0x800) != 0 ? state.pageTitle : pageTitle;
      boolean newIsWebViewVisible = (mask & 0x1000) != 0 ? state.isWebViewVisible : isWebViewVisible;
      boolean newShouldExecJsRightMethod = (mask & 0x2000) != 0 ? state.shouldExecJsRightMethod
            : shouldExecJsRightMethod;
      boolean newShouldExecJsLeftMethod = (mask & 0x4000) != 0 ? state.shouldExecJsLeftMethod
            : shouldExecJsLeftMethod;
      boolean newIsAlertDialog = (0x8000 & mask) != 0 ? state.isAlertDialog : isAlertDialog;
      String newMessage = (0x10000 & mask) != 0 ? state.message : message;
      boolean newIsSaveFinished = (0x20000 & mask) != 0 ? state.isSaveFinished : true;
      boolean newIsDeleteFinished = (0x40000 & mask) != 0 ? state.isDeleteFinished : true;
      String newRightButtonText = (0x80000 & mask) != 0 ? state.rightButtonText : rightButtonText;
      boolean newShouldShowServerErrorModal = (0x100000 & mask) != 0 ? state.shouldShowServerErrorModal
            : shouldShowServerErrorModal;
      boolean newShouldShowSessionExpiredModal = (0x200000 & mask) != 0 ? state.shouldShowSessionExpiredModal
            : shouldShowSessionExpiredModal;
      boolean newShouldReload = (0x400000 & mask) != 0 ? state.shouldReload : shouldReload;
      boolean newCanHistoryBack = (0x800000 & mask) != 0 ? state.canHistoryBack : canHistoryBack;
      boolean newDoHistoryBack = (0x1000000 & mask) != 0 ? state.doHistoryBack : doHistoryBack;
      boolean newIsWaitWindowClose = (0x2000000 & mask) != 0 ? state.isWaitWindowClose : true;
      boolean newIsSurveymonkey = (0x4000000 & mask) != 0 ? state.isSurveymonkey : isSurveymonkey;
      // isSlide, tid and gid always come from state, so bits 0x8000000, 0x20000000 and 0x40000000
      // are never read.
      boolean isSlide = state.isSlide;
      NavigationElvoTra newNavigationElvoTra = (0x10000000 & mask) != 0 ? state.navigationElvoTra
            : navigationElvoTra;
      String tid = state.tid;
      String gid = state.gid;
      ErrorModalState newErrorModalState;
      // 0x80000000 is the int sign bit, so this test is true exactly when mask is negative. With
      // mask -1 every value comes from state, and the result equals the given state.
      if ((mask & 0x80000000) != 0) {
         newErrorModalState = state.errorModalState;
      } else {
         newErrorModalState = errorModalState;
      }

      // Going through the constructor recomputes headers and isAuthorized, so a copy that changes
      // accessToken or an error modal flag gets fresh derived values.
      return new WebViewUiState(newAccessToken, newUrl, userName, titleFromArg, newIsLoading, isMe, userId,
            newShouldNavigationBack, newShouldShowNetworkErrorModal, newIsExistLeftButton, newPageTitle,
            newIsWebViewVisible, newShouldExecJsRightMethod, newShouldExecJsLeftMethod, newIsAlertDialog, newMessage,
            newIsSaveFinished, newIsDeleteFinished, newRightButtonText, newShouldShowServerErrorModal,
            newShouldShowSessionExpiredModal, newShouldReload, newCanHistoryBack, newDoHistoryBack,
            newIsWaitWindowClose, newIsSurveymonkey, isSlide, newNavigationElvoTra, tid, gid, newErrorModalState);
   }

   @Override
   public final boolean equals(Object other) {
      // The identity check returns true before any field is read.
      if (this != other) {
         if (other instanceof WebViewUiState) {
            WebViewUiState state = (WebViewUiState) other;
            // Most reference fields use Objects.equals, which accepts null, but userId and message
            // call equals on this instance's value, so both must be non-null here. headers and
            // isAuthorized are skipped because they follow from fields that are compared.
            if (Objects.equals(this.accessToken, state.accessToken)
                  && Objects.equals(this.url, state.url)
                  && Objects.equals(this.userName, state.userName)
                  && Objects.equals(this.titleFromArg, state.titleFromArg)
                  && this.isLoading == state.isLoading
                  && this.isMe == state.isMe
                  && this.userId.equals(state.userId)
                  && this.shouldNavigationBack == state.shouldNavigationBack
                  && this.shouldShowNetworkErrorModal == state.shouldShowNetworkErrorModal
                  && this.isExistLeftButton == state.isExistLeftButton
                  && Objects.equals(this.pageTitle, state.pageTitle)
                  && this.isWebViewVisible == state.isWebViewVisible
                  && this.shouldExecJsRightMethod == state.shouldExecJsRightMethod
                  && this.shouldExecJsLeftMethod == state.shouldExecJsLeftMethod
                  && this.isAlertDialog == state.isAlertDialog
                  && this.message.equals(state.message)
                  && this.isSaveFinished == state.isSaveFinished
                  && this.isDeleteFinished == state.isDeleteFinished
                  && Objects.equals(this.rightButtonText, state.rightButtonText)
                  && this.shouldShowServerErrorModal == state.shouldShowServerErrorModal
                  && this.shouldShowSessionExpiredModal == state.shouldShowSessionExpiredModal
                  && this.shouldReload == state.shouldReload
                  && this.canHistoryBack == state.canHistoryBack
                  && this.doHistoryBack == state.doHistoryBack
                  && this.isWaitWindowClose == state.isWaitWindowClose
                  && this.isSurveymonkey == state.isSurveymonkey
                  && this.isSlide == state.isSlide
                  && Objects.equals(this.navigationElvoTra, state.navigationElvoTra)
                  && Objects.equals(this.tid, state.tid)
                  && Objects.equals(this.gid, state.gid)
                  && Objects.equals(this.errorModalState, state.errorModalState)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   /**
    * Returns the stored error modal state as EventSource requires, with no defaulting or copying
    * in this method.
    */
   @Override
   public final ErrorModalState getErrorModalState() {
      return this.errorModalState;
   }

   @Override
   public final int hashCode() {
      // Reference fields are folded in field order as (hash + hashCode) * 31, with null counting
      // as 0. The booleans and the two strings userId and message go through HashHelper with the
      // same multiplier 31. Order matters, so reordering terms changes every hash value.
      String accessToken = this.accessToken;
      int hash1 = (accessToken == null ? 0 : accessToken.hashCode()) * 31;
      String url = this.url;
      int hash2 = (hash1 + (url == null ? 0 : url.hashCode())) * 31;
      String userName = this.userName;
      int hash3 = (hash2 + (userName == null ? 0 : userName.hashCode())) * 31;
      String titleFromArg = this.titleFromArg;
      // The constant true stands for isConnected.
      int hash4 = HashHelper.combineBoolean(HashHelper.combineBoolean(HashHelper.combineBoolean(
            HashHelper.combineBoolean(HashHelper.combineString(HashHelper.combineBoolean(HashHelper.combineBoolean(
                  (hash3 + (titleFromArg == null ? 0 : titleFromArg.hashCode())) * 31, this.isLoading, 31),
                  this.isMe, 31), this.userId, 31), true, 31), this.shouldNavigationBack, 31),
            this.shouldShowNetworkErrorModal, 31), this.isExistLeftButton, 31);
      String pageTitle = this.pageTitle;
      // The second group covers pageTitle through isDeleteFinished and matches the order equals
      // checks them in.
      int hash5 = HashHelper.combineBoolean(HashHelper.combineBoolean(HashHelper.combineString(
            HashHelper.combineBoolean(HashHelper.combineBoolean(HashHelper.combineBoolean(HashHelper.combineBoolean(
                  (hash4 + (pageTitle == null ? 0 : pageTitle.hashCode())) * 31, this.isWebViewVisible, 31),
                  this.shouldExecJsRightMethod, 31), this.shouldExecJsLeftMethod, 31), this.isAlertDialog, 31),
            this.message, 31), this.isSaveFinished, 31), this.isDeleteFinished, 31);
      String rightButtonText = this.rightButtonText;
      int hash6 = HashHelper.combineBoolean(HashHelper.combineBoolean(HashHelper.combineBoolean(
            HashHelper.combineBoolean(HashHelper.combineBoolean(HashHelper.combineBoolean(HashHelper.combineBoolean(
                  HashHelper.combineBoolean((hash5 + (rightButtonText == null ? 0 : rightButtonText.hashCode()))
                        * 31, this.shouldShowServerErrorModal, 31), this.shouldShowSessionExpiredModal, 31),
                  this.shouldReload, 31), this.canHistoryBack, 31), this.doHistoryBack, 31),
            this.isWaitWindowClose, 31), this.isSurveymonkey, 31), this.isSlide, 31);
      NavigationElvoTra navigationElvoTra = this.navigationElvoTra;
      int hash7 = (hash6 + (navigationElvoTra == null ? 0 : navigationElvoTra.hashCode())) * 31;
      String tid = this.tid;
      int hash8 = (hash7 + (tid == null ? 0 : tid.hashCode())) * 31;
      String gid = this.gid;
      int hash9 = (hash8 + (gid != null ? gid.hashCode() : 0)) * 31;
      // The final step adds errorModalState's hash without multiplying by 31, and it has no null
      // check, so hashCode requires a non-null error modal state.
      return this.errorModalState.hashCode() + hash9;
   }

   @Override
   public final String toString() {
      // Lists every stored field except headers and isAuthorized. It uses the prefix UiState
      // rather than the class name and adds a fixed isConnected=true entry after userId.
      return "UiState(accessToken=" + this.accessToken + ", url=" + this.url + ", userName=" + this.userName + ", titleFromArg=" + this.titleFromArg + ", isLoading=" + this.isLoading + ", isMe=" + this.isMe + ", userId=" + this.userId + ", isConnected=true, shouldNavigationBack=" + this.shouldNavigationBack + ", shouldShowNetworkErrorModal=" + this.shouldShowNetworkErrorModal + ", isExistLeftButton=" + this.isExistLeftButton + ", pageTitle=" + this.pageTitle + ", isWebViewVisible=" + this.isWebViewVisible + ", shouldExecJsRightMethod=" + this.shouldExecJsRightMethod + ", shouldExecJsLeftMethod=" + this.shouldExecJsLeftMethod + ", isAlertDialog=" + this.isAlertDialog + ", message=" + this.message + ", isSaveFinished=" + this.isSaveFinished + ", isDeleteFinished=" + this.isDeleteFinished + ", rightButtonText=" + this.rightButtonText + ", shouldShowServerErrorModal=" + this.shouldShowServerErrorModal + ", shouldShowSessionExpiredModal=" + this.shouldShowSessionExpiredModal + ", shouldReload=" + this.shouldReload + ", canHistoryBack=" + this.canHistoryBack + ", doHistoryBack=" + this.doHistoryBack + ", isWaitWindowClose=" + this.isWaitWindowClose + ", isSurveymonkey=" + this.isSurveymonkey + ", isSlide=" + this.isSlide + ", navigationElvoTra=" + this.navigationElvoTra + ", tid=" + this.tid + ", gid=" + this.gid + ", errorModalState=" + this.errorModalState + ")";
   }
}
