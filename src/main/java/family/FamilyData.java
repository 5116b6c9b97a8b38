/*
 * Immutable holder that pairs a family member's UserParcelable with the app language and country,
 * compared and hashed by value across all three fields.
 */
package family;

import app.health.AppSupportLocale;
import app.health.Country;
import app.health.UserParcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FamilyData {
    public final UserParcelable family;
    public final AppSupportLocale appLanguage;
    public final Country country;

    public FamilyData(UserParcelable family, AppSupportLocale appLanguage, Country country) {
        this.family = family;
        this.appLanguage = appLanguage;
        this.country = country;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyData)) {
            return false;
        }
        FamilyData familyData = (FamilyData) obj;
        // areEqual tolerates nulls, but hashCode below calls hashCode on each field directly, so
        // all three must be non-null to be hashed.
        return Intrinsics.areEqual(this.family, familyData.family) && Intrinsics.areEqual(this.appLanguage, familyData.appLanguage) && Intrinsics.areEqual(this.country, familyData.country);
    }

    @Override
    public final int hashCode() {
        // Folded as (family * 31 + appLanguage) * 31 + country. With hashes 1, 2 and 3 this gives
        // (31 + 2) * 31 + 3 = 1026.
        return this.country.hashCode() + ((this.appLanguage.hashCode() + (this.family.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FamilyData(family=" + this.family + ", appLanguage=" + this.appLanguage + ", country=" + this.country + ")";
    }
}
