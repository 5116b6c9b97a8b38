/*
 * Returns the shared HcwJointRequestBodySerializer instance as the serializer for this type.
 */
package app.network.request;

import serialization.KSerializer;

public final class HcwJointRequestBodyCompanion {
    public KSerializer serializer() {
        return HcwJointRequestBodySerializer.INSTANCE;
    }
}
