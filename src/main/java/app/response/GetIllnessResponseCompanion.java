/*
 * Returns the shared GetIllnessResponseSerializer.INSTANCE from serializer(); holds no state.
 */
package app.response;

import app.serialize.KSerializer;

public final class GetIllnessResponseCompanion {
    public final KSerializer serializer() {
        return GetIllnessResponseSerializer.INSTANCE;
    }
}
