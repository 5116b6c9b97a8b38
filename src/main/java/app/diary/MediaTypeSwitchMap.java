/*
 * Maps each MediaType ordinal to a case number: TYPE_IMAGE gets 1 and every other constant keeps
 * 0.
 */
package app.diary;

import app.health.MediaType;

/**
 * Switch map for the MediaType enum.
 */
public abstract class MediaTypeSwitchMap {

    public static final int[] $SwitchMap$app$health$MediaType = new int[MediaType.values().length];

    static {
        try {
            // If TYPE_IMAGE is missing at runtime, NoSuchFieldError is swallowed and all slots
            // stay 0.
            $SwitchMap$app$health$MediaType[MediaType.TYPE_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
