/*
 * Returns the shared GetDialysisResponseSerializer.INSTANCE from serializer(); holds no state.
 */
package app.response;

import app.serialize.KSerializer;

public final class GetDialysisResponseCompanion {
    public final KSerializer serializer() {
        return GetDialysisResponseSerializer.INSTANCE;
    }
}
