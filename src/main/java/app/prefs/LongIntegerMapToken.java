/*
 * Gson type token for deserializing JSON into a Map from Long to Integer.
 */
package app.prefs;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class LongIntegerMapToken extends TypeToken<Map<Long, ? extends Integer>> {
}
