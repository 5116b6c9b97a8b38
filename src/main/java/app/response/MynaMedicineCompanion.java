package app.response;

import app.serialize.KSerializer;

/**
 * Gives callers the MynaMedicine serializer by returning its INSTANCE field.
 */
public final class MynaMedicineCompanion {
    public final KSerializer serializer() {
        return MynaMedicineSerializer.INSTANCE;
    }
}
