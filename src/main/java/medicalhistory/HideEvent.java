/*
 * The parameterless "hide" case of PictureCategorySheetState, built with kind 10 and no values.
 * All instances compare equal, share one fixed hash code and print as "Hide".
 */
package medicalhistory;

import app.navigation.PictureCategorySheetState;

public final class HideEvent extends PictureCategorySheetState {
    public static final HideEvent INSTANCE = new HideEvent(10, null, null);

    public HideEvent(int kind, Object first, Object second) {
        super(kind, first, second);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on the type, so any other HideEvent, not just INSTANCE, counts as
        // equal.
        if (other instanceof HideEvent) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -760132240;
    }

    @Override
    public final String toString() {
        return "Hide";
    }
}
