/*
 * Exposes the shared serializer instance for GroupRequestBody.
 */
package app.network.request;

import yn.KSerializer;

public final class GroupRequestBodyCompanion {
    public final KSerializer serializer() {
        return GroupRequestBodySerializer.INSTANCE;
    }
}
