package app.diary;

import app.health.AttachmentType;

/**
 * Same idea as MediaTypeSwitchMap but for the AttachmentType enum.
 */
public abstract class TypeImageSwitchMap {

    public static final int[] $SwitchMap$app$health$AttachmentType = new int[AttachmentType.values().length];

    static {
        // A missing constant leaves its slot at 0 instead of failing class init.
        try {
            $SwitchMap$app$health$AttachmentType[AttachmentType.TYPE_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
