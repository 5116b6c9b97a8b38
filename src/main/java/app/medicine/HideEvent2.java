/*
 * Defines a single shared sheet state: INSTANCE passes 14, null and an empty list to the
 * PictureCategorySheetState constructor. Every HideEvent2 compares equal to every other
 * HideEvent2.
 */
package app.medicine;

import app.navigation.PictureCategorySheetState;
import kotlin.collections.EmptyList;

public final class HideEvent2 extends PictureCategorySheetState {
    public static final HideEvent2 INSTANCE = new HideEvent2(14, null, EmptyList.INSTANCE);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HideEvent2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant, which matches equals treating all instances as equal.
        return -516278108;
    }

    @Override
    public final String toString() {
        return "Hide";
    }

    public HideEvent2(int index, Object obj, Object obj1) {
        super(index, obj, obj1);
    }
}
