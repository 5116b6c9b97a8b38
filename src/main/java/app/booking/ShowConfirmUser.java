/*
 * Pairs a user id with a user name as a DialogEvent. Both fields take part in equals, hashCode and
 * toString.
 */
package app.booking;

import app.error.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ShowConfirmUser implements DialogEvent {
    public final long userId;
    public final String userName;

    public ShowConfirmUser(long userId, String userName) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowConfirmUser)) {
            return false;
        }
        ShowConfirmUser showConfirmUser = (ShowConfirmUser) other;
        return this.userId == showConfirmUser.userId && Intrinsics.areEqual(this.userName, showConfirmUser.userName);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the id's high and low halves into an int, then the 31 multiplier
        // mixes in the name. For example, userId 5 gives 5 * 31 = 155 plus the name's hash.
        return this.userName.hashCode() + (Long.hashCode(this.userId) * 31);
    }

    @Override
    public final String toString() {
        // The closing parenthesis is appended after concatWithLong returns its builder.
        StringBuilder sb = ErrorFactory.concatWithLong(this.userId, "ShowConfirmUser(userId=", ", userName=", this.userName);
        sb.append(")");
        return sb.toString();
    }
}
