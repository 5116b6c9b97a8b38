/*
 * Turns a Throwable into a three-string list: its toString, its simple class name, and its cause
 * with the stack trace.
 */
package app.chat;

import android.util.Log;

public abstract class ErrorReportBuilder {
    public static java.util.ArrayList collectErrorDetails(Throwable throwable) {
        java.util.ArrayList details = new java.util.ArrayList(3);
        details.add(throwable.toString());
        details.add(throwable.getClass().getSimpleName());
        // A missing cause prints as "Cause: null".
        details.add("Cause: " + throwable.getCause() + ", Stacktrace: " + Log.getStackTraceString(throwable));
        return details;
    }
}
