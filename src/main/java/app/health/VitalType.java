/*
 * Enumerates the vital signs, each with an integer code from 0 to 6 and a string resource for its
 * label. defaultDisplayOrder gives the order used when no valid saved order exists, and
 * VitalTypeCompanion.fromRawValues maps saved codes back through these constants.
 * getAvailableTypes lists the record sources on offer.
 */
package app.health;

import app.support.CollectionUtils;
import app.support.EnumEntriesHelper;
import enums.EnumEntries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.elrivex.mysos.R;

public enum VitalType {
    STEPS(0, R.string.vital_step),
    BODY_TEMPERATURE(1, R.string.vital_bt),
    BLOOD_PRESSURE(2, R.string.vital_bp),
    WEIGHT(3, R.string.vital_bw_bf),
    BLOOD_GLUCOSE(4, R.string.vital_bg),
    SPO2(5, R.string.vital_spo2),
    HEART_RATE(6, R.string.vital_hr);

    private static final EnumEntries<VitalType> $ENTRIES = EnumEntriesHelper.entriesOf(values());
    public static final VitalTypeCompanion Companion = new VitalTypeCompanion();

    /**
     * デフォルトのバイタルの表示順
     * 体温、血圧、血中酸素濃度(SpO2)、心拍数、血糖値、体重、歩数
     */
    public static final List<VitalType> defaultDisplayOrder = CollectionUtils.listOf(new VitalType[]{
            BODY_TEMPERATURE,
            BLOOD_PRESSURE,
            SPO2,
            HEART_RATE,
            BLOOD_GLUCOSE,
            WEIGHT,
            STEPS
    });

    private final int rawValue;
    private final int stringRes;

    VitalType(int rawValue, int stringRes) {
        this.rawValue = rawValue;
        this.stringRes = stringRes;
    }

    public static EnumEntries<VitalType> getEntries() {
        return $ENTRIES;
    }

    /**
     * The result does not depend on which vital this is. Every RecordSource is kept except
     * HEALTH_CONNECT, which is kept only when isHealthConnectAvailable is true.
     */
    public final List<RecordSource> getAvailableTypes(boolean isHealthConnectAvailable) {
        Iterable<RecordSource> entries = RecordSource.getEntries();
        Collection destination = new ArrayList();
        for (Object element : entries) {
            boolean z = true;
            switch ((RecordSource) element) {
                case HEALTH_CONNECT:
                    z = isHealthConnectAvailable;
                // HEALTH_CONNECT falls through into the empty default, so the flag value set above
                // is what decides.
                default:
            }
            if (z) {
                destination.add(element);
            }
        }
        return (List) destination;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public final int stringResource() {
        return this.stringRes;
    }
}
