/*
 * Immutable value pairing a UserProfile with an app language and a country. The constructor
 * rejects null for each of the three, and toString, hashCode and equals all use these same fields
 * in the same order.
 */
package app.profile;

import app.health.AppSupportLocale;
import app.health.Country;
import app.health.UserProfile;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileData {
   public final UserProfile user;
   public final AppSupportLocale appLanguage;
   public final Country country;

   public ProfileData(UserProfile user, AppSupportLocale appLanguage, Country country) {
      Intrinsics.checkNotNullParameter(user, "user");
      Intrinsics.checkNotNullParameter(appLanguage, "appLanguage");
      Intrinsics.checkNotNullParameter(country, "country");
      this.user = user;
      this.appLanguage = appLanguage;
      this.country = country;
   }

   @Override
   public final String toString() {
      return "ProfileData(user=" + this.user + ", appLanguage=" + this.appLanguage + ", country=" + this.country + ")";
   }

   @Override
   public final int hashCode() {
      // Example: field hashes of 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026. Any overflow wraps,
      // as int arithmetic does.
      int result = this.user.hashCode();
      result = result * 31 + this.appLanguage.hashCode();
      result = result * 31 + this.country.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once, and null or any other type fails the instanceof
      // test. The fields are then compared in order (user, appLanguage, country), and the first
      // mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileData)) {
         return false;
      } else {
         ProfileData data = (ProfileData)other;
         if (!Intrinsics.areEqual(this.user, data.user)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appLanguage, data.appLanguage)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.country, data.country);
         }
      }
   }
}
