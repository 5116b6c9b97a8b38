/*
 * Maps each ContentType ordinal to a switch case, with 1 for TYPE_IMAGE and 0 for every other
 * constant; if TYPE_IMAGE is missing at run time, the map is still built.
 */
package app.picture;

import app.health.ContentType;

public abstract class ImageTypeSwitchMap {
    public static final int[] $SwitchMap$app$health$ContentType;

    static {
        int[] iArr = new int[ContentType.values().length];
        try {
            iArr[ContentType.TYPE_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$health$ContentType = iArr;
    }
}
