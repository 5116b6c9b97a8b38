/*
 * Gson type token for maps from long keys to Symptom lists.
 */
package app.prefs;

import java.util.List;
import java.util.Map;

import app.health.Symptom;
import com.google.gson.reflect.TypeToken;

public final class FamilySymptomsTypeToken extends TypeToken<Map<Long, List<? extends Symptom>>> {
}
