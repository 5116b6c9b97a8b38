/*
 * Value type for one family member row: a user id, last and first names, and an optional profile
 * image URL. equals, hashCode and toString cover all four fields.
 */
package app.actions;

public final class FamilyListItemUiState {
    public final long userId;
    public final String lastName;
    public final String firstName;
    /**
     * May be null. equals compares it with cn.k.a, and hashCode counts a null as 0.
     */
    public final String profileImageUrl;

    public FamilyListItemUiState(long j, String str, String str2, String str3) {
        cn.k.e(str, "lastName");
        cn.k.e(str2, "firstName");
        this.userId = j;
        this.lastName = str;
        this.firstName = str2;
        this.profileImageUrl = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyListItemUiState)) {
            return false;
        }
        FamilyListItemUiState familyListItemUiState = (FamilyListItemUiState) obj;
        return this.userId == familyListItemUiState.userId && cn.k.a(this.lastName, familyListItemUiState.lastName) && cn.k.a(this.firstName, familyListItemUiState.firstName) && cn.k.a(this.profileImageUrl, familyListItemUiState.profileImageUrl);
    }

    public final int hashCode() {
        // userId, lastName and firstName are folded with multiplier 31 through n.e0_2.d, and the
        // image URL hash is added after that.
        int d = n.e0_2.d(n.e0_2.d(Long.hashCode(this.userId) * 31, this.lastName, 31), this.firstName, 31);
        String str = this.profileImageUrl;
        return d + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // The printed label is MedicalServiceFamilyListItemUiState rather than the class name.
        StringBuilder s = n.e0_2.s(this.userId, "MedicalServiceFamilyListItemUiState(userId=", ", lastName=", this.lastName);
        t1.g_2.k(s, ", firstName=", this.firstName, ", profileImageUrl=", this.profileImageUrl);
        s.append(")");
        return s.toString();
    }
}
