/*
 * Builds a table indexed by ContentType ordinal so a switch can map TYPE_IMAGE to 1, while every
 * other constant stays 0.
 */
package app.picture;

import app.health.ContentType;

public abstract class ContentTypeMap {
    // Ordinal lookup table for switching on ContentType.
    public static final int[] $SwitchMap$app$health$ContentType;

    static {
        int[] map = new int[ContentType.values().length];
        try {
            map[ContentType.TYPE_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$health$ContentType = map;
    }
}
