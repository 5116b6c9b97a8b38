/*
 * Static helpers that turn java.time values into display strings. Every formatter except
 * formatTime24h looks up the locale on each call through LocaleSource.current() and
 * AppSupportLocale.resolveLocale, so a change of locale override takes effect on the next call.
 * Most of them then let Android's DateFormat.getBestDateTimePattern order a field skeleton for
 * that locale. toWeekday is a plain index mapping that touches no locale.
 */
package app.support;

import android.text.format.DateFormat;

import app.collect.LocaleSource;
import app.health.AppSupportLocale;
import app.lang.Intrinsics;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.Temporal;
import java.util.List;
import java.util.Locale;

public abstract class AlarmLabelFormatter {
    /**
     * Ignores the user's locale because both the pattern and Locale.JAPAN are fixed. The hour is
     * not zero-padded, so 9:05 formats as "9:05" and 21:30 as "21:30".
     */
    public static final String formatTime24h(LocalTime localTime) {
        Intrinsics.checkNotNullParameter(localTime, "<this>");
        String str = localTime.format(DateTimeFormatter.ofPattern("H:mm", Locale.JAPAN));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }

    public static String formatYearMonth(Temporal temporal) {
        List list = AppSupportLocale.supportedLocales;
        AppSupportLocale userLocaleOverride = LocaleSource.current();
        Intrinsics.checkNotNullParameter(temporal, "<this>");
        Locale locale = AppSupportLocale.resolveLocale(userLocaleOverride);
        // The skeleton lists only the wanted fields, and getBestDateTimePattern chooses their
        // order, separators and month style, so the output shape differs by locale. A temporal
        // without year and month fields makes format throw.
        String str = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "yyyyMMM"), locale).withLocale(locale).format(temporal);
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }

    public static String formatHourMinute(Temporal temporal) {
        List list = AppSupportLocale.supportedLocales;
        AppSupportLocale userLocaleOverride = LocaleSource.current();
        Intrinsics.checkNotNullParameter(temporal, "<this>");
        Locale locale = AppSupportLocale.resolveLocale(userLocaleOverride);
        // Needs a temporal that has hour and minute fields, so a LocalDate would throw here.
        String str = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "H:mm"), locale).withLocale(locale).format(temporal);
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }

    public static String formatCompactDate(Temporal temporal) {
        List list = AppSupportLocale.supportedLocales;
        AppSupportLocale userLocaleOverride = LocaleSource.current();
        Intrinsics.checkNotNullParameter(temporal, "<this>");
        Locale locale = AppSupportLocale.resolveLocale(userLocaleOverride);
        String str = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "yyyyMMdd"), locale).withLocale(locale).format(temporal);
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }

    public static String formatInstantDateTime(Instant instant) {
        List list = AppSupportLocale.supportedLocales;
        AppSupportLocale userLocaleOverride = LocaleSource.current();
        Intrinsics.checkNotNullParameter(instant, "<this>");
        Locale locale = AppSupportLocale.resolveLocale(userLocaleOverride);
        // Uses a fixed pattern with no text fields, so the locale does not change its shape. The
        // instant is first converted to local time in the device's default zone, so the same
        // instant can print differently on devices set to other zones.
        String str = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", locale).withLocale(locale).format(LocalDateTime.ofInstant(instant, ZoneId.systemDefault()));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }

    public static String formatDateTimeSlash(Temporal temporal) {
        List list = AppSupportLocale.supportedLocales;
        AppSupportLocale userLocaleOverride = LocaleSource.current();
        Intrinsics.checkNotNullParameter(temporal, "<this>");
        Locale locale = AppSupportLocale.resolveLocale(userLocaleOverride);
        String str = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "yyyy/MM/dd H:mm"), locale).withLocale(locale).format(temporal);
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }

    public static String formatDateSlash(Temporal temporal) {
        List list = AppSupportLocale.supportedLocales;
        AppSupportLocale userLocaleOverride = LocaleSource.current();
        Intrinsics.checkNotNullParameter(temporal, "<this>");
        Locale locale = AppSupportLocale.resolveLocale(userLocaleOverride);
        String str = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "yyyy/MM/dd"), locale).withLocale(locale).format(temporal);
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }

    public static String formatDateAndTime(Temporal temporal) {
        List list = AppSupportLocale.supportedLocales;
        Locale locale = AppSupportLocale.resolveLocale(LocaleSource.current());
        // The date part follows the locale's best pattern, but the time part below uses a fixed
        // zero-padded 24-hour pattern in every locale, so 9:05 prints as "09:05".
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, "yyyy/MM/dd");
        Intrinsics.checkNotNull(bestDateTimePattern);
        DateTimeFormatter dateTimeFormatterWithLocale = DateTimeFormatter.ofPattern(bestDateTimePattern, locale).withLocale(locale);
        Intrinsics.checkNotNullExpressionValue(dateTimeFormatterWithLocale, "withLocale(...)");
        String str = dateTimeFormatterWithLocale.format(temporal);
        DateTimeFormatter dateTimeFormatterWithLocale2 = DateTimeFormatter.ofPattern("HH:mm", locale).withLocale(locale);
        Intrinsics.checkNotNullExpressionValue(dateTimeFormatterWithLocale2, "withLocale(...)");
        // Joins date and time with a space, and the result also ends with a space after the time.
        return str + " " + dateTimeFormatterWithLocale2.format(temporal) + " ";
    }

    /**
     * Maps 0 through 5 to 1 through 6 by scanning for the candidate whose value minus one equals
     * i. Any other input, including 6 or a negative number, falls through to 1. For example, 3
     * gives 4 and 6 gives 1.
     */
    public static int toWeekday(int i) {
        for (int i2 : new int[]{1, 2, 3, 4, 5, 6}) {
            if (i2 - 1 == i) {
                return i2;
            }
        }
        return 1;
    }
}
