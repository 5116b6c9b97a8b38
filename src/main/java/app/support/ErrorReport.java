/*
 * Turns a Throwable into three report strings and declares an abstract float value read and
 * written on mh.v_2 targets.
 */
package app.support;

import android.util.Log;

import java.util.List;

public abstract class ErrorReport {
    public static final List describeThrowable(Throwable th) {
        String simpleName = th.getClass().getSimpleName();
        String text = th.toString();
        // A throwable without a cause gives "Cause: null" here, since null concatenates as that
        // text.
        String details = "Cause: " + th.getCause() + ", Stacktrace: " + Log.getStackTraceString(th);
        return CollectionUtils.listOf(new String[]{simpleName, text, details});
    }

    public abstract float getValue(mh.v_2 target);

    public abstract void setValue(mh.v_2 target, float value);
}
