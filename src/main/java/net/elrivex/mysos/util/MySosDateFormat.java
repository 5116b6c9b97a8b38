/*
 * Gives the user's preferred system date and time formats, but with month and weekday names taken
 * from Common.getLocale(context) instead of the default locale.
 */
package net.elrivex.mysos.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;

import net.elrivex.mysos.Common;

public class MySosDateFormat extends DateFormat {

    public static java.text.DateFormat getDateFormat(Context context) {
        java.text.DateFormat df = DateFormat.getDateFormat(context);
        // Only SimpleDateFormat exposes setDateFormatSymbols, so other format types are returned
        // unchanged; the pattern stays as it is and only the names change.
        if (df instanceof SimpleDateFormat) {
            SimpleDateFormat sdf = (SimpleDateFormat) df;
            sdf.setDateFormatSymbols(new DateFormatSymbols(Common.getLocale(context)));
        }
        return df;
    }

    public static java.text.DateFormat getTimeFormat(Context context) {
        java.text.DateFormat tf = DateFormat.getTimeFormat(context);
        if (tf instanceof SimpleDateFormat) {
            SimpleDateFormat stf = (SimpleDateFormat) tf;
            stf.setDateFormatSymbols(new DateFormatSymbols(Common.getLocale(context)));
        }
        return tf;
    }

}
