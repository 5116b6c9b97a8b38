/*
 * Builds RateParameter objects from a name and unit, giving each one a new converter: linear,
 * ranged through the given range function, or BPM with the unit string fixed to "bpm".
 */
package app.chat;

import app.functions2.Transform1;
import app.measure.BpmConverter;
import app.measure.LinearConverter;
import app.measure.RangedConverter;
import app.measure.RateParameter;
import app.measure.RateUnit;

public abstract class RateParameterFactory {
    public static RateParameter createParameter(String name, RateUnit unit, String unitStr) {
        return new RateParameter(new LinearConverter(), name, unit, unitStr);
    }

    public static RateParameter createRangedParameter(String name, RateUnit unit, String unitStr, Transform1 getRange) {
        return new RateParameter(new RangedConverter(getRange), name, unit, unitStr);
    }

    public static RateParameter createBpmParameter(String name, RateUnit unit) {
        return new RateParameter(new BpmConverter(), name, unit, "bpm");
    }
}
