/*
 * Builds a table indexed by AttachmentType ordinal in which TYPE_IMAGE holds 1 and every other
 * type holds 0; a NoSuchFieldError while filling it is swallowed, leaving that slot at 0.
 */
package app.picture2;

import app.health.AttachmentType;

/** Lookup table used by switches over {@link AttachmentType}. */
public abstract class ImageTypeSwitchMap {
    public static final int[] $SwitchMap$app$health$AttachmentType;

    static {
        int[] iArr = new int[AttachmentType.values().length];
        try {
            iArr[AttachmentType.TYPE_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$health$AttachmentType = iArr;
    }
}
