/*
 * Lists vaccine names keyed by two-character string codes, each with a label resource; the codes
 * run from 01 to 18, then jump to 31 and 32. stringResource returns the same id as getStringRes.
 */
package app.health;

import app.support.wd_2;

import net.elrivex.mysos.R;

public enum VaccineName{
    /**
     * Codes are Strings with a leading zero, so matching by String equality needs the same
     * two-character form; for example, 1 does not equal 01.
     */
    VACCINE_NAME_01("01", R.string.sel_cov_1),
    VACCINE_NAME_02("02", R.string.sel_cov_2),
    VACCINE_NAME_03("03", R.string.sel_cov_3),
    VACCINE_NAME_04("04", R.string.sel_cov_4),
    VACCINE_NAME_05("05", R.string.sel_cov_5),
    VACCINE_NAME_06("06", R.string.sel_cov_6),
    VACCINE_NAME_07("07", R.string.sel_cov_7),
    VACCINE_NAME_08("08", R.string.sel_cov_8),
    VACCINE_NAME_09("09", R.string.sel_cov_9),
    VACCINE_NAME_10("10", R.string.sel_cov_10),
    VACCINE_NAME_11("11", R.string.sel_cov_11),
    VACCINE_NAME_12("12", R.string.sel_cov_12),
    VACCINE_NAME_13("13", R.string.sel_cov_13),
    VACCINE_NAME_14("14", R.string.sel_cov_14),
    VACCINE_NAME_15("15", R.string.sel_cov_15),
    VACCINE_NAME_16("16", R.string.sel_cov_16),
    VACCINE_NAME_17("17", R.string.sel_cov_17),
    VACCINE_NAME_18("18", R.string.sel_cov_18),
    VACCINE_NAME_31("31", R.string.sel_cov_31),
    VACCINE_NAME_32("32", R.string.sel_cov_32);

    /**
     * rawValue is the stored code, and it parts from the ordinal after VACCINE_NAME_18: ordinal 18
     * holds code 31.
     */
    private final String rawValue;
    private final int stringRes;

    VaccineName(String rawValue, int stringRes) {
        this.rawValue = rawValue;
        this.stringRes = stringRes;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getStringRes() {
        return stringRes;
    }

    public int stringResource() {
        return getStringRes();
    }

    public static tm.a_2 getEntries() {
        return entries;
    }

    private static final tm.a_2 entries = wd_2.a(values());
    public static final StringValueLookup Companion = new StringValueLookup();

}
