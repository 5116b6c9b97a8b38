/*
 * Stores one member of the family list as an immutable value: the user id, last and first names,
 * and an optional profile image URL. All four fields take part in equality and hashing. A missing
 * image counts as equal only to another missing image.
 */
package family;

import kotlin.jvm.internal.Intrinsics;

import n.ErrorFactory;

import t1.ProgressIndicator;

public final class FamilyListItemUiState {
    public final long userId;
    public final String lastName;
    public final String firstName;
    public final String profileImageUrl;

    /**
     * Null last or first names are rejected here; profileImageUrl may be null.
     */
    public FamilyListItemUiState(final long userId, final String lastName, final String firstName, final String profileImageUrl) {
        Intrinsics.checkNotNullParameter((Object) lastName, "lastName");
        Intrinsics.checkNotNullParameter((Object) firstName, "firstName");
        this.userId = userId;
        this.lastName = lastName;
        this.firstName = firstName;
        this.profileImageUrl = profileImageUrl;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FamilyListItemUiState)) {
            return false;
        }
        final FamilyListItemUiState familyListItemUiState = (FamilyListItemUiState) o;
        if (this.userId != familyListItemUiState.userId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.lastName, (Object) familyListItemUiState.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.firstName, (Object) familyListItemUiState.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.profileImageUrl, (Object) familyListItemUiState.profileImageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the id, last name and first name through ErrorFactory.hashCombine. It then adds
        // the image URL's hash, or 0 when the URL is null.
        final int combined = ErrorFactory.hashCombine(ErrorFactory.hashCombine(Long.hashCode(this.userId) * 31, this.lastName, 31), this.firstName, 31);
        final String profileImageUrl = this.profileImageUrl;
        int hashCode;
        if (profileImageUrl == null) {
            hashCode = 0;
        } else {
            hashCode = profileImageUrl.hashCode();
        }
        return combined + hashCode;
    }

    @Override
    public String toString() {
        // Builds text of the form FamilyListItemUiState(userId=…, lastName=…, firstName=…,
        // profileImageUrl=…), split across two helper calls.
        final StringBuilder builder = ErrorFactory.buildHeader(this.userId, "FamilyListItemUiState(userId=", ", lastName=", this.lastName);
        ProgressIndicator.appendFields(builder, ", firstName=", this.firstName, ", profileImageUrl=", this.profileImageUrl);
        return builder.append(")").toString();
    }
}
