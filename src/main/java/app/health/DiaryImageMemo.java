/*
 * Wraps a single image id as a serializable value. The two-argument constructor is the
 * deserializing path, and it rejects input whose presence mask lacks the id.
 */
package app.health;

import formatting.MessageFormatter;
import serialization.Serializable;
import serialization.internal.PluginExceptionsKt;

@Serializable
public final class DiaryImageMemo {
    public static final DiaryImageMemoCompanion Companion = new DiaryImageMemoCompanion();
    public final long imageId;

    // deserialization constructor; the id is required
    public DiaryImageMemo(int seenFields, long imageId) {
        // Bit 0 of seenFields marks imageId as present, so a mask of 1 or 3 passes. A mask of 0 or
        // 2 goes to PluginExceptionsKt.j with the expected mask 1 and the descriptor; if that call
        // returns, throw null raises a NullPointerException, so no instance is built without an
        // id.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.j(seenFields, 1, DiaryImageMemoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.imageId = imageId;
    }

    public DiaryImageMemo(long imageId) {
        this.imageId = imageId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryImageMemo)) {
            return false;
        }
        return this.imageId == ((DiaryImageMemo) obj).imageId;
    }

    public final int hashCode() {
        return Long.hashCode(this.imageId);
    }

    public final String toString() {
        return MessageFormatter.formatLong(this.imageId, "DiaryImageMemo(id=", ")");
    }
}
