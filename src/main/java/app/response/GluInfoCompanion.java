package app.response;

import app.serialize.KSerializer;

/**
 * Gives callers the glucose-info serializer by returning its INSTANCE field.
 */
public final class GluInfoCompanion {
    public final KSerializer serializer() {
        return GluInfoSerializer.INSTANCE;
    }
}
