/*
 * Loads two groups of health settings from flat SharedPreferences keys as coroutine bodies, and
 * stage chooses which. Stage 0 decodes the saved ordering of health items from a JSON string. Any
 * other stage gathers seven latest-measurement date strings into a VitalLatestDates. Callers run
 * it through apply, which builds a fresh instance via create and runs invokeSuspend at once with
 * Unit. Both stages treat a read or parse failure as bad data: they log it and remove the keys
 * they read, so the next load returns null or all-null dates instead of failing again.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.b4_2;

import app.collections.ArrayUtils;
import app.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.scope.CoroutineScope;
import app.functions2.Transform2;
import app.health.VitalLatestDates;
import app.json.serializers.JsonParser;
import app.json.serializers.HealthOrderTypeToken;
import app.kotlin.Unit;
import app.crash.CrashReporter;
import app.logging.Logger2;

import java.util.List;

public final class HealthSettingsLoader extends SuspendLambda implements Transform2 {

    /**
     * Holder whose preferences field both stages read, and edit after a failure.
     */
    public final FamilyMapPreferences store;
    /**
     * Selects the branch in create and invokeSuspend: 0 reads the order, and every other value
     * reads the dates.
     */
    public final int stage;

    public HealthSettingsLoader(FamilyMapPreferences prefs, Continuation completion, int branch) {
        super(2, completion);
        this.stage = branch;
        store = prefs;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        // Runs the body synchronously on a new instance, so the returned value is the loaded
        // result itself. Neither branch returns the suspension marker.
        return ((HealthSettingsLoader) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        // Any stage other than 0 becomes 1, so a new instance always takes one of the two branches
        // of invokeSuspend.
        switch (stage) {
            case 0:
                return new HealthSettingsLoader(store, completion, 0);
            default:
                return new HealthSettingsLoader(store, completion, 1);
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        int branch = stage;
        Object result = null;

        switch (branch) {
            case 0:
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                try {
                    // A missing key yields null, which skips parsing and makes the method return
                    // null rather than an empty list.
                    String val = store.preferences.getString("key_health_setting_order", null);
                    if (val != null) {
                        // Gson decodes the JSON into an int array using the HealthOrderTypeToken
                        // type, and ArrayUtils turns it into a List; a stored "[3,1,2]" gives the
                        // list 3, 1, 2.
                        List<Integer> list = ArrayUtils.toList((int[]) JsonParser.gson.fromJson(val, HealthOrderTypeToken.TYPE));
                        result = list;
                    }
                } catch (Exception err) {
                    Logger2.ErrorLogger.logError(err);
                    CrashReporter.getInstance().recordException(err);
                    SharedPreferences prefs = store.preferences;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.remove("key_health_setting_order");
                    editor.apply();
                }

                return result;

            default:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                try {
                    SharedPreferences pref = store.preferences;
                    // Each date is read on its own, and an absent key leaves only that field null
                    // instead of failing the whole load.
                    String bpmDate = pref.getString("key_latest_bpm_date", null);
                    pref = store.preferences;
                    String weightDate = pref.getString("key_latest_weight_date", null);
                    pref = store.preferences;
                    String stepDate = pref.getString("key_latest_step_date", null);
                    pref = store.preferences;
                    String temperatureDate = pref.getString("key_latest_temperature_date", null);
                    pref = store.preferences;
                    String spo2Date = pref.getString("key_latest_spo2_date", null);
                    pref = store.preferences;
                    String glucoseDate = pref.getString("key_latest_glucose_date", null);
                    pref = store.preferences;
                    String heartRateDate = pref.getString("key_latest_hr_date", null);

                    // The constructor takes bpm, temperature, spo2, heart rate, glucose, weight
                    // and steps in that order, which differs from the read order above; match the
                    // arguments by name when editing.
                    return new VitalLatestDates(bpmDate, temperatureDate, spo2Date, heartRateDate, glucoseDate, weightDate, stepDate);
                } catch (Exception err) {
                    // Unlike the order branch, this failure is only logged and not sent to
                    // CrashReporter. All seven date keys are removed, each through its own editor.
                    Logger2.ErrorLogger.logError(err);
                    SharedPreferences prefs = store.preferences;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.remove("key_latest_bpm_date");
                    editor.apply();
                    prefs = store.preferences;
                    editor = prefs.edit();
                    editor.remove("key_latest_weight_date");
                    editor.apply();
                    prefs = store.preferences;
                    editor = prefs.edit();
                    editor.remove("key_latest_step_date");
                    editor.apply();
                    prefs = store.preferences;
                    editor = prefs.edit();
                    editor.remove("key_latest_temperature_date");
                    editor.apply();
                    prefs = store.preferences;
                    editor = prefs.edit();
                    editor.remove("key_latest_spo2_date");
                    editor.apply();
                    prefs = store.preferences;
                    editor = prefs.edit();
                    editor.remove("key_latest_glucose_date");
                    editor.apply();
                    prefs = store.preferences;
                    editor = prefs.edit();
                    editor.remove("key_latest_hr_date");
                    editor.apply();
                }

                // Reached only after a failure. It returns an all-null result, so this branch
                // never gives the caller a null VitalLatestDates.
                return new VitalLatestDates(null, null, null, null, null, null, null);
        }
    }
}
