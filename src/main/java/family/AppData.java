/*
 * Immutable value pairing an app language with a country, compared and hashed on both fields
 * together, so two instances holding the same pair act as the same key.
 */
package family;

import app.health.AppSupportLocale;
import app.health.Country;
import app.kotlin.jvm.Intrinsics;

public final class AppData {
    public final AppSupportLocale appLanguage;
    public final Country country;

    public AppData(AppSupportLocale appLanguage, Country country) {
        this.appLanguage = appLanguage;
        this.country = country;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppData)) {
            return false;
        }
        AppData appData = (AppData) obj;
        return Intrinsics.areEqual(this.appLanguage, appData.appLanguage) && Intrinsics.areEqual(this.country, appData.country);
    }

    @Override
    public final int hashCode() {
        // Combines as country hash plus 31 times language hash; for a language hash of 2 and a
        // country hash of 5 the result is 5 + 62 = 67.
        return this.country.hashCode() + (this.appLanguage.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppData(appLanguage=" + this.appLanguage + ", country=" + this.country + ")";
    }
}
