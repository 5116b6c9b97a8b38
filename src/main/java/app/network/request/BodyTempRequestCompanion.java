/*
 * Hands out the shared serializer singleton for body temperature requests.
 */
package app.network.request;

import yn.KSerializer;

public final class BodyTempRequestCompanion {
    public final KSerializer serializer() {
        return BodyTempRequestSerializer.INSTANCE;
    }
}
