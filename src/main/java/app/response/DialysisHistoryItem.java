/*
 * Holds a required name and value string pair for serialization. The constructor rejects the
 * object unless both bits of the decoder's mask are set. equals, hashCode and toString cover the
 * two fields in the same order.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import u.StringConcat;

@Serializable
public final class DialysisHistoryItem {
    public static final SerializerProviderF Companion = new SerializerProviderF();
    public final String name;
    public final String value;

    public DialysisHistoryItem(String name, int seen, String value) {
        super();
        // 3 means bit 0 (name) and bit 1 (value). For example, seen=2 lacks name and throws
        // MissingFieldException.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DialysisHistoryItemSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.name = name;
            this.value = value;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DialysisHistoryItem)) {
            return false;
        } else {
            DialysisHistoryItem that = (DialysisHistoryItem)other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, that.value);
            }
        }
    }

    public int hashCode() {
        // Calls hashCode on both strings directly, so name and value must be non-null. The result
        // is name.hashCode()*31 + value.hashCode().
        int result = this.name.hashCode();
        return result * 31 + this.value.hashCode();
    }

    public String toString() {
        return StringConcat.concat("DialysisHistoryItem(name=", this.name, ", value=", this.value, ")");
    }
}
