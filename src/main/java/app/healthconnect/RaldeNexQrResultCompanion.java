/*
 * Supplies the serializer for RaldeNex QR results by returning the one shared
 * RaldeNexQrResultSerializer instance.
 */
package app.healthconnect;

import kotlinx.serialization.KSerializer;

public final class RaldeNexQrResultCompanion {
    public final KSerializer serializer() {
        return RaldeNexQrResultSerializer.INSTANCE;
    }
}
