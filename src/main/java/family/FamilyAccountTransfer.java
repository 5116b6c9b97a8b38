/*
 * Holds a user id for a family account transfer and can be built by kotlinx.serialization.
 * Equality, hashing and the string form all depend on userId alone.
 */
package family;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import strings.MessageFormatter;

@Serializable
public final class FamilyAccountTransfer {
    public static final Companion Companion = new Companion();
    public final long userId;

    /**
     * Constructor for the serializer: bit 0 of `seen` tells whether userId was present in the
     * input, and a missing userId throws a missing-field exception.
     */
    public FamilyAccountTransfer(int seen, long userId) {
        if ((seen & 1) != 0) {
            this.userId = userId;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FamilyAccountTransferSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FamilyAccountTransfer)) {
            return false;
        }
        // Two transfers are equal exactly when their userId values match.
        return this.userId == ((FamilyAccountTransfer) other).userId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.userId);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Wraps the id in the "FamilyAccountTransfer(userId=" prefix and ")" suffix.
        return MessageFormatter.format(this.userId, "FamilyAccountTransfer(userId=", ")");
    }

    /**
     * Direct constructor for code that already holds an id.
     */
    public FamilyAccountTransfer(long userId) {
        this.userId = userId;
    }
}
