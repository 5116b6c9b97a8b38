/*
 * Fills a per-ordinal array once at class load; TYPE_IMAGE's slot holds 1 and all others stay 0.
 */
package app.coroutine;

import app.health.MediaType;

// Maps MediaType ordinals to switch case labels.
public abstract class TypeSwitchMap {
    public static final int[] $SwitchMap$health$MediaType;

    static {
        int[] mapping = new int[MediaType.values().length];
        // A missing TYPE_IMAGE leaves every slot 0.
        try {
            mapping[MediaType.TYPE_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$health$MediaType = mapping;
    }
}
