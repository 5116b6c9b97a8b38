/*
 * Exposes the shared serializer instance for UpdateEmailRequestBody.
 */
package app.network.request;

import yn.KSerializer;

public final class UpdateEmailRequestBodyCompanion {
    public final KSerializer serializer() {
        return UpdateEmailRequestBodySerializer.INSTANCE;
    }
}
