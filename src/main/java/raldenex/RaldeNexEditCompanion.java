package raldenex;

import kotlinx.serialization.KSerializer;

public final class RaldeNexEditCompanion {
    /**
     * Gives the single shared serializer for RaldeNexEdit.
     */
    public final KSerializer serializer() {
        return RaldeNexEditSerializer.INSTANCE;
    }
}
