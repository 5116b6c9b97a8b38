/*
 * Immutable state made of eight constructor values plus two derived from them, headers and
 * hasAccessToken. copy$default builds changed copies through the constructor, so the derived
 * values are always recomputed from the new token. equals and hashCode cover only the eight
 * constructor values; since the derived ones follow from accessToken, equal states still agree on
 * them.
 */
package app.ui.nav;

import app.callbacks.q_2;

import cn.k;

import ge.p_2;

import java.util.Map;

import mm.l;

import n.e0_2;

import nm.v_2;

public final class UiState {
    public final String accessToken;
    public final boolean isAlertDialog;
    public final boolean isLoading;
    public final boolean isWebViewVisible;
    public final Map<String, String> headers;
    public final String message;
    /**
     * navBack has no argument in copy$default and becomes true there unless kept; it is a separate
     * field from shouldNavigationBack.
     */
    public final boolean navBack;
    public final boolean hasAccessToken;
    public final boolean shouldNavigationBack;
    public final boolean shouldShowServerError;

    public UiState(String accessToken, String message, boolean isLoading, boolean navBack, boolean isAlertDialog, boolean shouldNavigationBack, boolean isWebViewVisible, boolean shouldShowServerError) {
        this.accessToken = accessToken;
        this.message = message;
        this.isLoading = isLoading;
        this.navBack = navBack;
        this.isAlertDialog = isAlertDialog;
        this.shouldNavigationBack = shouldNavigationBack;
        this.isWebViewVisible = isWebViewVisible;
        this.shouldShowServerError = shouldShowServerError;
        // headers stores the token under one header name, and the next line reads it back under
        // the same literal, so the two strings must stay identical.
        this.headers = v_2.d(new l("X-mysos-token", accessToken));
        CharSequence charSequence = (CharSequence) this.headers.get("X-mysos-token");
        // hasAccessToken is false for a null or empty token and true for any token with at least
        // one character, such as "abc".
        this.hasAccessToken = !(charSequence == null || charSequence.length() == 0);
    }

    // navBack is always set to true unless taken from the source state
    public static UiState copy$default(UiState uiState, String accessToken, String message, boolean isLoading, boolean isAlertDialog, boolean shouldNavigationBack, boolean isWebViewVisible, boolean shouldShowServerError, int mask) {
        String newAccessToken;
        String newMessage;
        boolean newIsLoading;
        boolean newNavBack;
        boolean newIsAlertDialog;
        boolean newShouldNavigationBack;
        boolean newIsWebViewVisible;
        // Each set bit keeps the source's value and each clear bit takes the argument: 1
        // accessToken, 2 message, 4 isLoading, 8 navBack, 16 isAlertDialog, 32
        // shouldNavigationBack, 64 isWebViewVisible, 128 shouldShowServerError. Mask 255 copies
        // everything.
        if ((mask & 1) != 0) {
            newAccessToken = uiState.accessToken;
        } else {
            newAccessToken = accessToken;
        }
        if ((mask & 2) != 0) {
            newMessage = uiState.message;
        } else {
            newMessage = message;
        }
        if ((mask & 4) != 0) {
            newIsLoading = uiState.isLoading;
        } else {
            newIsLoading = isLoading;
        }
        // With no navBack argument, a clear bit 8 can only give true; bit 8 must be set to
        // preserve a false navBack.
        if ((mask & 8) != 0) {
            newNavBack = uiState.navBack;
        } else {
            newNavBack = true;
        }
        if ((mask & 16) != 0) {
            newIsAlertDialog = uiState.isAlertDialog;
        } else {
            newIsAlertDialog = isAlertDialog;
        }
        if ((mask & 32) != 0) {
            newShouldNavigationBack = uiState.shouldNavigationBack;
        } else {
            newShouldNavigationBack = shouldNavigationBack;
        }
        if ((mask & 64) != 0) {
            newIsWebViewVisible = uiState.isWebViewVisible;
        } else {
            newIsWebViewVisible = isWebViewVisible;
        }
        boolean webViewVisible = newIsWebViewVisible;
        boolean newShouldShowServerError = shouldShowServerError;
        if ((mask & 128) != 0) {
            newShouldShowServerError = uiState.shouldShowServerError;
        }
        // This dereference makes a null source state throw even when no mask bit reads from it,
        // for example with mask 0.
        uiState.getClass();
        // Going through the constructor recomputes headers and hasAccessToken from the chosen
        // token instead of copying them from the source.
        return new UiState(newAccessToken, newMessage, newIsLoading, newNavBack, newIsAlertDialog, newShouldNavigationBack, webViewVisible, newShouldShowServerError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        // All eight constructor values are compared, with the first difference returning false.
        // headers and hasAccessToken are left out because they follow from accessToken.
        if (!k.a(this.accessToken, uiState.accessToken)) {
            return false;
        }
        if (!k.a(this.message, uiState.message)) {
            return false;
        }
        if (this.isLoading != uiState.isLoading) {
            return false;
        }
        if (this.navBack != uiState.navBack) {
            return false;
        }
        if (this.isAlertDialog != uiState.isAlertDialog) {
            return false;
        }
        if (this.shouldNavigationBack != uiState.shouldNavigationBack) {
            return false;
        }
        if (this.isWebViewVisible != uiState.isWebViewVisible) {
            return false;
        }
        if (this.shouldShowServerError == uiState.shouldShowServerError) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        String accessToken = this.accessToken;
        // A null token hashes as 0; the other seven constructor values are folded in after it,
        // with shouldShowServerError added last.
        if (accessToken == null) {
            hashCode = 0;
        } else {
            hashCode = accessToken.hashCode();
        }
        return Boolean.hashCode(this.shouldShowServerError) + e0_2.e(e0_2.e(e0_2.e(e0_2.e(e0_2.e(e0_2.d(hashCode * 31, this.message, 31), this.isLoading, 31), this.navBack, 31), this.isAlertDialog, 31), this.shouldNavigationBack, 31), this.isWebViewVisible, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(accessToken=");
        sb.append(this.accessToken);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", isLoading=");
        q_2.v(sb, this.isLoading, ", navBack=", this.navBack, ", isAlertDialog=");
        q_2.v(sb, this.isAlertDialog, ", shouldNavigationBack=", this.shouldNavigationBack, ", isWebViewVisible=");
        return p_2.p(sb, this.isWebViewVisible, ", shouldShowServerError=", this.shouldShowServerError, ")");
    }
}
