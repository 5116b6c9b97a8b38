/*
 * Returns the shared SetAlarmResponseSerializer.INSTANCE from serializer(); holds no state.
 */
package app.response;

import app.serialize.KSerializer;

public final class SetAlarmResponseCompanion {
    public final KSerializer serializer() {
        return SetAlarmResponseSerializer.INSTANCE;
    }
}
