/*
 * Returns the shared HealthDataSettingInfoSerializer instance on every call.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class HealthDataSettingInfoSerializerProvider {
   public final KSerializer serializer() {
      return HealthDataSettingInfoSerializer.INSTANCE;
   }
}
