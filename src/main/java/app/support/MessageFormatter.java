/*
 * Formats messages by replacing each %s in a template with the next argument's string form. It
 * also turns a double into an e8.b0_2 through e8.t_2.a.
 */
package app.support;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MessageFormatter {
    public static final e8.b0_2 fromDouble(double value) {
        e8.t_2 companion = e8.b0_2.B;
        return e8.t_2.a(value);
    }

    public static String formatMessage(String template, Object... args) {
        String text;
        // The first pass rewrites args in place with strings, so a caller's array holds the
        // converted text afterwards; null becomes "null".
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    // A failing toString is logged at WARNING and replaced by a marker built from
                    // the class name, identity hash and exception class, so formatting continues.
                    String description = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + description, (Throwable) e);
                    text = com.google.android.gms.internal.measurement.b6_2.l("<", description, " threw ") + e.getClass().getName() + ">";
                }
            }
            args[i] = text;
        }
        int index = 0;
        StringBuilder sb = new StringBuilder(args.length * 16 + template.length());
        int start = 0;
        // Placeholders are filled left to right, and any spare %s stays literal: ("%s %s", "x")
        // gives "x %s".
        for (; index < args.length; index++) {
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            sb.append((CharSequence) template, start, placeholder);
            sb.append(args[index]);
            start = placeholder + 2;
        }
        sb.append((CharSequence) template, start, template.length());
        // Leftover arguments are added in brackets, so ("a %s", 1, 2) gives "a 1 [2]".
        if (index < args.length) {
            sb.append(" [");
            sb.append(args[index]);
            for (int i4 = index + 1; i4 < args.length; i4++) {
                sb.append(", ");
                sb.append(args[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
