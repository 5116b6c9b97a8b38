/*
 * Carries an optional user id and user name as a serializable value with field-by-field equality,
 * and either field may be null. The two-argument constructor is for ordinary code; the other is
 * called by FamilyAccountShareSerializer, which reports through a bit mask which fields the input
 * held.
 */
package family;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class FamilyAccountShare
{
    public final Long userId;
    public final String userName;
    public static final FamilyAccountShareCompanion Companion;
    
    static {
        Companion = new FamilyAccountShareCompanion();
    }
    
    // Used by the serializer; the bits of seen1 tell which fields were read.
    public FamilyAccountShare(final int seen1, final Long userId, final String userName) {
        // Bit value 1 keeps userId and bit value 2 keeps userName; a clear bit forces null even if
        // an argument was passed, so seen1 of 2 yields a null userId and the given userName.
        if ((seen1 & 0x1) == 0x0) {
            this.userId = null;
        }
        else {
            this.userId = userId;
        }
        if ((seen1 & 0x2) == 0x0) {
            this.userName = null;
        }
        else {
            this.userName = userName;
        }
    }
    
    public FamilyAccountShare(final Long userId, final String userName) {
        this.userId = userId;
        this.userName = userName;
    }
    
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FamilyAccountShare)) {
            return false;
        }
        final FamilyAccountShare familyAccountShare = (FamilyAccountShare)o;
        return Intrinsics.areEqual((Object)this.userId, (Object)familyAccountShare.userId) && Intrinsics.areEqual((Object)this.userName, (Object)familyAccountShare.userName);
    }
    
    @Override
    public final int hashCode() {
        final Long userId = this.userId;
        int userNameHash = 0;
        int userIdHash;
        if (userId == null) {
            userIdHash = 0;
        }
        else {
            userIdHash = userId.hashCode();
        }
        final String userName = this.userName;
        if (userName != null) {
            userNameHash = userName.hashCode();
        }
        // A null field contributes 0, so a share with both fields null hashes to 0.
        return userIdHash * 31 + userNameHash;
    }
    
    @Override
    public final String toString() {
        return "FamilyAccountShare(userId=" + this.userId + ", userName=" + this.userName + ")";
    }
}
