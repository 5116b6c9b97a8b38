/*
 * Builds a lookup table sized to DateItem's constants in which only index 2 is set to 1. A switch
 * over the table treats that ordinal as its first case and every other ordinal as 0.
 */
package app.compose.screens;

import enums.EnumEntryList;

public abstract class TabSwitchMaps {
    public static final int[] $SwitchMap$mykarte$DateItem;

    static {
        int[] iArr = new int[DateItem.values().length];
        // A NoSuchFieldError is swallowed so the table is still published, with index 2 left at 0.
        try {
            EnumEntryList entries = DateItem.ENTRIES;
            // ordinal 2 maps to the first switch case
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$mykarte$DateItem = iArr;
    }
}
