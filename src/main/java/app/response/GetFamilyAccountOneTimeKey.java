/*
 * Wraps a single required string, key, read from a response. The serializer-facing constructor
 * refuses input without it, and equals, hashCode and toString all come from that one value.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GetFamilyAccountOneTimeKey {
    public static final GetFamilyAccountOneTimeKeyCompanion Companion = new GetFamilyAccountOneTimeKeyCompanion();
    public final String key;

    // Used by the generated serializer; seenMask marks the fields that were read.
    public GetFamilyAccountOneTimeKey(int seenMask, String key) {
        // Bit 0 is the only field bit, so a mask without it means key was never read.
        if(1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, GetFamilyAccountOneTimeKeySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
    }

    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof GetFamilyAccountOneTimeKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, ((GetFamilyAccountOneTimeKey)object).key);
    }

    public final int hashCode() {
        // Returns the string hash of key, so two objects with equal keys hash alike.
        return this.key.hashCode();
    }

    public final String toString() {
        return n.e0_2.o("GetFamilyAccountOneTimeKey(key=", this.key, ")");
    }
}
