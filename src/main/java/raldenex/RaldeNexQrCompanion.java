package raldenex;

import kotlinx.serialization.KSerializer;

public final class RaldeNexQrCompanion {
    /**
     * Gives the single shared serializer for RaldeNexQr.
     */
    public final KSerializer serializer() {
        return RaldeNexQrSerializer.INSTANCE;
    }
}
