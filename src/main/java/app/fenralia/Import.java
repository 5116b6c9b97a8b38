/*
 * Serializable pair of a nullable userId and userName, compared by value; ImportSerializer
 * rebuilds it through the seenMask constructor.
 */
package app.fenralia;

import kotlin.jvm.internal.Intrinsics;
import ge.MessageFormatter;
import yn.Serializable;

@Serializable
public final class Import {
    public static final ImportSerializerCompanion Companion = new ImportSerializerCompanion();
    public final Long userId;
    public final String userName;

    /**
     * Bit 1 of seenMask marks userId as present and bit 2 marks userName; a clear bit sets that
     * field to null. For example, seenMask 2 gives an Import with only a userName.
     */
    public Import(int seenMask, Long userId, String userName) {
        if ((seenMask & 1) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((seenMask & 2) == 0) {
            this.userName = null;
        } else {
            this.userName = userName;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Import)) {
            return false;
        }
        Import other = (Import) obj;
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, other.userName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long userId = this.userId;
        // A null field hashes as 0, and userId's hash is multiplied by 31 before userName's is
        // added, which matches the two comparisons in equals.
        int hash = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        return hash + (userName != null ? userName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return MessageFormatter.concat("Import(userId=", this.userId, ", userName=", this.userName, ")");
    }

    public Import(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
