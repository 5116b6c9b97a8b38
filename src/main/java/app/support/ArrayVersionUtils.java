/*
 * Builds resized copies of flat arrays that keep a key and its value in adjacent slots, and parses
 * version text. Each array helper allocates a new array and fills it with two ArrayUtils copy
 * calls split at the given index. parseVersion returns a SemanticVersion, or null for blank or
 * non-matching input.
 */
package app.support;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.checks.NullChecks;
import app.collections.ArrayUtils;
import app.parse.StringUtils;
import app.version.SemanticVersion;

public abstract class ArrayVersionUtils {
    /**
     * The result is two slots longer. The tail copy starts writing at index + 2, which leaves
     * index and index + 1 free for the pair, so [a,b,c,d] at index 2 becomes [a,b,key,value,c,d].
     */
    public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
        Object[] holders = new Object[array.length + 2];
        ArrayUtils.copyPrefix(0, index, 6, array, holders);
        ArrayUtils.copyTail(index + 2, index, array.length, array, holders);
        holders[index] = key;
        holders[index + 1] = value;
        return holders;
    }

    /**
     * The tail copy reads from i + 2 into i, which drops both slots of the pair. An input shorter
     * than two slots makes the allocation throw NegativeArraySizeException.
     */
    public static final Object[] removePair(int i, Object[] array) {
        Object[] holders = new Object[array.length - 2];
        ArrayUtils.copyPrefix(0, i, 6, array, holders);
        ArrayUtils.copyTail(i, i + 2, array.length, array, holders);
        return holders;
    }

    public static final Object[] removeAt(int i, Object[] array) {
        Object[] holders = new Object[array.length - 1];
        ArrayUtils.copyPrefix(0, i, 6, array, holders);
        ArrayUtils.copyTail(i, i + 1, array.length, array, holders);
        return holders;
    }

    /**
     * Shifts right, then keeps the low five bits, so the result is always 0 to 31; value 928 with
     * start 5 gives 29.
     */
    public static final int extractBits(int value, int start) {
        return (value >> start) & 0x1F;
    }

    public static SemanticVersion parseVersion(String string) {
        if (string == null || StringUtils.isBlank(string)) {
            return null;
        }
        // matches() must cover the whole string: "1.2.3-beta" gives 1, 2, 3 and suffix "beta",
        // while "1.2" returns null. A digit run beyond int range makes parseInt throw.
        Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(string);
        if (!matcher.matches()) {
            return null;
        }
        String group = matcher.group(1);
        String suffix;
        if (group != null) {
            int i = Integer.parseInt(group);
            String group2 = matcher.group(2);
            if (group2 != null) {
                int i2 = Integer.parseInt(group2);
                String group3 = matcher.group(3);
                if (group3 != null) {
                    int i3 = Integer.parseInt(group3);
                    // A missing suffix becomes the empty string, so SemanticVersion never receives
                    // a null suffix here.
                    if (matcher.group(4) != null) {
                        suffix = matcher.group(4);
                    } else {
                        suffix = "";
                    }
                    NullChecks.checkNotNull(suffix);
                    return new SemanticVersion(suffix, i, i2, i3);
                }
            }
        }
        return null;
    }
}
