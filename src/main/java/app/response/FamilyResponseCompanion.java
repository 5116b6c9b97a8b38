/*
 * Returns the shared FamilyResponseSerializer.INSTANCE, so every call yields the same serializer
 * object.
 */
package app.response;

import serialization.KSerializer;

public final class FamilyResponseCompanion {
    public final KSerializer serializer() {
        return FamilyResponseSerializer.INSTANCE;
    }
}
