/*
 * Records which RecordSource each vital-sign type uses, along with the order those types are shown
 * in. The second constructor walks displayOrder and copies the matching field of an ElleNixSetting
 * into the map, so only listed types get an entry. toElleNixSettings goes the other way and fills
 * every field of a new ElleNixSetting. A round trip through both therefore sets any type left out
 * of displayOrder to MANUAL_INPUT.
 */
package app.health;

import app.collections.CollectionSize;
import app.collections.MapFactory;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ElleNixSettingMap {
    public final Map<VitalType, RecordSource> settings;
    public final List<VitalType> displayOrder;

    /**
     * Stores settings as given without a null check; only displayOrder is required to be non-null.
     */
    public ElleNixSettingMap(Map<VitalType, RecordSource> settings, List<VitalType> displayOrder) {
        Intrinsics.checkNotNullParameter(displayOrder, "displayOrder");
        this.settings = settings;
        this.displayOrder = displayOrder;
    }

    public ElleNixSettingMap(ElleNixSetting elleNixSettings, List<VitalType> displayOrder) {
        Intrinsics.checkNotNullParameter(elleNixSettings, "elleNixSettings");
        Intrinsics.checkNotNullParameter(displayOrder, "displayOrder");

        int capacity = MapFactory.capacity(CollectionSize.sizeOrDefault(displayOrder, 10));
        // A LinkedHashMap keeps insertion order, so iterating settings follows displayOrder; the
        // capacity derives from the list's size but is never below 16.
        Map<VitalType, RecordSource> mapByValue = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator<?> iterator = displayOrder.iterator();
        while (iterator.hasNext()) {
            Object type = iterator.next();
            RecordSource source;
            // A type listed twice just overwrites its entry with the same source and keeps its
            // first position.
            switch ((VitalType) type) {
                case STEPS:
                    source = elleNixSettings.steps;
                    break;
                case BODY_TEMPERATURE:
                    source = elleNixSettings.bodyTemperature;
                    break;
                case BLOOD_PRESSURE:
                    source = elleNixSettings.bloodPressure;
                    break;
                case WEIGHT:
                    source = elleNixSettings.weight;
                    break;
                case BLOOD_GLUCOSE:
                    source = elleNixSettings.bloodGlucose;
                    break;
                case SPO2:
                    source = elleNixSettings.spo2;
                    break;
                case HEART_RATE:
                    source = elleNixSettings.heartRate;
                    break;
                default:
                    // Reached only by a VitalType with no case above, so a new type needs a case
                    // here or building the map throws.
                    throw new androidx.fragment.app.h0_2(0);
            }
            mapByValue.put((VitalType) type, source);
        }
        this.settings = mapByValue;
        this.displayOrder = displayOrder;
    }


    // Types without an entry fall back to manual input.
    public final ElleNixSetting toElleNixSettings() {
        Object defaultSettings = ElleNixSetting.DEFAULT;
        // Each type is read from settings directly, so an entry whose type is missing from
        // displayOrder still reaches the result.
        RecordSource bloodPressure = this.settings.get(VitalType.BLOOD_PRESSURE);
        RecordSource weight = this.settings.get(VitalType.WEIGHT);
        RecordSource steps = this.settings.get(VitalType.STEPS);
        RecordSource bodyTemperature = this.settings.get(VitalType.BODY_TEMPERATURE);
        RecordSource spo2 = this.settings.get(VitalType.SPO2);
        RecordSource bloodGlucose = this.settings.get(VitalType.BLOOD_GLUCOSE);
        RecordSource heartRate = this.settings.get(VitalType.HEART_RATE);
        // The arguments must follow the ElleNixSetting constructor's order: blood pressure,
        // weight, steps, temperature, SpO2, glucose, heart rate. Otherwise the sources end up
        // under the wrong types.
        return new ElleNixSetting(
                bloodPressure == null ? RecordSource.MANUAL_INPUT : bloodPressure,
                weight == null ? RecordSource.MANUAL_INPUT : weight,
                steps == null ? RecordSource.MANUAL_INPUT : steps,
                bodyTemperature == null ? RecordSource.MANUAL_INPUT : bodyTemperature,
                spo2 == null ? RecordSource.MANUAL_INPUT : spo2,
                bloodGlucose == null ? RecordSource.MANUAL_INPUT : bloodGlucose,
                heartRate == null ? RecordSource.MANUAL_INPUT : heartRate);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElleNixSettingMap)) {
            return false;
        }
        ElleNixSettingMap vitalSettingMap = (ElleNixSettingMap) obj;
        // Map equality ignores order but the list comparison does not, so the same sources with a
        // different displayOrder are unequal.
        if (!Intrinsics.areEqual(this.settings, vitalSettingMap.settings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayOrder, vitalSettingMap.displayOrder)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.displayOrder.hashCode() + (this.settings.hashCode() * 31);
    }

    public String toString() {
        return "ElleNixSettingMap(settings=" + this.settings + ", displayOrder=" + this.displayOrder + ")";
    }
}
