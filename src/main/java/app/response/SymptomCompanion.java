/*
 * Returns the shared SymptomSerializer singleton whenever a serializer for this class is
 * requested.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class SymptomCompanion {
    public final KSerializer serializer() {
        return SymptomSerializer.INSTANCE;
    }
}
