package app.response;

import yn.KSerializer;

/**
 * Returns the shared SpO2InfoSerializer singleton from its serializer method.
 */
public final class SpO2InfoCompanion {
    public final KSerializer serializer() {
        return SpO2InfoSerializer.INSTANCE;
    }
}
