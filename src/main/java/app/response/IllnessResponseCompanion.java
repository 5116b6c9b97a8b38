package app.response;

import app.serialize.KSerializer;

/**
 * Gives callers the illness response serializer by returning its INSTANCE field.
 */
public final class IllnessResponseCompanion {
    public final KSerializer serializer() {
        return IllnessResponseSerializer.INSTANCE;
    }
}
