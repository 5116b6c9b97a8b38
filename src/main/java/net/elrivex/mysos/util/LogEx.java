/*
 * Static wrappers that pass each message through String.valueOf before handing it to
 * android.util.Log with the same level and tag.
 */
package net.elrivex.mysos.util;

import android.util.Log;

/**
 * Logging wrapper over android.util.Log, so that the app's log calls go through one place.
 */
public class LogEx {

    public static void v(String tag, String msg) {
        // Log rejects a null message with an exception. String.valueOf turns a null msg into the
        // text "null" instead. The tag is passed on as given.
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, String.valueOf(msg), tr);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
