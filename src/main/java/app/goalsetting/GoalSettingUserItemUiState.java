/*
 * Holds one user's id, last name, first name and an optional profile image URL as an immutable
 * value, with equality, hashing and text form based on all four fields. The constructor rejects
 * null names but accepts a null URL. equals, hashCode and toString each handle that null URL.
 */
package app.goalsetting;

import errors.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

import progress.ProgressIndicator;

public final class GoalSettingUserItemUiState {
    public final long userId;
    public final String lastName;
    public final String firstName;
    public final String profileImageUrl;

    public GoalSettingUserItemUiState(long userId, String lastName, String firstName, String profileImageUrl) {
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        this.userId = userId;
        this.lastName = lastName;
        this.firstName = firstName;
        this.profileImageUrl = profileImageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalSettingUserItemUiState)) {
            return false;
        }
        GoalSettingUserItemUiState item = (GoalSettingUserItemUiState) other;
        // Fields are compared in declaration order, and the first difference returns false.
        // Intrinsics.areEqual treats two null URLs as equal.
        if (this.userId != item.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, item.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, item.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileImageUrl, item.profileImageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds userId, lastName and firstName in that order with factor 31 through combineHash.
        // The URL hash is then added without a further multiply, and a null URL adds 0.
        int h = ErrorFactory.combineHash(ErrorFactory.combineHash(Long.hashCode(this.userId) * 31, this.lastName, 31), this.firstName, 31);
        String str = this.profileImageUrl;
        return h + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // describe writes the class prefix together with the id and last name. appendFields adds
        // the first name and URL, so the closing parenthesis has to be appended after both calls.
        StringBuilder sb = ErrorFactory.describe(this.userId, "GoalSettingUserItemUiState(userId=", ", lastName=", this.lastName);
        ProgressIndicator.appendFields(sb, ", firstName=", this.firstName, ", profileImageUrl=", this.profileImageUrl);
        sb.append(")");
        return sb.toString();
    }
}
