/*
 * An immutable snapshot of the chat web page's UI: loading, error and navigation flags, WebView
 * visibility, a reload request, the access token and the chat URL. New states come from copy,
 * which takes each field either from the caller or from an existing state according to a bit mask.
 * equals, hashCode and toString compare, hash and print those eight fields.
 */
package app.chat3;

import app.callbacks.ArgChecker;

import common.ErrorFactory;

import format.MessageFormatter;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class ChatUiState {
    public final boolean isLoading;
    public final boolean shouldShowServerError;
    public final boolean shouldNavigationBack;
    public final String accessToken;
    public final boolean shouldShowErrorPage;
    public final boolean isWebViewVisible;
    public final boolean shouldReload;
    public final String chatUrl;
    /**
     * Derived from accessToken in the constructor and never set elsewhere, so it always matches
     * the token. It is left out of equals, hashCode and toString.
     */
    public final Map headers;

    /**
     * The parameter order differs from the field order: token and URL come first, then the six
     * flags in field order.
     */
    public ChatUiState(String accessToken, String chatUrl, boolean isLoading, boolean shouldShowServerError,
            boolean shouldNavigationBack, boolean shouldShowErrorPage, boolean isWebViewVisible,
            boolean shouldReload) {
        this.isLoading = isLoading;
        this.shouldShowServerError = shouldShowServerError;
        this.shouldNavigationBack = shouldNavigationBack;
        this.accessToken = accessToken;
        this.shouldShowErrorPage = shouldShowErrorPage;
        this.isWebViewVisible = isWebViewVisible;
        this.shouldReload = shouldReload;
        this.chatUrl = chatUrl;
        // singletonMap gives an unmodifiable one-entry map. With a null token it still holds the
        // one key, mapped to a null value.
        headers = Collections.singletonMap("X-mysos-token", accessToken);
    }

    // A set bit in mask keeps the current value of the matching field
    public static ChatUiState copy(ChatUiState state, boolean isLoading, boolean shouldShowServerError,
            boolean shouldNavigationBack, String accessToken, boolean shouldShowErrorPage, boolean isWebViewVisible,
            boolean shouldReload, String chatUrl, int mask) {
        // Bit values follow declaration order: 1 isLoading, 2 shouldShowServerError, 4
        // shouldNavigationBack, 8 accessToken, 0x10 shouldShowErrorPage, 0x20 isWebViewVisible,
        // 0x40 shouldReload, 0x80 chatUrl. A mask of 0xFF copies the state unchanged, and a mask
        // of 0 uses only the arguments.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        boolean newShouldShowServerError = (mask & 2) != 0 ? state.shouldShowServerError : shouldShowServerError;
        boolean newShouldNavigationBack = (mask & 4) != 0 ? state.shouldNavigationBack : shouldNavigationBack;
        String newAccessToken = (mask & 8) != 0 ? state.accessToken : accessToken;
        boolean newShouldShowErrorPage = (mask & 0x10) != 0 ? state.shouldShowErrorPage : shouldShowErrorPage;
        boolean newIsWebViewVisible = (mask & 0x20) != 0 ? state.isWebViewVisible : isWebViewVisible;
        boolean newShouldReload = (mask & 0x40) != 0 ? state.shouldReload : shouldReload;
        String newChatUrl = (mask & 0x80) != 0 ? state.chatUrl : chatUrl;
        // The new state gets fresh headers built from whichever token was chosen, so replacing the
        // token also replaces the header value.
        return new ChatUiState(newAccessToken, newChatUrl, newIsLoading, newShouldShowServerError,
                newShouldNavigationBack, newShouldShowErrorPage, newIsWebViewVisible, newShouldReload);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatUiState)) {
            return false;
        }
        ChatUiState other = (ChatUiState) o;
        if (isLoading != other.isLoading) {
            return false;
        }
        if (shouldShowServerError != other.shouldShowServerError) {
            return false;
        }
        if (shouldNavigationBack != other.shouldNavigationBack) {
            return false;
        }
        // Objects.equals treats two null tokens as equal, and likewise two null URLs, so two
        // freshly created states with neither set compare equal.
        if (!Objects.equals(accessToken, other.accessToken)) {
            return false;
        }
        if (shouldShowErrorPage != other.shouldShowErrorPage) {
            return false;
        }
        if (isWebViewVisible != other.isWebViewVisible) {
            return false;
        }
        if (shouldReload != other.shouldReload) {
            return false;
        }
        if (!Objects.equals(chatUrl, other.chatUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, in the same order, chaining
        // ErrorFactory.hashStep with 31 at each step. A null token or URL adds 0.
        int result = ErrorFactory.hashStep(
                ErrorFactory.hashStep(Boolean.hashCode(isLoading) * 31, shouldShowServerError, 31),
                shouldNavigationBack, 31);
        String token = accessToken;
        int result1 = ErrorFactory.hashStep(ErrorFactory.hashStep(ErrorFactory.hashStep(
                (result + (token == null ? 0 : token.hashCode())) * 31, shouldShowErrorPage, 31),
                isWebViewVisible, 31), shouldReload, 31);
        String url = chatUrl;
        return result1 + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = MessageFormatter.newBuilder("UiState(isLoading=", ", shouldShowServerError=",
                ", shouldNavigationBack=", isLoading, shouldShowServerError);
        ArgChecker.appendField(", accessToken=", accessToken, ", shouldShowErrorPage=", builder,
                shouldNavigationBack);
        ArgChecker.appendBooleanFields(builder, shouldShowErrorPage, ", isWebViewVisible=", isWebViewVisible,
                ", shouldReload=");
        return builder.append(shouldReload).append(", chatUrl=").append(chatUrl).append(")").toString();
    }
}
