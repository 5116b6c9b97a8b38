/*
 * Singleton marker state passed to PictureCategorySheetState with type 9 and two null arguments;
 * any HideEvent equals any other, all share one fixed hash, and it prints as "Hide".
 */
package app.picture;

import app.navigation.PictureCategorySheetState;

public final class HideEvent extends PictureCategorySheetState {
    public static final HideEvent instance = new HideEvent(9, null, null);

    public HideEvent(int type, Object first, Object second) {
        super(type, first, second);
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HideEvent);
    }

    public final int hashCode() {
        return -1221619975;
    }

    public final String toString() {
        return "Hide";
    }
}
