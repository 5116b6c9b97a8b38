/*
 * Immutable state value whose header map and two readiness flags are derived once in the
 * constructor. copy$default builds a new instance that keeps each field whose mask bit is set and
 * takes the passed argument for the others; ConnectionPollTask uses this to change isLoading.
 * equals, hashCode and toString cover the eleven constructor fields but not the derived ones.
 */
package app.webview;

import app.health.Country;
import app.text.MessageFormatter;
import app.util.ErrorFactory;

import java.util.Map;

public final class SurveyUiState {

    public final boolean startWithMyKarte;
    public final String accessToken;
    public final boolean isLoading;
    public final Long userId;
    public final Country country;
    public final String pageTitle;
    public final boolean isWebViewVisible;
    public final boolean isAlertDialog;
    public final String message;
    public final boolean isOfflineMode;
    public final boolean shouldReload;
    /**
     * Map with one entry, from the token header name to accessToken, built in the constructor.
     */
    public final Map headers;
    public final boolean hasToken;
    public final boolean isReadyToNavigate;

    public SurveyUiState(boolean startWithMyKarte, String accessToken, boolean isLoading, Long userId, Country country, String pageTitle, boolean isWebViewVisible, boolean isAlertDialog, String message, boolean isOfflineMode, boolean shouldReload) {
        this.startWithMyKarte = startWithMyKarte;
        this.accessToken = accessToken;
        this.isLoading = isLoading;
        this.userId = userId;
        this.country = country;
        this.pageTitle = pageTitle;
        this.isWebViewVisible = isWebViewVisible;
        this.isAlertDialog = isAlertDialog;
        this.message = message;
        this.isOfflineMode = isOfflineMode;
        this.shouldReload = shouldReload;
        this.headers = nm.v_2.d(new mm.l("X-mysos-token", accessToken));
        // hasToken and isReadyToNavigate read the token back from headers rather than from
        // accessToken. Both are false when that value is null or empty.
        CharSequence token = (CharSequence) this.headers.get("X-mysos-token");
        boolean tokenMissing = token == null || token.length() == 0;
        this.hasToken = !tokenMissing;
        // Example: a non-empty token with isOfflineMode false gives isReadyToNavigate true. The
        // same token with isOfflineMode true gives false, while hasToken stays true.
        this.isReadyToNavigate = (tokenMissing || isOfflineMode) ? false : true;
    }

    /**
     * Bit 1 keeps the first boolean, 2 the token, 4 isLoading, 8 userId, 16 country, 128
     * pageTitle, 256 isWebViewVisible, 512 isAlertDialog, 1024 message, 2048 isOfflineMode and
     * 4096 shouldReload; bits 32 and 64 are not read. There is no isAlertDialog argument, so with
     * bit 512 clear the copy gets true.
     */
    public static SurveyUiState copy$default(SurveyUiState state, boolean startWithMyKarte, String accessToken, boolean isLoading, Long userId, Country country, String pageTitle, boolean isWebViewVisible, String message, boolean isOfflineMode, boolean shouldReload, int mask) {
        boolean newStartWithMyKarte = (mask & 1) != 0 ? state.startWithMyKarte : startWithMyKarte;
        String newAccessToken = (mask & 2) != 0 ? state.accessToken : accessToken;
        boolean newIsLoading = (mask & 4) != 0 ? state.isLoading : isLoading;
        Long newUserId = (mask & 8) != 0 ? state.userId : userId;
        Country newCountry = (mask & 16) != 0 ? state.country : country;
        // These calls make a null state throw NullPointerException even when the mask keeps no
        // field from it.
        state.getClass();
        state.getClass();
        return new SurveyUiState(newStartWithMyKarte, newAccessToken, newIsLoading, newUserId, newCountry, (mask & 128) != 0 ? state.pageTitle : pageTitle, (mask & 256) != 0 ? state.isWebViewVisible : isWebViewVisible, (mask & 512) != 0 ? state.isAlertDialog : true, (mask & 1024) != 0 ? state.message : message, (mask & 2048) != 0 ? state.isOfflineMode : isOfflineMode, (mask & 4096) != 0 ? state.shouldReload : shouldReload);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SurveyUiState) && this.startWithMyKarte == ((SurveyUiState) obj).startWithMyKarte && cn.k.a(this.accessToken, ((SurveyUiState) obj).accessToken) && this.isLoading == ((SurveyUiState) obj).isLoading && cn.k.a(this.userId, ((SurveyUiState) obj).userId) && cn.k.a(this.country, ((SurveyUiState) obj).country) && cn.k.a(this.pageTitle, ((SurveyUiState) obj).pageTitle) && this.isWebViewVisible == ((SurveyUiState) obj).isWebViewVisible && this.isAlertDialog == ((SurveyUiState) obj).isAlertDialog && this.message.equals(((SurveyUiState) obj).message) && this.isOfflineMode == ((SurveyUiState) obj).isOfflineMode && this.shouldReload == ((SurveyUiState) obj).shouldReload;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, with null references adding 0.
        // After country it inserts the constants true and false, which match the fixed
        // isConnected=true and shouldNavigationBack=false text in toString.
        int hash = Boolean.hashCode(this.startWithMyKarte) * 31;
        String token = this.accessToken;
        int withLoading = ErrorFactory.hashBoolean((hash + (token == null ? 0 : token.hashCode())) * 31, this.isLoading, 31);
        Long id = this.userId;
        int withUserId = (withLoading + (id == null ? 0 : id.hashCode())) * 31;
        Country country = this.country;
        int withFixedFlags = ErrorFactory.hashBoolean(ErrorFactory.hashBoolean((withUserId + (country == null ? 0 : country.hashCode())) * 31, true, 31), false, 31);
        String title = this.pageTitle;
        // shouldReload is added last, with no further multiply.
        return Boolean.hashCode(this.shouldReload) + ErrorFactory.hashBoolean(ErrorFactory.hashString(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean((withFixedFlags + (title != null ? title.hashCode() : 0)) * 31, this.isWebViewVisible, 31), this.isAlertDialog, 31), this.message, 31), this.isOfflineMode, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(startWithMyKarte=");
        sb.append(this.startWithMyKarte);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", country=");
        sb.append(this.country);
        // isConnected and shouldNavigationBack are fixed text, not fields of this object.
        sb.append(", isConnected=true, shouldNavigationBack=false, pageTitle=");
        sb.append(this.pageTitle);
        sb.append(", isWebViewVisible=");
        sb.append(this.isWebViewVisible);
        sb.append(", isAlertDialog=");
        sb.append(this.isAlertDialog);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", isOfflineMode=");
        sb.append(this.isOfflineMode);
        sb.append(", shouldReload=");
        return MessageFormatter.appendAndBuild(sb, this.shouldReload, ")");
    }
}
