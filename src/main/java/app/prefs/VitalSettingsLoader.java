/*
 * Reads a user's vital-input settings or latest-measurement dates from FamilyMapPreferences as
 * coroutine bodies, and stage selects the source. Stage 0 looks the user up in getUserMap. Stage 1
 * reads the flat input-setting keys, but only when the saved user id matches; stage 2 reads the
 * same settings from per-user maps; stage 3 and above read per-user latest dates. Callers run it
 * through apply, which rebuilds the instance with create and runs invokeSuspend at once. For
 * settings, an absent value falls back to MANUAL_INPUT's raw value before
 * ElleNixTypeLookup.fromRawValue decodes it.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.b4_2;

import app.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.scope.CoroutineScope;
import app.crash.CrashReporter;
import app.functions2.Transform2;
import app.health.RecordSource;
import app.health.ElleNixSetting;
import app.health.ElleNixTypeLookup;
import app.health.VitalLatestDates;
import app.kotlin.Unit;
import app.logging.Logger2;

public final class VitalSettingsLoader extends SuspendLambda implements Transform2 {

    /**
     * 0 is the user map entry, 1 flat settings, 2 per-user settings, and any other value per-user
     * dates.
     */
    public final int stage;
    public final FamilyMapPreferences store;
    /**
     * User whose entry, settings or dates are fetched; each branch looks it up as Long.valueOf of
     * this id.
     */
    public final long userId;

    /**
     * Shorthand that always builds stage 1, and create uses it for that stage.
     */
    public VitalSettingsLoader(long id, Continuation completion, FamilyMapPreferences prefs) {
        super(2, completion);
        this.stage = 1;
        userId = id;
        store = prefs;
    }

    public VitalSettingsLoader(FamilyMapPreferences prefs, long id, Continuation completion, int branch) {
        super(2, completion);
        this.stage = branch;
        store = prefs;
        userId = id;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        return ((VitalSettingsLoader) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        int branch = stage;
        // Keeps stages 0 to 2 and maps everything else to 3, so the default branch always runs as
        // stage 3.
        switch (branch) {
            case 0:
                return new VitalSettingsLoader(store, userId, completion, 0);
            case 1:
                return new VitalSettingsLoader(userId, completion, store);
            case 2:
                return new VitalSettingsLoader(store, userId, completion, 2);
            default:
                return new VitalSettingsLoader(store, userId, completion, 3);
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        int branch = stage;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        long id = userId;
        ElleNixSetting elleNixSetting = null;
        switch (branch) {
            case 0:
                b4_2.b(obj);
                // Returns the entry getUserMap holds under this id, with no further processing.
                return FamilyMapPreferences.getUserMap(store).get(Long.valueOf(id));
            case 1:
                // Settings stored flat in the preferences only apply to the user saved with them.
                b4_2.b(obj);
                SharedPreferences prefs = store.preferences;
                // With no saved user id the default -1 is compared, so a call with id -1 passes
                // and reads whatever flat values exist; any other non-matching id gets null.
                if (id == prefs.getLong("key_vital_input_setting_user_id", -1L)) {
                    try {
                        RecordSource manualInput = RecordSource.MANUAL_INPUT;
                        // Each key missing from the preferences defaults to MANUAL_INPUT's raw
                        // value before decoding; with only the weight key saved, the other six
                        // fields decode that default.
                        int intValue = prefs.getInt("key_vital_input_setting_blood_pressure", manualInput.getRawValue());
                        RecordSource bloodPressure = ElleNixTypeLookup.fromRawValue(intValue);
                        RecordSource weight = ElleNixTypeLookup.fromRawValue(prefs.getInt("key_vital_input_setting_weight", manualInput.getRawValue()));
                        RecordSource steps = ElleNixTypeLookup.fromRawValue(prefs.getInt("key_vital_input_setting_steps", manualInput.getRawValue()));
                        RecordSource temperature = ElleNixTypeLookup.fromRawValue(prefs.getInt("key_vital_input_setting_body_temperature", manualInput.getRawValue()));
                        RecordSource oxygen = ElleNixTypeLookup.fromRawValue(prefs.getInt("key_vital_input_setting_spo2", manualInput.getRawValue()));
                        RecordSource glucose = ElleNixTypeLookup.fromRawValue(prefs.getInt("key_vital_input_setting_blood_glucose", manualInput.getRawValue()));
                        RecordSource heartRate = ElleNixTypeLookup.fromRawValue(prefs.getInt("key_vital_input_setting_heart_rate", manualInput.getRawValue()));
                        elleNixSetting = new ElleNixSetting(bloodPressure, weight, steps, temperature, oxygen, glucose, heartRate);
                    } catch (Exception err) {
                        Logger2.ErrorLogger.logError(err);
                        CrashReporter.getInstance().recordException(err);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.remove("key_vital_input_setting_blood_pressure");
                        editor.apply();
                        SharedPreferences.Editor editor2 = prefs.edit();
                        editor2.remove("key_vital_input_setting_weight");
                        editor2.apply();
                        SharedPreferences.Editor editor3 = prefs.edit();
                        editor3.remove("key_vital_input_setting_steps");
                        editor3.apply();
                        SharedPreferences.Editor editor4 = prefs.edit();
                        editor4.remove("key_vital_input_setting_body_temperature");
                        editor4.apply();
                        SharedPreferences.Editor editor5 = prefs.edit();
                        editor5.remove("key_vital_input_setting_spo2");
                        editor5.apply();
                        SharedPreferences.Editor editor6 = prefs.edit();
                        editor6.remove("key_vital_input_setting_blood_glucose");
                        editor6.apply();
                        SharedPreferences.Editor editor7 = prefs.edit();
                        editor7.remove("key_vital_input_setting_heart_rate");
                        editor7.apply();
                    }
                }
                return elleNixSetting;
            case 2:
                b4_2.b(obj);
                // The blood pressure map decides whether this user has saved settings. If the id
                // is absent there, the result is null even when other maps hold values for it.
                if (store.getFamilyIntMap("key_vital_input_setting_blood_pressure").keySet().contains(Long.valueOf(id))) {
                    Integer bloodPressureValue = (Integer) store.getFamilyIntMap("key_vital_input_setting_blood_pressure").get(Long.valueOf(id));
                    // A present key with a null value falls back to MANUAL_INPUT's raw value, as
                    // do the other six settings when their maps lack the id.
                    int rawVal = bloodPressureValue != null ? bloodPressureValue.intValue() : RecordSource.MANUAL_INPUT.getRawValue();
                    RecordSource bloodPressure = ElleNixTypeLookup.fromRawValue(rawVal);
                    Integer weightValue = (Integer) store.getFamilyIntMap("key_vital_input_setting_weight").get(Long.valueOf(id));
                    RecordSource weight = ElleNixTypeLookup.fromRawValue(weightValue != null ? weightValue.intValue() : RecordSource.MANUAL_INPUT.getRawValue());
                    Integer stepsValue = (Integer) store.getFamilyIntMap("key_vital_input_setting_steps").get(Long.valueOf(id));
                    RecordSource steps = ElleNixTypeLookup.fromRawValue(stepsValue != null ? stepsValue.intValue() : RecordSource.MANUAL_INPUT.getRawValue());
                    Integer temperatureValue = (Integer) store.getFamilyIntMap("key_vital_input_setting_body_temperature").get(Long.valueOf(id));
                    RecordSource temperature = ElleNixTypeLookup.fromRawValue(temperatureValue != null ? temperatureValue.intValue() : RecordSource.MANUAL_INPUT.getRawValue());
                    Integer oxygenValue = (Integer) store.getFamilyIntMap("key_vital_input_setting_spo2").get(Long.valueOf(id));
                    RecordSource oxygen = ElleNixTypeLookup.fromRawValue(oxygenValue != null ? oxygenValue.intValue() : RecordSource.MANUAL_INPUT.getRawValue());
                    Integer glucoseValue = (Integer) store.getFamilyIntMap("key_vital_input_setting_blood_glucose").get(Long.valueOf(id));
                    RecordSource glucose = ElleNixTypeLookup.fromRawValue(glucoseValue != null ? glucoseValue.intValue() : RecordSource.MANUAL_INPUT.getRawValue());
                    Integer heartRateValue = (Integer) store.getFamilyIntMap("key_vital_input_setting_heart_rate").get(Long.valueOf(id));
                    RecordSource heartRate = ElleNixTypeLookup.fromRawValue(heartRateValue != null ? heartRateValue.intValue() : RecordSource.MANUAL_INPUT.getRawValue());
                    // Arguments go in the same order as in stage 1: blood pressure, weight, steps,
                    // temperature, spo2, glucose, heart rate.
                    elleNixSetting = new ElleNixSetting(bloodPressure, weight, steps, temperature, oxygen, glucose, heartRate);
                }
                return elleNixSetting;
            default:
                b4_2.b(obj);
                // Each date is looked up on its own; a map without this id leaves only that field
                // null, and the result itself is never null.
                String bpmDate = (String) store.getFamilyStringMap("key_latest_bpm_date").get(Long.valueOf(id));
                String weightDate = (String) store.getFamilyStringMap("key_latest_weight_date").get(Long.valueOf(id));
                String stepDate = (String) store.getFamilyStringMap("key_latest_step_date").get(Long.valueOf(id));
                String temperatureDate = (String) store.getFamilyStringMap("key_latest_temperature_date").get(Long.valueOf(id));
                String spo2Date = (String) store.getFamilyStringMap("key_latest_spo2_date").get(Long.valueOf(id));
                String glucoseDate = (String) store.getFamilyStringMap("key_latest_glucose_date").get(Long.valueOf(id));
                String heartRateDate = (String) store.getFamilyStringMap("key_latest_hr_date").get(Long.valueOf(id));
                // The constructor takes bpm, temperature, spo2, heart rate, glucose, weight and
                // steps in that order, unlike the read order above.
                return new VitalLatestDates(bpmDate, temperatureDate, spo2Date, heartRateDate, glucoseDate, weightDate, stepDate);
        }
    }
}
