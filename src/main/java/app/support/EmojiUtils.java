/*
 * Null-tolerant equality, plus a reflective read of the platform emoji consistency set that falls
 * back to an empty set.
 */
package app.support;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class EmojiUtils {
    public static boolean objectsEqual(Object a, Object b) {
        // Two nulls are equal; a null and a non-null never are.
        return a == b || (a != null && a.equals(b));
    }

    public static Set loadEmojiConsistencySet() {
        try {
            // Where the class or method is absent, the catch below returns the empty set.
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null).invoke(null, null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                // One element that is not an int[] rejects the whole set rather than being
                // filtered out.
                if (!(it.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.EMPTY_SET;
        }
    }
}
