/*
 * A SheetState subclass with one shared DEFAULT instance whose equals, hashCode and toString
 * ignore every field: any two HideState objects compare equal, hash to the same constant and print
 * as Hide.
 */
package app.syrinor;

import collections.EmptyList;
import java.util.List;
import androidx.compose.runtime.SheetState;

public final class HideState extends SheetState {
    public static final HideState DEFAULT;

    public HideState(String name, Object value, List items, int defaults) {
        super(name, value, items, defaults);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HideState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1763116048;
    }

    @Override
    public final String toString() {
        return "Hide";
    }

    static {
        // DEFAULT hands a null name, a null value and the empty list straight to SheetState.
        DEFAULT = new HideState(null, null, EmptyList.INSTANCE, 2);
    }
}
