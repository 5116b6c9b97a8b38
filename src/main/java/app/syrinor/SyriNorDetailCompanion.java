package app.syrinor;

import kotlinx.serialization.KSerializer;

/**
 * Gives SyriNorDetail its generated serializer.
 */
public final class SyriNorDetailCompanion {
    public final KSerializer serializer() {
        return SyriNorDetailSerializer.INSTANCE;
    }
}
