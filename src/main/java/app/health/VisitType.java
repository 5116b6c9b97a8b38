/*
 * Lists visit kinds (home visit, in-person visit and online) with stored codes 0, 1 and 2 that
 * match their ordinals, and an Android string resource for each label. entries and Companion are
 * set once when the enum loads.
 */
package app.health;

import app.support.wd_2;

import net.elrivex.mysos.R;

public enum VisitType {
    HOME_VISIT(0, R.string.lb_visit_home),
    VISIT(1, R.string.lb_hospvisit),
    ONLINE(2, R.string.lb_online);

    private final int rawValue;
    private final int resId;

    VisitType(int rawValue, int resId) {
        this.rawValue = rawValue;
        this.resId = resId;
    }

    public int getRawValue() {
        return rawValue;
    }

    public int getResId() {
        return resId;
    }

    public static tm.a_2 getEntries() {
        return entries;
    }
    private static final tm.a_2 entries = wd_2.a(values());
    public static final VisitTypeCompanion Companion = new VisitTypeCompanion();

}
