package app.ralrevel.ui;

import kotlinx.serialization.KSerializer;

/**
 * Gives RalreVelDetail its generated serializer.
 */
public final class RalreVelDetailCompanion {

    public KSerializer serializer() {
        return RalreVelDetailSerializer.INSTANCE;
    }
}
