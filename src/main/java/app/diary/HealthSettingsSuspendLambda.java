/*
 * One suspend lambda with four behaviours chosen by $switch_field: 0 stores a per-user list of
 * selected symptom ids, 1 stores a per-user order map as JSON, 2 writes seven vital input
 * settings, and any other value writes seven latest-record date strings. invoke builds a fresh
 * instance through create and runs its invokeSuspend at once. Every branch finishes without
 * suspending and returns Unit. userId goes with every write, and the type of sourceObject and
 * payload depends on the branch.
 */
package app.diary;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.gson.Gson;

import app.collections.CollectionSize;
import app.collections.ListUtils;
import app.collections.MapFactory;
import app.health.SymptomItem;
import app.health.ElleNixSetting;
import app.health.VitalLatestDates;
import app.holder.DelegatingHolder;
import app.prefs.FamilyMapPreferences;
import app.prefs.SymptomSelectionStore;
import app.util.ErrorFactory;
import app.vitals.VitalDataItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that stores per-user health settings; the switch field selects
 * which settings are written.
 */
public final class HealthSettingsSuspendLambda extends SuspendLambda implements Function2 {

    /**
     * Fixed at construction; create passes it on, so the fresh instance runs the same branch.
     */
    public final int $switch_field;
    /**
     * A DelegatingHolder in branch 0 and a FamilyMapPreferences in every other branch; create and
     * invokeSuspend cast it to match.
     */
    public final Object sourceObject;
    public final long userId;
    /**
     * Branch input: an iterable of SymptomItem for 0, an ArrayList for 1, an ElleNixSetting for 2
     * and a VitalLatestDates otherwise.
     */
    public final Object payload;

    public HealthSettingsSuspendLambda(Object sourceObject, long userId, Object any, Continuation continuation, int sf) {
        // Arity 2 matches Function2, whose invoke takes the scope and the completion continuation.
        super(2, continuation);
        this.$switch_field = sf;
        this.sourceObject = sourceObject;
        this.userId = userId;
        this.payload = any;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation completion = (Continuation) continuation;
        // Every case makes a new instance bound to the given completion, runs its body with Unit
        // and returns Unit rather than the body's own return value.
        switch (this.$switch_field) {
            case 0:
                HealthSettingsSuspendLambda lambda = (HealthSettingsSuspendLambda) create(scope, completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;

            case 1:
                HealthSettingsSuspendLambda lambda2 = (HealthSettingsSuspendLambda) create(scope, completion);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;

            case 2:
                HealthSettingsSuspendLambda lambda3 = (HealthSettingsSuspendLambda) create(scope, completion);
                Unit unit3 = Unit.INSTANCE;
                lambda3.invokeSuspend(unit3);
                return unit3;

            default:
                HealthSettingsSuspendLambda lambda4 = (HealthSettingsSuspendLambda) create(scope, completion);
                Unit unit4 = Unit.INSTANCE;
                lambda4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Casts sourceObject and payload to the branch's types, so a payload of the wrong type
        // fails here with ClassCastException; branch 0 leaves payload uncast until invokeSuspend
        // iterates it.
        switch (this.$switch_field) {
            case 0:
                DelegatingHolder holder = (DelegatingHolder)this.sourceObject;
                Object any = this.payload;
                return new HealthSettingsSuspendLambda(holder, this.userId, any, continuation, 0);

            case 1:
                FamilyMapPreferences preferences = (FamilyMapPreferences)this.sourceObject;
                ArrayList arrayList = (ArrayList)this.payload;
                return new HealthSettingsSuspendLambda(preferences, this.userId, arrayList, continuation, 1);

            case 2:
                FamilyMapPreferences preferences2 = (FamilyMapPreferences)this.sourceObject;
                ElleNixSetting elleNixSetting = (ElleNixSetting)this.payload;
                return new HealthSettingsSuspendLambda(preferences2, this.userId, elleNixSetting, continuation, 2);

            default:
                FamilyMapPreferences preferences3 = (FamilyMapPreferences)this.sourceObject;
                VitalLatestDates latestDates = (VitalLatestDates)this.payload;
                return new HealthSettingsSuspendLambda(preferences3, this.userId, latestDates, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.$switch_field;
        long j = this.userId;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object source = this.sourceObject;

        switch (i) {
            case 0:
                b4_2.b(obj);
                // The symptom store is reached through the holder's target field, not held
                // directly.
                SymptomSelectionStore symptomSelectionStore = (SymptomSelectionStore) ((DelegatingHolder) source).target;

                // The whole selection map may be null, in which case selected stays null and the
                // fallback path below runs.
                Map selectedMap = symptomSelectionStore.getSelectedSymptomMap();
                List selected = null;
                if (selectedMap != null) {
                    // A map with no entry for this user also leaves selected null, since Map.get
                    // returns null for a missing key.
                    selected = (List) selectedMap.get(new Long(j));
                }

                // Only items whose isVisible flag is set take part in the selection.
                ArrayList arrayList = new ArrayList();
                for (Object obj1 : (Iterable)payload) {
                    if (((SymptomItem)obj1).isVisible) {
                        arrayList.add(obj1);
                    }
                }

                // The visible items are reordered by VitalDataItem.sortedCopy, and only their ids
                // are kept, as boxed Longs.
                Iterable sorted = VitalDataItem.sortedCopy(arrayList);
                ArrayList mappedList = new ArrayList(CollectionSize.capacityFor(sorted, 10));
                Iterator symptomItem = sorted.iterator();
                while (symptomItem.hasNext()) {
                    long id = ((SymptomItem)symptomItem.next()).id;
                    mappedList.add(new Long(id));
                }

                List list3;
                // With a saved list, the sorted visible ids are kept only if the saved list
                // contains them, so ids saved earlier but now hidden or gone drop out. For
                // example, visible sorted ids 5, 2, 9 with saved ids 9, 5, 7 yield 5, 9.
                if (selected != null) {
                    ArrayList filteredList = new ArrayList();
                    for (Object visibleId : (Iterable)mappedList) {
                        long id = ((Number)visibleId).longValue();
                        if (selected.contains(new Long(id))) {
                            filteredList.add(visibleId);
                        }
                    }
                    // The filtered ids go through ListUtils.takeLast with a count of 8.
                    list3 = ListUtils.takeLast(8, filteredList);
                } else {
                    // Without a saved selection, the visible items are taken in their original order.
                    ArrayList filteredList = new ArrayList();
                    for (Object obj1 : (Iterable)payload) {
                        if (((SymptomItem)obj1).isVisible) {
                            filteredList.add(obj1);
                        }
                    }
                    ArrayList mappedList2 = new ArrayList(CollectionSize.capacityFor(filteredList, 10));
                    for (Object obj1 : (Iterable)filteredList) {
                        long itemId = ((SymptomItem)obj1).id;
                        mappedList2.add(new Long(itemId));
                    }
                    // The fallback uses the same count of 8 as the saved-selection path.
                    list3 = ListUtils.takeLast(8, mappedList2);
                }

                // Whichever path ran, the result is stored for this user through the store.
                symptomSelectionStore.putSelectedSymptoms(j, list3);
                return unit;

            case 1:
                b4_2.b(obj);
                FamilyMapPreferences familyMapPreferences = (FamilyMapPreferences)source;

                // The existing per-user order map is read and copied, and only this user's entry
                // is replaced, so other users' lists are written back unchanged. For example,
                // {1=[a], 2=[b]} with userId 2 and payload [c] becomes {1=[a], 2=[c]}.
                Map order = FamilyMapPreferences.getHealthSettingOrder(familyMapPreferences);
                Map mutableMap = MapFactory.copyOf(order);
                mutableMap.put(new Long(j), (ArrayList)payload);

                Gson gsonVar = new Gson();
                // Gson writes map keys with their string form, so the Long user ids appear as
                // strings in the JSON object.
                String str2 = gsonVar.toJson(mutableMap);

                // The whole map is rewritten under the single key key_health_setting_order on
                // every save.
                ErrorFactory.putString(familyMapPreferences.preferences, "key_health_setting_order", str2);
                return unit;

            case 2:
                b4_2.b(obj);
                FamilyMapPreferences preferences = (FamilyMapPreferences)source;
                SharedPreferences sharedPreferences = preferences.preferences;
                ElleNixSetting elleNixSetting = (ElleNixSetting)payload;
                // One editor gathers all seven writes, and the single apply below commits them
                // together: in memory at once, on disk asynchronously.
                SharedPreferences.Editor editor = sharedPreferences.edit();

                // Each setting is stored as its raw int, passed with userId and its own key to
                // putFamilyInt; the order of these writes does not matter, since they are applied
                // together.
                int rawValue = elleNixSetting.bloodPressure.getRawValue();
                FamilyMapPreferences.putFamilyInt(preferences, editor, j, "key_vital_input_setting_blood_pressure", rawValue);
                rawValue = elleNixSetting.weight.getRawValue();
                FamilyMapPreferences.putFamilyInt(preferences, editor, j, "key_vital_input_setting_weight", rawValue);
                rawValue = elleNixSetting.steps.getRawValue();
                FamilyMapPreferences.putFamilyInt(preferences, editor, j, "key_vital_input_setting_steps", rawValue);
                rawValue = elleNixSetting.bodyTemperature.getRawValue();
                FamilyMapPreferences.putFamilyInt(preferences, editor, j, "key_vital_input_setting_body_temperature", rawValue);
                rawValue = elleNixSetting.spO2.getRawValue();
                FamilyMapPreferences.putFamilyInt(preferences, editor, j, "key_vital_input_setting_spo2", rawValue);
                rawValue = elleNixSetting.bloodGlucose.getRawValue();
                FamilyMapPreferences.putFamilyInt(preferences, editor, j, "key_vital_input_setting_blood_glucose", rawValue);
                rawValue = elleNixSetting.heartRate.getRawValue();
                FamilyMapPreferences.putFamilyInt(preferences, editor, j, "key_vital_input_setting_heart_rate", rawValue);

                // Nothing is saved without this apply, and it must come after all seven puts.
                editor.apply();
                return unit;

            default:
                b4_2.b(obj);
                FamilyMapPreferences familyMapPreferences2 = (FamilyMapPreferences)source;
                SharedPreferences sharedPreferences2 = familyMapPreferences2.preferences;
                VitalLatestDates latestDates = (VitalLatestDates)payload;
                // As in branch 2, one editor collects all seven date writes before a single apply.
                SharedPreferences.Editor editor2 = sharedPreferences2.edit();

                // Each date is passed as a String with userId and its own key to putFamilyString.
                String latestBpmDate = latestDates.bloodPressureDateTime;
                FamilyMapPreferences.putFamilyString(familyMapPreferences2, editor2, j, "key_latest_bpm_date", latestBpmDate);

                String latestWeightDate = latestDates.weightDateTime;
                FamilyMapPreferences.putFamilyString(familyMapPreferences2, editor2, j, "key_latest_weight_date", latestWeightDate);

                String latestStepDate = latestDates.stepsDate;
                FamilyMapPreferences.putFamilyString(familyMapPreferences2, editor2, j, "key_latest_step_date", latestStepDate);

                String latestTempDate = latestDates.bodyTemperatureDateTime;
                FamilyMapPreferences.putFamilyString(familyMapPreferences2, editor2, j, "key_latest_temperature_date", latestTempDate);

                String latestSpo2Date = latestDates.spO2DateTime;
                FamilyMapPreferences.putFamilyString(familyMapPreferences2, editor2, j, "key_latest_spo2_date", latestSpo2Date);

                String latestGlucoseDate = latestDates.bloodGlucoseDateTime;
                FamilyMapPreferences.putFamilyString(familyMapPreferences2, editor2, j, "key_latest_glucose_date", latestGlucoseDate);

                String latestHrDate = latestDates.heartRateDateTime;
                FamilyMapPreferences.putFamilyString(familyMapPreferences2, editor2, j, "key_latest_hr_date", latestHrDate);

                // Commits the seven date strings together, asynchronously to disk.
                editor2.apply();
                return unit;
        }
    }
}
