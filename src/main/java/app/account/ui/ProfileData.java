/*
 * Pairs a UserProfile with an AppSupportLocale as a value object. Both constructor arguments go
 * through cn.k.e, labelled user and appLanguage, before they are stored.
 */
package app.account.ui;

import app.health.AppSupportLocale;
import app.health.UserProfile;

public final class ProfileData {
    public final UserProfile user;
    public final AppSupportLocale appLanguage;


    public ProfileData(UserProfile userProfile, AppSupportLocale appSupportLocale) {
        cn.k.e(userProfile, "user");
        cn.k.e(appSupportLocale, "appLanguage");
        this.user = userProfile;
        this.appLanguage = appSupportLocale;
    }

    /**
     * Checks identity, then type, then user and appLanguage with cn.k.a in that order. The class
     * is final, so the instanceof test is an exact type check, and null returns false.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProfileData)) {
            return false;
        }
        ProfileData profileData = (ProfileData) object;
        if (!cn.k.a((Object) this.user, (Object) profileData.user)) {
            return false;
        }
        if (!cn.k.a((Object) this.appLanguage, (Object) profileData.appLanguage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The user hash is weighted by 31 and the language hash is added. A user hash of 2 and a
        // language hash of 5 give 2 * 31 + 5 = 67, and the int arithmetic wraps on overflow.
        return this.appLanguage.hashCode() + (this.user.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProfileData(user=" + this.user + ", appLanguage=" + this.appLanguage + ")";
    }
}
