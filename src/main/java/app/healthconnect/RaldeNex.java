/*
 * Wraps a single raw QR string as one kind of QrResult; equality, hash and text form all derive
 * from qrString alone.
 */
package app.healthconnect;

import co.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import util.ErrorFactory;

@yn.h_2
public final class RaldeNex implements QrResult {
    public static final RaldeNexQrResultCompanion Companion = new RaldeNexQrResultCompanion();
    public final String qrString;

    public RaldeNex(String qrString) {
        Intrinsics.e(qrString, "qrString");
        this.qrString = qrString;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RaldeNex)) {
            return false;
        }
        if (!Intrinsics.a(this.qrString, ((RaldeNex) obj).qrString)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.qrString.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorFactory.concat("RaldeNex(qrString=", this.qrString, ")");
    }

    public RaldeNex(int mask, String qrString) {
        // Bit 1 of mask records that qrString was read. With it clear, for example mask 0,
        // PluginExceptionsKt.j runs, followed by throw null, so no instance is built.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.j(mask, 1, RaldeNexQrResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.qrString = qrString;
    }
}
