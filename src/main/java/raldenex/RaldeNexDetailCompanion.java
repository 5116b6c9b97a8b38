package raldenex;

import app.serialize.KSerializer;

/**
 * Gives access to the serializer for RaldeNexDetail.
 */
public final class RaldeNexDetailCompanion {
    public final KSerializer serializer() {
        return RaldeNexDetailSerializer.INSTANCE;
    }
}
