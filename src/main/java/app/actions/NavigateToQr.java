/*
 * Immutable value carrying a user id and user name, with equality, hashing and text form built
 * from both fields.
 */
package app.actions;

public final class NavigateToQr {
    public final long userId;
    public final String userName;

    public NavigateToQr(long j, String str) {
        this.userId = j;
        this.userName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToQr)) {
            return false;
        }
        NavigateToQr navigateToQr = (NavigateToQr) obj;
        if (this.userId != navigateToQr.userId || !kotlin.jvm.internal.Intrinsics.a(this.userName, navigateToQr.userName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // userName is dereferenced, so a null name throws here; for userId 1 and name "a" the
        // result is 97 + 31 × 1 = 128.
        return this.userName.hashCode() + (Long.hashCode(this.userId) * 31);
    }

    @Override
    public final String toString() {
        return n.ErrorFactory.buildWithLong(this.userId, "NavigateToQr(userId=", ", userName=", this.userName).append(")").toString();
    }
}
