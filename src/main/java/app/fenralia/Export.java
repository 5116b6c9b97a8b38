/*
 * Holds an optional user id and user name, with value equality and a toString built by
 * MessageFormatter. It is marked @Serializable; ExportSerializer builds it through the mask
 * constructor, and the Companion exposes that serializer. The two-argument constructor stores both
 * values as given.
 */
package app.fenralia;

import app.text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Export {
    /**
     * serializer() on this instance returns ExportSerializer.INSTANCE.
     */
    public static final ExportCompanion Companion = new ExportCompanion();
    public final Long userId;
    public final String userName;

    // Bit 1 of mask marks a decoded userId, bit 2 a decoded userName; absent fields stay null.
    public Export(int mask, Long userId, String userName) {
        if ((mask & 1) == 0) {
            userId = null;
        }
        this.userId = userId;
        if ((mask & 2) == 0) {
            userName = null;
        }
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Export)) {
            return false;
        }
        Export other = (Export) o;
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
        Long id = this.userId;
        // A null field contributes 0, so the result is 31 * hash(userId) + hash(userName).
        // Export(null, null) hashes to 0, and two exports with equal fields always share a hash.
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.userName;
        return hash + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return MessageFormatter.formatExport("Export(userId=", this.userId, ", userName=", this.userName, ")");
    }

    /**
     * Unlike the mask constructor, this one keeps both arguments unchanged, nulls included.
     */
    public Export(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
