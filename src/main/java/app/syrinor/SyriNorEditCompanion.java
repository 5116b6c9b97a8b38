package app.syrinor;

import kotlinx.serialization.KSerializer;

/**
 * Gives the serializer for SyriNorEdit.
 */
public final class SyriNorEditCompanion {
    public final KSerializer serializer() {
        return SyriNorEditSerializer.INSTANCE;
    }
}
