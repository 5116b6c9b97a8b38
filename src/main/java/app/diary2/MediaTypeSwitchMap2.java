/*
 * Lookup table from a MediaType ordinal to a switch label: TYPE_IMAGE maps to 1 and every other
 * constant to 0.
 */
package app.diary2;

import app.health.MediaType;

public abstract class MediaTypeSwitchMap2 {
    public static final int[] $SwitchMap$app$health$MediaType;

    static {
        int[] map = new int[MediaType.values().length];
        // If TYPE_IMAGE is missing from the enum at run time, the error is swallowed and every
        // entry stays 0.
        try {
            map[MediaType.TYPE_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$health$MediaType = map;
    }
}
