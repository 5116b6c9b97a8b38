/*
 * Lists the dose units as enum constants, each holding the string resource shown for it. TABLET is
 * the default, and getEntries returns one EnumEntryList built from values() once, when the class
 * initializes.
 */
package app.health;

import base.EnumEntryFactory;

import enums.EnumEntryList;

import net.elrivex.mysos.R;

public enum DoseUnit {
    TABLET(R.string.sel_dose10),
    GRAM(R.string.sel_dose20),
    MILLI_GRAM(R.string.sel_dose30),
    MILLI_LITER(R.string.sel_dose40),
    CAPSULE(R.string.sel_dose50);

    public static final DoseUnitCompanion Companion = new DoseUnitCompanion();
    public static final DoseUnit DEFAULT_VALUE = TABLET;
    private static final EnumEntryList ENTRIES = EnumEntryFactory.from(values());
    private final int stringRes;

    DoseUnit(int stringRes) {
        this.stringRes = stringRes;
    }

    public static EnumEntryList getEntries() {
        return ENTRIES;
    }

    public final int getStringRes() {
        return stringRes;
    }
}
