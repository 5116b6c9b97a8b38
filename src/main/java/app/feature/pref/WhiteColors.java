/*
 * Holds one white color as a long, assigned from a v_2.d result at class initialization.
 */
package app.feature.pref;

import w3.v_2;

/* 하양 #FFFFFF */
public abstract class WhiteColors {
    public static final long white;

    static {
        white = v_2.d(4294967295L);
    }

}
