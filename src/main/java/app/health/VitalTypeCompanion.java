package app.health;

import java.util.ArrayList;
import java.util.List;

public final class VitalTypeCompanion {
    /**
     * Converts a list of rawValues back to [VitalType]
     */
    public static List<VitalType> fromRawValues(List<Integer> rawValues) {

        List<VitalType> typeList;

        // fall back to the default order when the number of items doesn't match
        if (rawValues == null || rawValues.size() != VitalType.defaultDisplayOrder.size()) {
            return VitalType.defaultDisplayOrder;
        }

        typeList = new ArrayList<>();

        // Values with no matching VitalType are dropped, so the result can be shorter than the
        // input.
        for (int rawValue : rawValues) {
            VitalType vital = null;
            for (VitalType item : VitalType.getEntries()) {
                if (item.getRawValue() == rawValue) {
                    vital = item;
                    break;
                }
            }

            if (vital != null) {
                typeList.add(vital);
            }
        }

        return typeList;
    }
}
