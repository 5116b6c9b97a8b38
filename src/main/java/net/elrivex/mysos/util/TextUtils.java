/*
 * Null-tolerant text helpers. isEmpty tests for null or zero length, and trim strips edge white
 * space with a regex.
 */
package net.elrivex.mysos.util;

/**
 * Text checks used across the app.
 */
public class TextUtils {

    /**
     * true for null or a zero-length text.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Removes leading and trailing white space, full-width spaces (U+3000) included, which
     * String.trim leaves in place. null stays null.
     */
    public static String trim(String str) {
        if (str == null) {
            return null;
        }
        // In Java regex, \s matches only ASCII white space, which is why U+3000 is listed. Only
        // the leading and trailing runs match, so inner spaces stay: "  a b" followed by a U+3000
        // gives "a b".
        return str.replaceAll("^[\\s\u3000]+|[\\s\u3000]+$", "");
    }
}
