/*
 * String helpers that strip line breaks and turn five HTML entity names back into characters.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import java.util.regex.Pattern;

public abstract class StringUtilsKt {
    public static final String removeLineBreaks(String str) {
        Intrinsics.e(str, "<this>");
        // CRLF, lone LF and lone CR are all dropped, so a\r\nb\rc becomes abc. The pattern is
        // compiled again on every call.
        Pattern patternCompile = Pattern.compile("\\r\\n|\\n|\\r");
        Intrinsics.d(patternCompile, "compile(...)");
        String strReplaceAll = patternCompile.matcher(str).replaceAll("");
        Intrinsics.d(strReplaceAll, "replaceAll(...)");
        return strReplaceAll;
    }

    public static final String unescapeHtml(String str) {
        Intrinsics.e(str, "<this>");
        // &amp; is decoded first, so "&amp;lt;" becomes "<" rather than "&lt;".
        String ampersands = kn.p_2.k(str, "&amp;", "&");
        String quotes = kn.p_2.k(ampersands, "&quot;", "\"");
        // After &amp;, the order is quot, nbsp, lt, then gt; no other entity name is handled here.
        String spaces = kn.p_2.k(quotes, "&nbsp;", " ");
        String lessThan = kn.p_2.k(spaces, "&lt;", "<");
        return kn.p_2.k(lessThan, "&gt;", ">");
    }
}
