/*
 * Returns the shared MynaPrescriptionSerializer singleton whenever a serializer for this class is
 * requested.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class MynaPrescriptionCompanion {
    public final KSerializer serializer() {
        return MynaPrescriptionSerializer.INSTANCE;
    }
}
