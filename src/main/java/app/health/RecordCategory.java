/*
 * Enumerates four record categories, each pairing a raw value from 1 to 4 with an Android string
 * resource id for its label. Raw values start at 1, so each equals ordinal() plus one, and no
 * entry has raw value 0.
 */
package app.health;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import net.elrivex.mysos.R;

public enum RecordCategory {
    WAKEUP(1, R.string.lb_wakeup),
    SLEEP(2, R.string.lb_gtb),
    MEDICINE(3, R.string.lb_tkmd),
    SYMPTOM(4, R.string.lb_symp);

    private static final EnumEntries<RecordCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final RecordCategoryCompanion Companion = new RecordCategoryCompanion();
    private final int rawValue;
    private final int resId;

    RecordCategory(int rawValue, int resId) {
        this.rawValue = rawValue;
        this.resId = resId;
    }

    public static EnumEntries<RecordCategory> getEntries() {
        return $ENTRIES;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public final int getResId() {
        return this.resId;
    }
}
