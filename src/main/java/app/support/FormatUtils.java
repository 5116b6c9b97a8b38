/*
 * Static helpers: configure chains a pointer-handling modifier, and format builds messages from %s
 * templates. format goes through lenientToString, so an Exception from an argument's toString does
 * not abort formatting.
 */
package app.support;

import app.polling.PointerEventHandler;
import app.scroll.density.j0_2;
import java.util.logging.Level;
import java.util.logging.Logger;
import mm.b0_2;
import p3.m_2;
import p3.p_2;

public abstract class FormatUtils {

    // Chains the modifier built around PointerEventHandler onto this one.
    public static final p_2 configure(p_2 modifier) {
        return modifier.f(j0_2.b(m_2.b, b0_2.a, PointerEventHandler.INSTANCE));
    }

    // Replaces each %s with the next argument; leftover arguments are appended in brackets.
    public static String format(String template, Object... args) {
        // The capacity guesses 16 characters per argument on top of the template length.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        int i = 0;
        // Each pass copies the text before the next %s, then the next argument. For "a %s b %s"
        // with 1, 2, 3 this gives "a 1 b 2", and 3 is left for the bracket suffix, giving "a 1 b 2
        // [3]".
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            // With no further %s the loop stops and the remaining arguments go into brackets.
            // Placeholders past the last argument are copied as literal text by the tail append.
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(lenientToString(args[i]));
            templateStart = placeholderStart + 2;
            i++;
        }
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(lenientToString(args[i]));
            for (int i2 = i + 1; i2 < args.length; i2++) {
                builder.append(", ");
                builder.append(lenientToString(args[i2]));
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception exception) {
            String objectToString = o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), exception);
            String exceptionName = exception.getClass().getName();
            StringBuilder fallbackBuilder = new StringBuilder(exceptionName.length() + objectToString.length() + 8);
            fallbackBuilder.append("<").append(objectToString).append(" threw ").append(exceptionName);
            fallbackBuilder.append(">");
            return fallbackBuilder.toString();
        }
    }
}
