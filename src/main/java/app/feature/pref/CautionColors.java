/*
 * Holds three caution colors as longs, each assigned from a v_2.d result in the static
 * initializer.
 */
package app.feature.pref;

import w3.v_2;

public abstract class CautionColors {
    public static final long cautionSub;

    public static final long cautionMain;

    public static final long cautionSubLow;

    static {
        cautionSub = v_2.d(4293643899L);
        cautionMain = v_2.d(4293047618L);
        cautionSubLow = v_2.d(4290089269L);
    }

}
