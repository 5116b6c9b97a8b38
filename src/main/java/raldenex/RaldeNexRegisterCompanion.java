package raldenex;

import kotlinx.serialization.KSerializer;

public final class RaldeNexRegisterCompanion {
    /**
     * Gives the single shared serializer for RaldeNexRegister.
     */
    public final KSerializer serializer() {
        return RaldeNexRegisterSerializer.INSTANCE;
    }
}
