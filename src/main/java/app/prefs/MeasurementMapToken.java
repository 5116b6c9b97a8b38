/*
 * Gson type token for deserializing JSON into a Map from Long to HealthDataInfo.
 */
package app.prefs;

import java.util.Map;

import app.health.HealthDataInfo;
import com.google.gson.reflect.TypeToken;

public final class MeasurementMapToken extends TypeToken<Map<Long, HealthDataInfo>> {
}
