/*
 * Maps reservation states to stored codes 0 to 4, in declaration order, and to label resources.
 * BEFORE, ENTERING and UNDERGOING share one label, so the shown text cannot separate them; branch
 * on the enum or its code instead.
 */
package app.health;

import app.support.wd_2;

import net.elrivex.mysos.R;

public enum ReservationStatus {
    BEFORE(0, R.string.reservation_type_before_consultation),
    ENTERING(1, R.string.reservation_type_before_consultation),
    UNDERGOING(2, R.string.reservation_type_before_consultation),
    FINISH(3, R.string.reservation_type_consultation_completed),
    CANCEL(4, R.string.com_btn_cancel);

    private final int rawValue;
    private final int resId;

    ReservationStatus(int rawValue, int resId) {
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
    public static final SpareCompanion Companion = new SpareCompanion();

}
