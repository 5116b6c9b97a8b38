/*
 * Gson type token for deserializing JSON into a Map from Long to List<Integer>.
 */
package app.prefs;

import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class LongIntegerListMapToken extends TypeToken<Map<Long, ? extends List<? extends Integer>>> {
}
