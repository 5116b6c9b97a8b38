/*
 * Holds the main and sub negative colors as longs, both assigned from v_2.d results at class
 * initialization.
 */
package app.feature.pref;

import w3.v_2;

public abstract class NegativeColors {
    public static final long negativeSub;

    public static final long negativeMain;

    static {
        negativeSub = v_2.d(4294939539L);
        negativeMain = v_2.d(4294528847L);
        v_2.d(4291580241L);
    }

}
