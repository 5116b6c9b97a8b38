/*
 * Serializable key carrying one family member's userId. It is compared, hashed and printed by that
 * id alone.
 */
package family;

import format.MessageFormatter;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FamilyEdit {
    /**
     * Gives callers access to the generated serializer through serializer().
     */
    public static final FamilyEditCompanion Companion = new FamilyEditCompanion();
    public final long userId;

    /**
     * Deserialization path. Bit 1 of seen records that userId was read; if that bit is missing,
     * throwMissingFieldException reports the absent field using FamilyEditSerializer's descriptor.
     */
    public FamilyEdit(int seen, long userId) {
        if((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FamilyEditSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
    }

    public FamilyEdit(long userId) {
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FamilyEdit)) {
            return false;
        }
        return this.userId == ((FamilyEdit)other).userId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.userId);
    }

    @Override
    public final String toString() {
        return MessageFormatter.wrap(this.userId, "FamilyEdit(userId=", ")");
    }
}
