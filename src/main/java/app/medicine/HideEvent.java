/*
 * Singleton "Hide" state of PictureCategorySheetState: every HideEvent equals every other
 * HideEvent, so hashCode returns one fixed constant to stay consistent with equals.
 */
package app.medicine;

import app.navigation.PictureCategorySheetState;

public final class HideEvent extends PictureCategorySheetState {
    public static final HideEvent INSTANCE = new HideEvent(13, null, null);

    public HideEvent(int n, Object object, Object obj) {
        super(n, object, obj);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof HideEvent;
    }

    @Override
    public final int hashCode() {
        return -2120399608;
    }

    @Override
    public final String toString() {
        return "Hide";
    }
}
