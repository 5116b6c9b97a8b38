/*
 * Holds the single required long id of a serializable response. The constructor checks bit 0 of
 * the decoder's mask and throws a missing-field error when that bit is clear. Equality compares
 * the id, hashCode is Long.hashCode of the id, and toString builds its text through
 * MessageFormatter.
 */
package app.response;

import ge.MessageFormatter;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RegisterSyriNorResponse {
    public static final RegisterSyriNorResponseCompanion Companion = new RegisterSyriNorResponseCompanion();
    public final long id;

    public RegisterSyriNorResponse(int seen, long id) {
        super();
        // For example, seen=0 fails, and any odd mask passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RegisterSyriNorResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RegisterSyriNorResponse)) {
            return false;
        } else {
            RegisterSyriNorResponse that = (RegisterSyriNorResponse)other;
            return this.id == that.id;
        }
    }

    public int hashCode() {
        return Long.hashCode(this.id);
    }

    public String toString() {
        // Produces RegisterSyriNorResponse(id=<id>).
        return MessageFormatter.format(this.id, "RegisterSyriNorResponse(id=", ")");
    }
}
