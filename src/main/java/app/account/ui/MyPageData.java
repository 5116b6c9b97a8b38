/*
 * Immutable pair of a user profile and a force-refresh flag, compared and hashed by both values.
 */
package app.account.ui;

import app.health.UserProfile;
import app.lang.ContextDef;

public final class MyPageData {
    public final UserProfile user;
    public final boolean forceRefresh;

    public MyPageData(UserProfile userProfile, boolean forceRefresh) {
        // The profile passes through ContextDef.checkArg under the name user before it is stored.
        ContextDef.checkArg(userProfile, "user");
        this.user = userProfile;
        this.forceRefresh = forceRefresh;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyPageData)) {
            return false;
        }
        MyPageData myPageData = (MyPageData) obj;
        return ContextDef.isEqual(this.user, myPageData.user) && this.forceRefresh == myPageData.forceRefresh;
    }

    public final int hashCode() {
        // The hash is the user hash times 31 plus Boolean.hashCode(forceRefresh), which is 1231
        // for true and 1237 for false.
        return Boolean.hashCode(this.forceRefresh) + (this.user.hashCode() * 31);
    }

    public final String toString() {
        return "MyPageData(user=" + this.user + ", forceRefresh=" + this.forceRefresh + ")";
    }
}
