/*
 * Immutable value with an optional numeric user id, an optional user name and an isRaldeNex flag
 * that defaults to true. RaldeNexQrSerializer builds it through the mask constructor, which
 * requires the first two elements and supplies the default when the flag was not read. equals,
 * hashCode and toString cover all three fields.
 */
package raldenex;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import text.MessageFormatter;

@Serializable
public final class RaldeNexQr {
    public static final RaldeNexQrCompanion Companion = new RaldeNexQrCompanion();
    public final boolean isRaldeNex;
    public final Long userId;
    public final String userName;

    /**
     * Only the first two elements are required (mask 3); a missing isRaldeNex falls back to true.
     */
    public RaldeNexQr(int i10, Long l2, String str, boolean z10) {
        if (3 != (i10 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i10, 3, RaldeNexQrSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = l2;
        this.userName = str;
        // Example: mask 3 leaves bit 4 clear, so isRaldeNex becomes true whatever z10 is; mask 7
        // with z10 false keeps false.
        if ((i10 & 4) == 0) {
            this.isRaldeNex = true;
        } else {
            this.isRaldeNex = z10;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RaldeNexQr)) {
            return false;
        }
        RaldeNexQr raldeNexQr = (RaldeNexQr) other;
        return Intrinsics.areEqual(this.userId, raldeNexQr.userId) && Intrinsics.areEqual(this.userName, raldeNexQr.userName) && this.isRaldeNex == raldeNexQr.isRaldeNex;
    }

    @Override
    public final int hashCode() {
        Long l2 = this.userId;
        // A null userId or userName contributes 0; each step multiplies by 31 before the next
        // field is added.
        int iHashCode = (l2 == null ? 0 : l2.hashCode()) * 31;
        String str = this.userName;
        return Boolean.hashCode(this.isRaldeNex) + ((iHashCode + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Printed with the prefix Qr rather than the class name.
        StringBuilder sbQ = MessageFormatter.startBuilder("Qr(userId=", this.userId, ", userName=", this.userName, ", isRaldeNex=");
        return MessageFormatter.appendAndBuild(sbQ, this.isRaldeNex, ")");
    }

    /**
     * Direct constructor always sets isRaldeNex to true.
     */
    public RaldeNexQr(Long l2, String str) {
        this.userId = l2;
        this.userName = str;
        this.isRaldeNex = true;
    }
}
