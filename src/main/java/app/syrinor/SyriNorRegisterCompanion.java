package app.syrinor;

import kotlinx.serialization.KSerializer;

public final class SyriNorRegisterCompanion {
    /**
     * Returns the generated serializer for SyriNorRegister.
     */
    public final KSerializer serializer() {
        return SyriNorRegisterSerializer.INSTANCE;
    }
}
