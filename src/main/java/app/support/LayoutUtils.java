/*
 * Static geometry and text helpers. One unpacks two packed longs into a Bounds, one checks whether
 * a fully parenthesized string encloses a selector, and three join collections into
 * comma-separated text that ends with a closing brace.
 */
package app.support;

import java.util.Collection;

import app.checks.NullChecks;
import app.collections.ListUtils;
import app.geometry.Bounds;
import app.parse.StringUtils;
import app.text.TextIndent;

public abstract class LayoutUtils {
    /**
     * Each long holds two floats as raw bits, high half first: offset gives left and top, and size
     * gives width and height. So offset (10, 20) with size (30, 5) yields bounds 10, 20, 40, 25.
     */
    public static final Bounds unpackRect(long offset, long size) {
        float from = Float.intBitsToFloat((int) (offset >> 32));
        float from2 = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        int floatAt = (int) (size >> 32);
        int floatAt2 = (int) (size & 0xFFFFFFFFL);
        float to = Float.intBitsToFloat(floatAt);
        float width = Float.intBitsToFloat(floatAt2);
        return new Bounds(from, from2, from + to, from2 + width);
    }

    /**
     * Without an exact match, the string must start with '(' and its parentheses must return to
     * depth zero only at the last character. "(a)(b)" fails at index 2, "(a" ends unbalanced, and
     * "(a)" matches "a" once the inner text is trimmed.
     */
    public static final boolean matchesSelector(String current, String selector) {
        NullChecks.checkNotNullParameter(current, "current");
        if (current.equals(selector)) return true;
        if (current.length() == 0) return false;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (i3 < current.length()) {
            char c = current.charAt(i3);
            int i4 = i2 + 1;
            if (i2 == 0 && c != '(') return false;
            if (c == '(') {
                i++;
            } else if (c == ')' && (i = i - 1) == 0 && i2 != current.length() - 1) {
                return false;
            }
            i3++;
            i2 = i4;
        }
        if (i != 0) return false;
        String substring = current.substring(1, current.length() - 1);
        NullChecks.checkNotNullExpressionValue(substring, "substring(...)");
        return NullChecks.areEqual(StringUtils.trim(substring).toString(), selector);
    }

    public static final String formatMultiline(Collection content) {
        NullChecks.checkNotNullParameter(content, "collection");
        // An empty collection gives just " }". Otherwise the items are joined with ",\n" between
        // them and newlines around them, the indentation is trimmed, and "}," is appended.
        return content.isEmpty() ? " }" : TextIndent.trimIndent(ListUtils.joinToString(content, ",\n", "\n", "\n", null, 56)) + "},";
    }

    public static final String formatCompactList(Collection content) {
        return TextIndent.trimIndent(ListUtils.joinToString(content, ",", null, null, null, 62)) + TextIndent.trimIndent(" }");
    }

    public static final String formatCompactBlock(Collection content) {
        return TextIndent.trimIndent(ListUtils.joinToString(content, ",", null, null, null, 62)) + TextIndent.trimIndent("},");
    }
}
