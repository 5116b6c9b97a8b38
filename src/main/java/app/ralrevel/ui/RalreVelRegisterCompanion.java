package app.ralrevel.ui;

import kotlinx.serialization.KSerializer;

/**
 * Companion accessor returning the generated RalreVelRegister serializer singleton.
 */
public final class RalreVelRegisterCompanion {
    public final KSerializer serializer() {
        return RalreVelRegisterSerializer.INSTANCE;
    }
}
