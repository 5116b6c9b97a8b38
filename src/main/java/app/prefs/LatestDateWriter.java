/*
 * Persists one latest-measurement date string for a given user as a coroutine body, and stage
 * picks which vital's preference key receives it. The caller supplies the store, user id, date and
 * stage. apply clones the instance through create, runs invokeSuspend at once and discards its
 * result. Each branch opens an editor, passes it with the key, user id and date to
 * FamilyMapPreferences.putFamilyString, and then applies that editor.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.b4_2;

import app.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.scope.CoroutineScope;
import app.functions2.Transform2;
import app.kotlin.Unit;

public final class LatestDateWriter extends SuspendLambda implements Transform2 {

    /**
     * Date text passed through as given; it is not parsed or null-checked here.
     */
    public final String date;
    public final FamilyMapPreferences store;
    /**
     * Stage 0 is bpm, 1 temperature, 2 glucose, 3 heart rate, 4 spo2 and 5 steps; any other value
     * writes weight.
     */
    public final int stage;
    /**
     * Owner of the date, passed to putFamilyString together with the key.
     */
    public final long userId;

    public LatestDateWriter(FamilyMapPreferences prefs, long id, String code, Continuation completion, int type) {
        super(2, completion);
        this.stage = type;
        store = prefs;
        userId = id;
        date = code;
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        int branch = stage;
        String code = this.date;
        long id = this.userId;
        FamilyMapPreferences prefs = this.store;
        // Stages 0 to 5 are copied as they are, and every other value becomes 6, which the default
        // branch handles as weight; stage 9, for example, writes the weight date.
        switch (branch) {
            case 0:
                return new LatestDateWriter(prefs, id, code, completion, 0);
            case 1:
                return new LatestDateWriter(prefs, id, code, completion, 1);
            case 2:
                return new LatestDateWriter(prefs, id, code, completion, 2);
            case 3:
                return new LatestDateWriter(prefs, id, code, completion, 3);
            case 4:
                return new LatestDateWriter(prefs, id, code, completion, 4);
            case 5:
                return new LatestDateWriter(prefs, id, code, completion, 5);
            default:
                return new LatestDateWriter(prefs, id, code, completion, 6);
        }
    }

    @Override
    public Object apply(Object scope, Object continuation) {
        // The cast is needed because create is declared to return only a Continuation.
        LatestDateWriter writer = (LatestDateWriter) create((CoroutineScope) scope, (Continuation) continuation);
        writer.invokeSuspend(Unit.INSTANCE);
        // Always returns Unit and drops invokeSuspend's value, so the caller cannot see whether
        // the write reached disk.
        return Unit.INSTANCE;
    }

    // Each stage stores the latest date of one vital type for the user.
    @Override
    public Object invokeSuspend(Object obj) {
        int branch = stage;
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (branch) {
            case 0:
                b4_2.b(obj);
                SharedPreferences prefs = store.preferences;
                SharedPreferences.Editor editor = prefs.edit();
                // Applying this editor is what saves the change. SharedPreferences.apply updates
                // memory at once and writes the file asynchronously.
                FamilyMapPreferences.putFamilyString(store, editor, userId, "key_latest_bpm_date", date);
                editor.apply();
                return Unit.INSTANCE;
            case 1:
                b4_2.b(obj);
                prefs = store.preferences;
                editor = prefs.edit();
                FamilyMapPreferences.putFamilyString(store, editor, userId, "key_latest_temperature_date", date);
                editor.apply();
                return Unit.INSTANCE;
            case 2:
                b4_2.b(obj);
                prefs = store.preferences;
                editor = prefs.edit();
                FamilyMapPreferences.putFamilyString(store, editor, userId, "key_latest_glucose_date", date);
                editor.apply();
                return Unit.INSTANCE;
            case 3:
                b4_2.b(obj);
                prefs = store.preferences;
                editor = prefs.edit();
                FamilyMapPreferences.putFamilyString(store, editor, userId, "key_latest_hr_date", date);
                editor.apply();
                return Unit.INSTANCE;
            case 4:
                b4_2.b(obj);
                prefs = store.preferences;
                editor = prefs.edit();
                FamilyMapPreferences.putFamilyString(store, editor, userId, "key_latest_spo2_date", date);
                editor.apply();
                return Unit.INSTANCE;
            case 5:
                b4_2.b(obj);
                prefs = store.preferences;
                editor = prefs.edit();
                FamilyMapPreferences.putFamilyString(store, editor, userId, "key_latest_step_date", date);
                editor.apply();
                return Unit.INSTANCE;
            default:
                b4_2.b(obj);
                prefs = store.preferences;
                editor = prefs.edit();
                // Covers stage 6 and, through create's mapping, any other unexpected stage.
                FamilyMapPreferences.putFamilyString(store, editor, userId, "key_latest_weight_date", date);
                editor.apply();
                return Unit.INSTANCE;
        }
    }
}
