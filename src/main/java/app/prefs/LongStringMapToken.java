/*
 * Gson type token for deserializing JSON into a Map from Long to String.
 */
package app.prefs;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class LongStringMapToken extends TypeToken<Map<Long, ? extends String>> {
}
