/*
 * Hands out the one shared serializer instance for CheckQrCodeExpiryRequestBody values.
 */
package app.network.request;

import kotlinx.serialization.KSerializer;

public final class CheckQrCodeExpiryRequestBodyCompanion {
    public final KSerializer serializer() {
        return CheckQrCodeExpiryRequestBodySerializer.INSTANCE;
    }
}
