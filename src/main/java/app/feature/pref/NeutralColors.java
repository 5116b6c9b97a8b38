/*
 * Holds eight neutral shades as longs, assigned in the static block from v_2.d results. The fields
 * are set by code, not by constant expressions, so the first read of any one of them runs the
 * whole block once before the value is returned.
 */
package app.feature.pref;

import w3.v_2;

public abstract class NeutralColors {
    public static final long neutral10;

    public static final long neutral20;

    public static final long neutral30;

    public static final long neutral40;

    public static final long neutral50;

    public static final long neutral60;

    public static final long neutral70;

    public static final long neutral90;

    static {
        neutral10 = v_2.d(4294506744L);
        neutral20 = v_2.d(4293980400L);
        neutral30 = v_2.d(4293322470L);
        neutral40 = v_2.d(4292664540L);
        neutral50 = v_2.d(4290624957L);
        v_2.d(4288190616L);
        neutral60 = v_2.d(4286348412L);
        neutral70 = v_2.d(4284835173L);
        v_2.d(4283585106L);
        v_2.d(4282795590L);
        v_2.d(4280690214L);
        v_2.d(4282203453L);
        neutral90 = v_2.d(4280887593L);
    }

}
