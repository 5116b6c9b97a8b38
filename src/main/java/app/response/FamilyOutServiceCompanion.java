package app.response;

import yn.KSerializer;

/**
 * Returns the shared FamilyOutServiceSerializer singleton as this type's serializer.
 */
public final class FamilyOutServiceCompanion {
    public final KSerializer serializer() {
        return FamilyOutServiceSerializer.INSTANCE;
    }
}
