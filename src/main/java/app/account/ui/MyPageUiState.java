/*
 * Immutable state for the account page: the current user, several display flags, the app version,
 * and a display name derived from the user. The constructor applies masking first, where each set
 * bit in mask replaces one argument with a fixed default. It then takes showLanguageSetting from
 * the running platform version and builds displayName. equals, hashCode and toString cover the six
 * stored inputs but not displayName, which follows from user.
 */
package app.account.ui;

import android.os.Build;

import app.callbacks.ArgChecker;
import app.errors.ErrorFactory;
import app.health.UserProfile;
import app.lang.ContextDef;
import app.text.MessageFormatter;

public final class MyPageUiState {
    public final UserProfile user;
    public final boolean hasOtherFamilyMembers;
    public final boolean showLanguageSetting;
    public final String appVersion;
    public final boolean showPayment;
    public final boolean showHealthBigData;
    public final String displayName;

    /**
     * Mask bits: 1 sets user to null, 2 sets hasFamily false, 8 sets version to an empty string,
     * 16 sets payment false, 32 sets healthBigData false. Bit 4 has no effect. Example: mask 9 is
     * 1 + 8, so user becomes null and version becomes empty, while hasFamily, payment and
     * healthBigData come from the arguments.
     */
    public MyPageUiState(UserProfile userProfile, boolean hasFamily, String version, boolean payment, boolean healthBigData, int mask) {
        userProfile = (mask & 1) != 0 ? null : userProfile;
        hasFamily = ((mask & 2) != 0) ? false : hasFamily;
        // The language setting is shown only below API level 33; no argument or mask bit changes
        // it.
        boolean languageSetting = Build.VERSION.SDK_INT < 33;
        version = ((mask & 8) != 0) ? "" : version;
        ContextDef.checkArg(version, "appVersion");
        String name = "";
        payment = ((mask & 16) != 0) ? false : payment;
        healthBigData = ((mask & 32) != 0) ? false : healthBigData;
        this.user = userProfile;
        this.hasOtherFamilyMembers = hasFamily;
        this.showLanguageSetting = languageSetting;
        this.appVersion = version;
        this.showPayment = payment;
        this.showHealthBigData = healthBigData;
        if (userProfile != null) {
            String firstName = userProfile.firstName;
            String lastName = userProfile.lastName;
            // A name is built only when both parts are non-empty: last name first, then one space,
            // then first name. For last name A and first name B it is "A B"; otherwise, or with no
            // user, it stays empty.
            if (lastName.length() > 0 && firstName.length() > 0) {
                name = MessageFormatter.concat(lastName, " ", firstName);
            }
        }
        this.displayName = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyPageUiState)) {
            return false;
        }
        MyPageUiState other = (MyPageUiState) obj;
        return ContextDef.isEqual(this.user, other.user) && this.hasOtherFamilyMembers == other.hasOtherFamilyMembers && this.showLanguageSetting == other.showLanguageSetting && ContextDef.isEqual(this.appVersion, other.appVersion) && this.showPayment == other.showPayment && this.showHealthBigData == other.showHealthBigData;
    }

    public final int hashCode() {
        UserProfile userProfile = this.user;
        // Fields are folded in equals order, starting from the user hash (0 for no user), with 31
        // passed to each mix step. showHealthBigData is added last with no further multiply.
        int hash = ErrorFactory.mixBoolean(ErrorFactory.mixString(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean((userProfile == null ? 0 : userProfile.hashCode()) * 31, this.hasOtherFamilyMembers, 31), this.showLanguageSetting, 31), this.appVersion, 31), this.showPayment, 31);
        return Boolean.hashCode(this.showHealthBigData) + hash;
    }

    public final String toString() {
        UserProfile userProfile = this.user;
        boolean hasFamily = this.hasOtherFamilyMembers;
        boolean languageSetting = this.showLanguageSetting;
        String version = this.appVersion;
        boolean payment = this.showPayment;
        boolean healthBigData = this.showHealthBigData;
        StringBuilder builder = new StringBuilder("MyPageUiState(user=");
        builder.append(userProfile);
        builder.append(", hasOtherFamilyMembers=");
        builder.append(hasFamily);
        builder.append(", showLanguageSetting=");
        ArgChecker.appendFlagAndText(", appVersion=", version, ", showPayment=", builder, languageSetting);
        return MessageFormatter.appendFlagsAndClose(builder, payment, ", showHealthBigData=", healthBigData, ")");
    }
}
