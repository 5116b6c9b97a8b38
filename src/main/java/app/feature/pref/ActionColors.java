/*
 * Holds one action color as a long, assigned from a v_2.d result at class initialization.
 */
package app.feature.pref;

import w3.v_2;

public abstract class ActionColors {
    public static final long actionMiddle;

    static {
        v_2.d(4284525035L);
        actionMiddle = v_2.d(4281897959L);
        v_2.d(4281169592L);
    }

}
