/*
 * Holds two accent colors as longs, each assigned once from a v_2.d result when the class is first
 * initialized.
 */
package app.feature.pref;

import w3.v_2;

public abstract class AccentColors {
    public static final long accentLight;

    public static final long accentDark;

    static {
        accentLight = v_2.d(4293460044L);
        v_2.d(4293804153L);
        accentDark = v_2.d(4294213797L);
        v_2.d(4294557650L);
    }

}
