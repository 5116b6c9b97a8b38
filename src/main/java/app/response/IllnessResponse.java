/*
 * Wraps the single required id of an illness response, with equality, hashing and text form all
 * based on that id.
 */
package app.response;

import app.serialize.Serializable2;
import app.serialize.internal.PluginExceptionsKt;
import app.text.TextHelpers;

@Serializable2
public final class IllnessResponse {
    public static final IllnessResponseCompanion Companion = new IllnessResponseCompanion();

    public final long id;

    public IllnessResponse(int i, long id) {
        // Bit 0 marks that id was read; any i without it reaches the missing-field helper with
        // expected mask 1.
        if (1 == (i & 1)) {
            this.id = id;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, IllnessResponseSerializer.INSTANCE.getDescriptor());
            // throw null ends this branch, so the final id need not be assigned; it raises
            // NullPointerException should the helper return.
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IllnessResponse)) {
            return false;
        }
        return this.id == ((IllnessResponse) obj).id;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together; e.g. id 5 hashes to 5.
        return Long.hashCode(this.id);
    }

    @Override
    public String toString() {
        return TextHelpers.wrapLong(this.id, "IllnessResponse(id=", ")");
    }
}
