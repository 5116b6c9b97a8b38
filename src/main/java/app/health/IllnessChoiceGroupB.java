/*
 * Pairs 22 illness choices, codes 111 to 132, plus OTHER at code 99, with string resource ids for
 * their labels. values() lists OTHER last even though its code is the lowest, so sorting by raw
 * value would move it to the front. Code 99 also names OTHER in groups A, C and D, so a raw value
 * alone cannot say which group it came from. The caller has to know the group to resolve it with
 * getRawValue and show it with getResId.
 */
package app.health;

import app.support.wd_2;

import net.elrivex.mysos.R;

import tm.a_2;

public enum IllnessChoiceGroupB {
    SICKNESS_111(111, R.string.sel_ill_111),
    SICKNESS_112(112, R.string.sel_ill_112),
    SICKNESS_113(113, R.string.sel_ill_113),
    SICKNESS_114(114, R.string.sel_ill_114),
    SICKNESS_115(115, R.string.sel_ill_115),
    SICKNESS_116(116, R.string.sel_ill_116),
    ILLNESS_117(117, R.string.sel_ill_117),
    ILLNESS_118(118, R.string.sel_ill_118),
    ILLNESS_119(119, R.string.sel_ill_119),
    ILLNESS_120(120, R.string.sel_ill_120),
    ILLNESS_121(121, R.string.sel_ill_121),
    ILLNESS_122(122, R.string.sel_ill_122),
    ILLNESS_123(123, R.string.sel_ill_123),
    ILLNESS_124(124, R.string.sel_ill_124),
    ILLNESS_125(125, R.string.sel_ill_125),
    ILLNESS_126(126, R.string.sel_ill_126),
    ILLNESS_127(127, R.string.sel_ill_127),
    ILLNESS_128(128, R.string.sel_ill_128),
    ILLNESS_129(129, R.string.sel_ill_129),
    ILLNESS_130(130, R.string.sel_ill_130),
    ILLNESS_131(131, R.string.sel_ill_131),
    ILLNESS_132(132, R.string.sel_ill_132),
    OTHER(99, R.string.com_sel_others);

    private static final a_2 $ENTRIES = wd_2.a(values());
    public static final EmptyHolder Companion = new EmptyHolder();
    private final int rawValue;
    private final int resId;

    IllnessChoiceGroupB(int rawValue, int resId) {
        this.rawValue = rawValue;
        this.resId = resId;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

    public final int getResId() {
        return this.resId;
    }
}
