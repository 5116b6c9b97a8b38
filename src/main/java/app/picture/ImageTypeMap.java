/*
 * Fills a ContentType ordinal table with 1 for TYPE_IMAGE; if that constant is absent at runtime,
 * the caught NoSuchFieldError leaves every entry 0.
 */
package app.picture;

import app.health.ContentType;

public abstract class ImageTypeMap {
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
