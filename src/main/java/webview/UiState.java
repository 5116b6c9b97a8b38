/*
 * Immutable state of the inquiry web screen: page texts, the access token and the flags for
 * loading, dialogs, navigation, visibility and server errors. The constructor also derives the
 * request header map and hasAccessToken from the token, which WebViewScreen and WebClient use when
 * loading. copy$default makes a changed copy, keeping fields by bit mask, and equals, hashCode and
 * toString cover only the nine constructor fields.
 */
package webview;

import app.callbacks.ArgChecker;

import checks.Intrinsics;

import collections.MapFactory;

import core.Pair2;

import errors.ErrorFactory;

import format.MessageFormatter;

import java.util.Map;

import text.StringBuilderFactory;

public final class UiState {
    public final String accessToken;
    public final boolean hasAccessToken;
    /**
     * Holds one X-mysos-token entry with accessToken; it is sent as extra headers on the first
     * load and on the 401 reload.
     */
    public final Map<String, String> httpHeaders;
    public final boolean isAlertDialog;
    public final boolean isLoading;
    public final boolean isTransmission;
    public final boolean isWebViewVisible;
    public final String message;
    public final String rightButtonText;
    public final boolean shouldNavigationBack;
    public final boolean shouldShowServerError;

    // isAlertDialog becomes true unless bit 0x10 keeps the current value.
    public static UiState copy$default(UiState uiState, String rightButtonText, String accessToken, String message, boolean isLoading, boolean isTransmission, boolean shouldNavigationBack, boolean isWebViewVisible, boolean shouldShowServerError, int mask) {
        // Each set mask bit keeps the current value of one field: 1 rightButtonText, 2
        // accessToken, 4 message, 8 isLoading, 16 isAlertDialog, 32 isTransmission, 64
        // shouldNavigationBack, 128 isWebViewVisible, 256 shouldShowServerError; a clear bit takes
        // the argument.
        if ((mask & 1) != 0) {
            rightButtonText = uiState.rightButtonText;
        }
        if ((mask & 2) != 0) {
            accessToken = uiState.accessToken;
        }
        if ((mask & 4) != 0) {
            message = uiState.message;
        }
        if ((mask & 8) != 0) {
            isLoading = uiState.isLoading;
        }
        boolean isAlertDialog = true;
        if ((mask & 16) != 0) {
            isAlertDialog = uiState.isAlertDialog;
        }
        if ((mask & 32) != 0) {
            isTransmission = uiState.isTransmission;
        }
        if ((mask & 64) != 0) {
            shouldNavigationBack = uiState.shouldNavigationBack;
        }
        if ((mask & 128) != 0) {
            isWebViewVisible = uiState.isWebViewVisible;
        }
        if ((mask & 256) != 0) {
            shouldShowServerError = uiState.shouldShowServerError;
        }
        // Mask 511 keeps every field; mask 0 takes all arguments and sets isAlertDialog to true.
        // The new state rebuilds its headers from the chosen token.
        return new UiState(rightButtonText, accessToken, message, isLoading, isAlertDialog, isTransmission, shouldNavigationBack, isWebViewVisible, shouldShowServerError);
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
        // httpHeaders and hasAccessToken are left out because both are derived from accessToken,
        // which is compared.
        return Intrinsics.areEqual(this.rightButtonText, uiState.rightButtonText) && Intrinsics.areEqual(this.accessToken, uiState.accessToken) && Intrinsics.areEqual(this.message, uiState.message) && this.isLoading == uiState.isLoading && this.isAlertDialog == uiState.isAlertDialog && this.isTransmission == uiState.isTransmission && this.shouldNavigationBack == uiState.shouldNavigationBack && this.isWebViewVisible == uiState.isWebViewVisible && this.shouldShowServerError == uiState.shouldShowServerError;
    }

    @Override
    public final int hashCode() {
        String text = this.rightButtonText;
        // Fields fold in the same order as equals, multiplying by 31 before each next field; a
        // null string adds 0.
        int hash = (text == null ? 0 : text.hashCode()) * 31;
        String token = this.accessToken;
        int combined = ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixString((hash + (token != null ? token.hashCode() : 0)) * 31, this.message, 31), this.isLoading, 31), this.isAlertDialog, 31), this.isTransmission, 31), this.shouldNavigationBack, 31), this.isWebViewVisible, 31);
        // The last flag is added without another multiply.
        return Boolean.hashCode(this.shouldShowServerError) + combined;
    }

    @Override
    public final String toString() {
        // Labels and values are appended in constructor order, and the text ends with a closing
        // parenthesis.
        StringBuilder builder = StringBuilderFactory.start("UiState(rightButtonText=", this.rightButtonText, ", accessToken=", this.accessToken, ", message=");
        MessageFormatter.appendTextThenFlag(this.message, ", isLoading=", ", isAlertDialog=", builder, this.isLoading);
        ArgChecker.appendFlags(builder, this.isAlertDialog, ", isTransmission=", this.isTransmission, ", shouldNavigationBack=");
        ArgChecker.appendFlags(builder, this.shouldNavigationBack, ", isWebViewVisible=", this.isWebViewVisible, ", shouldShowServerError=");
        return MessageFormatter.appendFlagAndFinish(builder, this.shouldShowServerError, ")");
    }

    public UiState(String rightButtonText, String accessToken, String message, boolean isLoading, boolean isAlertDialog, boolean isTransmission, boolean shouldNavigationBack, boolean isWebViewVisible, boolean shouldShowServerError) {
        this.rightButtonText = rightButtonText;
        this.accessToken = accessToken;
        this.message = message;
        this.isLoading = isLoading;
        this.isAlertDialog = isAlertDialog;
        this.isTransmission = isTransmission;
        this.shouldNavigationBack = shouldNavigationBack;
        this.isWebViewVisible = isWebViewVisible;
        this.shouldShowServerError = shouldShowServerError;
        // Rebuilt on every construction, so each copy carries headers matching its own token.
        Map<String, String> headers = MapFactory.mapOf(new Pair2("X-mysos-token", accessToken));
        this.httpHeaders = headers;
        CharSequence token = (CharSequence) headers.get("X-mysos-token");
        // True only for a non-null, non-empty token read back from the map; the initial state,
        // with a null token, gives false.
        this.hasAccessToken = (token == null || token.length() == 0) ? false : true;
    }
}
