/*
 * Defines a state value whose shared instance HIDE is built with null strings, q_2.s and 3.
 */
package app.picture2;

import androidx.compose.runtime.a_2;

import java.util.List;

import nm.q_2;

public final class HideState extends a_2 {

    public static final HideState HIDE = new HideState(null, null, q_2.s, 3);

    public HideState(String str, Object obj, List list, int i) {
        super(str, obj, list, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HideState)) {
            return false;
        }
        // Any two HideState objects are equal, whatever their constructor arguments, which matches
        // the constant hashCode and toString.
        return true;
    }

    @Override
    public final int hashCode() {
        return 146883565;
    }

    @Override
    public final String toString() {
        return "Hide";
    }
}
