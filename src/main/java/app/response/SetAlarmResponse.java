/*
 * Carries the single integer id of a set-alarm response and rejects construction when the id
 * element was not decoded.
 */
package app.response;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SetAlarmResponse {
    public static final SerializerCompanion8 Companion = new SerializerCompanion8();
    public final int id;

    public SetAlarmResponse(int seen, int id) {
        // Bit 1 of seen marks id as read. If it is clear, the library throws a missing-field
        // exception using the descriptor from SetAlarmResponseSerializer.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SetAlarmResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetAlarmResponse)) {
            return false;
        }
        SetAlarmResponse setAlarmResponse = (SetAlarmResponse) other;

        return this.id == setAlarmResponse.id;
    }

    @Override
    public final int hashCode() {
        // The id itself serves as the hash, consistent with equals comparing only id.
        return this.id;
    }

    @Override
    public final String toString() {
        return u.w_2.f("SetAlarmResponse(id=", this.id, ")");
    }
}
