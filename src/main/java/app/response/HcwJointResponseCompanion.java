/*
 * Returns the shared HcwJointResponseSerializer.INSTANCE from serializer(); holds no state.
 */
package app.response;

import app.serialize.KSerializer;

public final class HcwJointResponseCompanion {
    public final KSerializer serializer() {
        return HcwJointResponseSerializer.INSTANCE;
    }
}
