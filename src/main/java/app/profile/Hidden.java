/*
 * Gives PictureCategorySheetState a shared INSTANCE; any two Hidden objects are equal, they hash
 * to one constant and they print as Hide.
 */
package app.profile;

import app.editing.TextItem;
import app.navigation.PictureCategorySheetState;

public final class Hidden extends PictureCategorySheetState {
    public static final Hidden INSTANCE = new Hidden(7, null, new TextItem(null, null, 7));

    @Override
    public final boolean equals(Object obj) {
        // Checks identity first; otherwise equality rests only on the type.
        if (this != obj) {
            return (obj instanceof Hidden) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2029213318;
    }

    @Override
    public final String toString() {
        return "Hide";
    }

    public Hidden(int i, Object obj, Object obj2) {
        super(i, obj, obj2);
    }
}
