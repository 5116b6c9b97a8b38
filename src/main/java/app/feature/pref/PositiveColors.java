/*
 * Holds the main and sub positive colors as longs, both assigned from v_2.d results at class
 * initialization.
 */
package app.feature.pref;

import w3.v_2;

public abstract class PositiveColors {
    public static final long positiveSub;

    public static final long positiveMain;

    static {
        positiveSub = v_2.d(4284930469L);
        positiveMain = v_2.d(4280666490L);
        v_2.d(4280197474L);
    }

}
