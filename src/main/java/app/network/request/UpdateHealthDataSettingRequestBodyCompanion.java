/*
 * Supplies the shared UpdateHealthDataSettingRequestBodySerializer instance as this type's
 * serializer.
 */
package app.network.request;

import serialization.KSerializer;

public final class UpdateHealthDataSettingRequestBodyCompanion {
    public KSerializer serializer() {
        return UpdateHealthDataSettingRequestBodySerializer.INSTANCE;
    }
}
