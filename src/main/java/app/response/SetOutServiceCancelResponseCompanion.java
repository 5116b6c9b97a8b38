/*
 * Returns the shared SetOutServiceCancelResponseSerializer.INSTANCE, so every call yields the same
 * serializer object.
 */
package app.response;

import serialization.KSerializer;

public final class SetOutServiceCancelResponseCompanion {
    public final KSerializer serializer() {
        return SetOutServiceCancelResponseSerializer.INSTANCE;
    }
}
