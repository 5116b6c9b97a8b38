package app.response;

import yn.KSerializer;

/**
 * Returns the LoginResponseSerializer singleton from its serializer method.
 */
public final class SymptomListResponseCompanion2 {
    public final KSerializer serializer() {
        return LoginResponseSerializer.INSTANCE;
    }
}
