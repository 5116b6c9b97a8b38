/*
 * Gson type token for maps from long keys to lists of longs.
 */
package app.prefs;

import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class FamilySymptomIdsTypeToken extends TypeToken<Map<Long, List<? extends Long>>> {
}
