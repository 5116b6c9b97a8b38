/*
 * Returns the shared BpInfoSerializer.INSTANCE from serializer(); holds no state.
 */
package app.response;

import app.serialize.KSerializer;

public final class BpInfoCompanion {
    public final KSerializer serializer() {
        return BpInfoSerializer.INSTANCE;
    }
}
