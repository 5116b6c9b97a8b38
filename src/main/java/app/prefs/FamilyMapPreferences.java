/*
 * Stores per-family values as JSON maps keyed by family id in one SharedPreferences file, reading
 * them back with Gson and type tokens. The read methods share one pattern. A missing entry, or one
 * that decodes to null, yields an empty map. Any exception while reading or parsing is logged and
 * the key removed, so one malformed value does not fail every later read. The put helpers read the
 * current map, copy it into a mutable map, overwrite one family's entry and write the whole JSON
 * into an editor the caller supplies. saveSymptomState runs a lambda on the held dispatcher
 * through withContext.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Map;

import app.diary.HealthSettingsSuspendLambda;
import app.health.ElleNixSetting;
import kotlin.jvm.internal.Intrinsics;
import dt.Logger2;
import mm.Unit;
import nm.DefaultNavTransition;
import nm.MapFactory;
import nn.CoroutineLauncher;
import nn.Dispatcher;
import rm.CoroutineSingletons;
import sm.Continuation;

public final class FamilyMapPreferences {

    public final SharedPreferences preferences;
    /**
     * The dispatcher that saveSymptomState hands to withContext, so the saved work runs in that
     * context.
     */
    public final Dispatcher scope;

    public FamilyMapPreferences(SharedPreferences userLifecyclePreferences, Dispatcher scope) {
        Intrinsics.checkNotNullParameter(userLifecyclePreferences, "userLifecyclePreferences");
        this.preferences = userLifecyclePreferences;
        this.scope = scope;
    }

    /**
     * Static accessor that takes the instance explicitly. It returns the decoded setting order, or
     * the empty fallback when the key is absent, decodes to null, or throws.
     */
    public static final Map getHealthSettingOrder(FamilyMapPreferences familyMapPreferences) {
        SharedPreferences preferences = familyMapPreferences.preferences;
        Map emptyMap = DefaultNavTransition.EMPTY;
        try {
            String string = preferences.getString("key_health_setting_order", null);
            if (string != null) {
                // The type token carries the full generic map type, which a plain class literal
                // would lose to erasure.
                Map map = (Map) new Gson().fromJson(string, new HealthSettingsToken().type);
                if (map != null) {
                    return map;
                }
            }
            // The empty fallback is one shared instance, so callers that change the result should
            // copy it first, as the put helpers do with toMutableMap.
            return emptyMap;
        } catch (Exception e) {
            // unreadable stored value: log it and drop it
            Logger2.INSTANCE.log(e);
            SharedPreferences.Editor edit = preferences.edit();
            edit.remove("key_health_setting_order");
            edit.apply();
            return emptyMap;
        }
    }


    public final Object saveSymptomState(long familyId, ElleNixSetting symptom, Continuation continuation) {
        final Dispatcher coroutineScope = this.scope;
        Object withContext = CoroutineLauncher.withContext(coroutineScope, new HealthSettingsSuspendLambda(this, familyId, symptom, null, 2), continuation);
        // withContext either finishes, in which case Unit is returned, or returns the suspended
        // marker, which must be passed back unchanged so the caller suspends too.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    /**
     * Example: with stored {"5":1}, familyId 7 and value 3, the editor receives {"5":1,"7":3}.
     * Nothing is saved until the caller commits or applies editor.
     */
    public static final void putFamilyInt(FamilyMapPreferences familyMapPreferences, SharedPreferences.Editor editor, long familyId, String key, int value) {
        Map map = MapFactory.toMutableMap(familyMapPreferences.getFamilyIntMap(key));
        map.put(Long.valueOf(familyId), Integer.valueOf(value));

        editor.putString(key, new Gson().toJson(map));
    }

    public static final void putFamilyString(FamilyMapPreferences familyMapPreferences, SharedPreferences.Editor editor, long familyId, String key, String value) {
        // A null value is skipped entirely: no key is written and the stored map keeps any
        // existing entry for that family rather than removing it.
        if (value != null) {
            Map map = MapFactory.toMutableMap(familyMapPreferences.getFamilyStringMap(key));
            map.put(Long.valueOf(familyId), value);

            editor.putString(key, new Gson().toJson(map));
        }
    }

    /**
     * Same read-or-reset logic as getHealthSettingOrder, but for any key and with the int-valued
     * type token; a corrupt entry is removed through apply, which writes asynchronously.
     */
    public final Map getFamilyIntMap(String key) {
        SharedPreferences preferences = this.preferences;
        Map emptyMap = DefaultNavTransition.EMPTY;
        try {
            String string = preferences.getString(key, null);
            if (string != null) {
                Map map = (Map) new Gson().fromJson(string, new FamilyIntMapToken().type);
                if (map != null) {
                    return map;
                }
            }
            return emptyMap;
        } catch (Exception e) {
            Logger2.INSTANCE.log(e);
            SharedPreferences.Editor edit = preferences.edit();
            edit.remove(key);
            edit.apply();
            return emptyMap;
        }
    }

    /**
     * Identical to getFamilyIntMap except for the type token, which decodes string values instead
     * of ints.
     */
    public final Map getFamilyStringMap(String key) {
        SharedPreferences preferences = this.preferences;
        Map emptyMap = DefaultNavTransition.EMPTY;
        try {
            String string = preferences.getString(key, null);
            if (string != null) {
                Map map = (Map) new Gson().fromJson(string, new FamilyStringMapToken().type);
                if (map != null) {
                    return map;
                }
            }
            return emptyMap;
        } catch (Exception e) {
            Logger2.INSTANCE.log(e);
            SharedPreferences.Editor edit = preferences.edit();
            edit.remove(key);
            edit.apply();
            return emptyMap;
        }
    }
}
