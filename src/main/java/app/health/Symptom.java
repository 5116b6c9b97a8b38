/*
 * Lists symptoms with long ids 1 to 10 and label resources. From DIARRHEA on, the resource
 * suffixes stop following the ids: id 5 uses sel_symp_9 and id 7 uses sel_symp_5. Never derive a
 * resource name from an id or the reverse.
 */
package app.health;

import app.support.wd_2;

import net.elrivex.mysos.R;

public enum Symptom {
    HEADACHE(1L, R.string.sel_symp_1),
    STOMACHACHE(2L, R.string.sel_symp_2),
    NAUSEA(3L, R.string.sel_symp_3),
    VOMITING(4L, R.string.sel_symp_4),
    DIARRHEA(5L, R.string.sel_symp_9),
    COUGHING(6L, R.string.sel_symp_10),
    FATIGUE(7L, R.string.sel_symp_5),
    DIZZINESS(8L, R.string.sel_symp_6),
    NUMBNESS(9L, R.string.sel_symp_7),
    INSOMNIA(10L, R.string.sel_symp_8);

    private final long id;
    private final int resId;

    Symptom(long id, int resId) {
        this.id = id;
        this.resId = resId;
    }

    public long getId() {
        return id;
    }

    public int getResId() {
        return resId;
    }

    public static tm.a_2 getEntries() {
        return entries;
    }
    private static final tm.a_2 entries = wd_2.a(values());
    public static final SymptomCompanion Companion = new SymptomCompanion();

}
