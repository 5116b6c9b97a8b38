/*
 * Immutable snapshot of four screen flags for the web view page. copy$default derives a new state
 * from an old one, and equals, hashCode and toString all use exactly these four flags.
 */
package health.webview;

import text.MessageFormatter;

import hashing.ErrorFactory;

public final class UiState {
    public final boolean isLoading;
    public final boolean shouldNavigateBack;
    public final boolean isWebViewVisible;
    public final boolean shouldShowServerError;

    public UiState(boolean isLoading, boolean shouldNavigateBack, boolean isWebViewVisible, boolean shouldShowServerError) {
        this.isLoading = isLoading;
        this.shouldNavigateBack = shouldNavigateBack;
        this.isWebViewVisible = isWebViewVisible;
        this.shouldShowServerError = shouldShowServerError;
    }

    // A set mask bit keeps the given state's value; an unset bit 1 turns loading off.
    public static UiState copy$default(UiState uiState, boolean shouldNavigateBack, boolean isWebViewVisible, boolean shouldShowServerError, int mask) {
        // Example: mask 0 gives a state that is not loading and takes the other three flags from
        // the arguments. Mask 14 keeps every flag except loading, which still turns false.
        boolean newIsLoading = (mask & 1) != 0 ? uiState.isLoading : false;
        boolean newShouldNavigateBack = (mask & 2) != 0 ? uiState.shouldNavigateBack : shouldNavigateBack;
        boolean newIsWebViewVisible = (mask & 4) != 0 ? uiState.isWebViewVisible : isWebViewVisible;
        boolean newShouldShowServerError = (mask & 8) != 0 ? uiState.shouldShowServerError : shouldShowServerError;
        return new UiState(newIsLoading, newShouldNavigateBack, newIsWebViewVisible, newShouldShowServerError);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        // Flags are compared in field order, and the first difference returns false.
        if (this.isLoading != uiState.isLoading) {
            return false;
        }
        if (this.shouldNavigateBack != uiState.shouldNavigateBack) {
            return false;
        }
        if (this.isWebViewVisible != uiState.isWebViewVisible) {
            return false;
        }
        return this.shouldShowServerError == uiState.shouldShowServerError;
    }

    public int hashCode() {
        // Starts from isLoading's hash times 31, folds in shouldNavigateBack and then
        // isWebViewVisible through combineHash with 31, and adds shouldShowServerError's hash
        // last. States that are equal under equals therefore hash alike.
        return Boolean.hashCode(this.shouldShowServerError) + ErrorFactory.combineHash(ErrorFactory.combineHash(Boolean.hashCode(this.isLoading) * 31, this.shouldNavigateBack, 31), this.isWebViewVisible, 31);
    }

    public String toString() {
        // Builds the text in field order: the first two flags here, then isWebViewVisible,
        // shouldShowServerError and the closing parenthesis.
        StringBuilder sb = MessageFormatter.startParts("UiState(isLoading=", ", shouldNavigationBack=", ", isWebViewVisible=", this.isLoading, this.shouldNavigateBack);
        return MessageFormatter.finishParts(sb, this.isWebViewVisible, ", shouldShowServerError=", this.shouldShowServerError, ")");
    }
}
