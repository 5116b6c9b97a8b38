/*
 * Immutable value holder pairing a family member's UserParcelable with the app language and
 * country, with equality, hashing and text form based on all three.
 */
package family;

import app.health.AppSupportLocale;
import app.health.Country;
import app.health.UserParcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyData2 {
    public final UserParcelable family;
    public final AppSupportLocale appLanguage;
    public final Country country;

    public FamilyData2(UserParcelable family, AppSupportLocale appLanguage, Country country) {
        this.family = family;
        this.appLanguage = appLanguage;
        this.country = country;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FamilyData2)) {
            return false;
        }
        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal.
        if(!Intrinsics.areEqual(this.family, ((FamilyData2)other).family)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.appLanguage, ((FamilyData2)other).appLanguage)) {
            return false;
        }
        return Intrinsics.areEqual(this.country, ((FamilyData2)other).country) == true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (family * 31 + appLanguage) * 31 + country. It calls hashCode on
        // each field directly, so every field must be non-null when hashing.
        return this.country.hashCode() + (this.appLanguage.hashCode() + this.family.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        return "FamilyData(family=" + this.family + ", appLanguage=" + this.appLanguage + ", country=" + this.country + ")";
    }
}
