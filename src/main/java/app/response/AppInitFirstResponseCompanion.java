package app.response;

import kotlinx.serialization.KSerializer;

/**
 * Hands callers the AppInitFirstResponseSerializer singleton through serializer().
 */
public final class AppInitFirstResponseCompanion {

    public final KSerializer serializer() {
        return AppInitFirstResponseSerializer.INSTANCE;
    }
}
