/*
 * Serializable value carrying a single userId, with equality and hash based on that id alone. The
 * two-argument constructor is the deserialization entry point; its int argument flags which fields
 * were read.
 */
package family;

import app.serialize.Serializable2;
import app.serialize.plugin.PluginExceptionsKt;
import app.text.MessageFormatter;

@Serializable2
public final class FamilyDetail {
    public static final FamilyDetailCompanion Companion = new FamilyDetailCompanion();
    public final long userId;

    public FamilyDetail(int i, long j) {
        // Bit 0 marks userId as read. The serializer passes 1 after decoding it, and 1 & 1 = 1
        // passes. For absent input it passes 0, which goes to throwMissingFieldException; if that
        // call returns, throw null still aborts construction.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, FamilyDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyDetail)) {
            return false;
        }
        return this.userId == ((FamilyDetail) obj).userId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.userId);
    }

    @Override
    public final String toString() {
        return MessageFormatter.format(this.userId, "FamilyDetail(userId=", ")");
    }

    public FamilyDetail(long j) {
        this.userId = j;
    }
}
