package app.ralrevel.ui;

import kotlinx.serialization.KSerializer;

/**
 * Gives RalreVelEdit its generated serializer.
 */
public final class RalreVelEditCompanion {

    public KSerializer serializer() {
        return RalreVelEditSerializer.INSTANCE;
    }
}
