/*
 * Immutable snapshot of the profile screen: seven stored inputs, plus four values the constructor
 * derives from them once. The user profile, locale, country and four booleans are kept as given.
 * equals, hashCode and toString use only those seven, never the derived ones. copy builds a new
 * snapshot from an old one, with a bit mask choosing which inputs to keep. Only appSupportLocale
 * must be non-null; user and country may be null, and the derived values handle that.
 */
package app.profile;

import java.util.List;

import app.callbacks.ArgChecker;
import app.error.ErrorFactory;
import app.health.AppSupportLocale;
import app.health.Country;
import app.health.UserProfile;
import app.text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUiState {
    public final UserProfile user;
    public final AppSupportLocale appSupportLocale;
    public final Country country;
    public final boolean isLoading;
    public final boolean showDisplayInsuranceCardImage;
    public final boolean insCardImageDisplayError;
    public final boolean showConfirmDisplayMyQrDialog;
    public final boolean hasUserName;
    public final boolean isAppSupportLocaleAvailable;
    public final boolean hasCountry;
    public final String displayAddress;

    static {
        List supportedLocales = AppSupportLocale.supportedLocales;
    }

    public ProfileUiState(UserProfile user, AppSupportLocale appSupportLocale, Country country, boolean isLoading, boolean showDisplayInsuranceCardImage, boolean insCardImageDisplayError, boolean showConfirmDisplayMyQrDialog) {
        Intrinsics.checkNotNullParameter(appSupportLocale, "appSupportLocale");
        this.user = user;
        this.appSupportLocale = appSupportLocale;
        this.country = country;
        this.isLoading = isLoading;
        this.showDisplayInsuranceCardImage = showDisplayInsuranceCardImage;
        this.insCardImageDisplayError = insCardImageDisplayError;
        this.showConfirmDisplayMyQrDialog = showConfirmDisplayMyQrDialog;
        CharSequence sequence;
        if (user != null) {
            sequence = user.insCardImagePath;
        } else {
            sequence = null;
        }
        // hasUserName is true only when the user's insCardImagePath is non-null and non-empty; a
        // null user or an empty path gives false.
        this.hasUserName = !(sequence == null || sequence.length() == 0);
        // isAppSupportLocaleAvailable and hasCountry come from the locale's isJapanese and the
        // country's isJapan; a null country gives false.
        this.isAppSupportLocaleAvailable = appSupportLocale.isJapanese();
        this.hasCountry = country != null && country.isJapan();
        // A null user passes null for both prefecture and city to joinAddress.
        this.displayAddress = MessageFormatter.joinAddress(user != null ? user.prefecture : null, user != null ? user.city : null);
    }

    /**
     * Each bit set in i keeps the old field, and each clear bit takes the argument: 1 user, 2
     * locale, 4 country, 8 isLoading, 0x10 card image, 0x20 card error, 0x40 QR dialog. Example: i
     * = 63 keeps the first six and takes showConfirmDisplayMyQrDialog from the argument.
     */
    public static ProfileUiState copy(ProfileUiState state, UserProfile user, AppSupportLocale appSupportLocale, Country country, boolean showDisplayInsuranceCardImage, boolean insCardImageDisplayError, boolean showConfirmDisplayMyQrDialog, int i) {
        UserProfile newUser = (i & 1) != 0 ? state.user : user;
        AppSupportLocale newLocale = (i & 2) != 0 ? state.appSupportLocale : appSupportLocale;
        Country newCountry = (i & 4) != 0 ? state.country : country;
        // There is no isLoading argument, so a clear 8 bit always sets isLoading to false.
        boolean newIsLoading = (i & 8) != 0 ? state.isLoading : false;
        boolean newShowDisplayInsuranceCardImage = (i & 0x10) != 0 ? state.showDisplayInsuranceCardImage : showDisplayInsuranceCardImage;
        boolean newInsCardImageDisplayError = (i & 0x20) != 0 ? state.insCardImageDisplayError : insCardImageDisplayError;
        boolean newShowConfirmDisplayMyQrDialog = (i & 0x40) != 0 ? state.showConfirmDisplayMyQrDialog : showConfirmDisplayMyQrDialog;
        state.getClass();
        // A clear 2 bit with a null appSupportLocale argument throws here, before construction.
        Intrinsics.checkNotNullParameter(newLocale, "appSupportLocale");
        return new ProfileUiState(newUser, newLocale, newCountry, newIsLoading, newShowDisplayInsuranceCardImage, newInsCardImageDisplayError, newShowConfirmDisplayMyQrDialog);
    }

    /**
     * Passes lastName, a space and firstName to joinWithSpace, turning a null user or null name
     * into an empty string; a null user gives joinWithSpace("", " ", "").
     */
    public final String getFullName() {
        String firstName = null;
        UserProfile user = this.user;
        String lastName;
        if (user != null) {
            lastName = user.lastName;
        } else {
            lastName = null;
        }
        String empty = "";
        if (lastName == null) {
            lastName = "";
        }
        if (user != null) {
            firstName = user.firstName;
        }
        return MessageFormatter.joinWithSpace(lastName, " ", firstName != null ? firstName : empty);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileUiState)) {
            return false;
        }
        ProfileUiState other = (ProfileUiState) o;
        if (!Intrinsics.areEqual(user, other.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(appSupportLocale, other.appSupportLocale)) {
            return false;
        }
        if (!Intrinsics.areEqual(country, other.country)) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        if (showDisplayInsuranceCardImage != other.showDisplayInsuranceCardImage) {
            return false;
        }
        if (insCardImageDisplayError != other.insCardImageDisplayError) {
            return false;
        }
        return showConfirmDisplayMyQrDialog == other.showConfirmDisplayMyQrDialog;
    }

    @Override
    public final int hashCode() {
        UserProfile user = this.user;
        // Folds the seven stored fields in equals' order, multiplying by 31 between steps, with 0
        // for a null user or country. The three middle booleans go through
        // ErrorFactory.combineHash, and the last is added via Boolean.hashCode.
        int userHash = (user == null ? 0 : user.hashCode()) * 31;
        int localeHash = (appSupportLocale.hashCode() + userHash) * 31;
        Country country = this.country;
        int hash = ErrorFactory.combineHash(ErrorFactory.combineHash(ErrorFactory.combineHash((localeHash + (country != null ? country.hashCode() : 0)) * 31, isLoading, 31), showDisplayInsuranceCardImage, 31), insCardImageDisplayError, 31);
        return Boolean.hashCode(showConfirmDisplayMyQrDialog) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProfileUiState(user=");
        builder.append(user);
        builder.append(", appSupportLocale=");
        builder.append(appSupportLocale);
        builder.append(", country=");
        builder.append(country);
        builder.append(", isLoading=");
        builder.append(isLoading);
        builder.append(", showDisplayInsuranceCardImage=");
        // The two middle booleans and their labels go through ArgChecker.appendBooleanPair, and
        // MessageFormatter.appendBooleanEnd adds the last one and the closing parenthesis.
        ArgChecker.appendBooleanPair(builder, showDisplayInsuranceCardImage, ", insCardImageDisplayError=", insCardImageDisplayError, ", showConfirmDisplayMyQrDialog=");
        return MessageFormatter.appendBooleanEnd(builder, showConfirmDisplayMyQrDialog, ")");
    }
}
