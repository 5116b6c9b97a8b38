/*
 * Converts dates between picker epoch milliseconds, Calendar fields and LocalDate, and composes
 * the date-picking UI. DatePickerContent builds a remembered picker state whose initial selection
 * is the given date, or a fallback, encoded as UTC midnight in epoch milliseconds, and it limits
 * selectable days through DateRangeFilter. restoreDate turns such a state's millis back into a
 * LocalDate in UTC. DatePickerSheet forwards to DatePickerPopup, which wraps content in a
 * remembered dismiss handler. Each composable stores its arguments in its restart group so the
 * runtime can call it again.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.res.Configuration;

import app.elvotra.ValueReporter;

import app.sync2.DatePickerPopupScope;

import androidx.compose.runtime.k0_2;

import app.support.na_2;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import p4.m0_2;

import app.medicine.i2_2;

import app.sync4.a2_2;
import app.sync4.b2_2;
import app.sync4.p0_2;
import app.sync4.t0_2;
import app.sync4.z1_2;

import app.account.ui.AccountMenuContent;
import account.ScreenActionLambda;
import app.passcode.ScreenLambda;
import app.pickers.DatePickerSheetScope;
import app.theme.AppColors;
import app.feature.pref.SosTheme;

public abstract class DatePickerHelper {
    // ── Calendar helpers ─────────────────────────────────────────────────────

    public static void restoreDate(Function0 onDateRequested, Function1 dateState, b2_2 calendarState) {
        // onDateRequested runs before the state is read. dateState then gets the selected millis
        // read as a UTC day, or null when calendarState.b() holds none. Reading in UTC matches the
        // UTC midnight used when the selection was built, so a day round-trips without shifting by
        // the device offset.
        onDateRequested.invoke();
        Long millis = calendarState.b();
        LocalDate date = null;
        if (millis != null) {
            ZoneId utc = ZoneId.of("UTC");
            date = LocalDate.ofInstant(Instant.ofEpochMilli(millis), utc);
        }
        dateState.invoke(date);
    }

    /**
     * Month is taken as 1 to 12 and lowered by one for Calendar's zero-based MONTH, so month 3
     * sets MONTH 2, March. Only year, month and day are written, so the calendar's time of day is
     * kept, and the calendar is changed in place.
     */
    public static void setCalendarDate(Calendar calendar, Function1 dateState, int year, int month, int day) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        long millis = calendar.getTimeInMillis();
        // The instant is read back in the calendar's own zone, so the day matches the one set
        // above.
        ZoneId zone = calendar.getTimeZone().toZoneId();
        dateState.invoke(LocalDate.ofInstant(Instant.ofEpochMilli(millis), zone));
    }

    // ── Content ──────────────────────────────────────────────────────────────

    public static final void DatePickerContent(LocalDate date, Function1 onDateChange, Function0 onDismiss,
            p3.p_2 modifier, boolean startAt1980, boolean disableFutureDates, LocalTime localTime, b3.v_2 composer,
            int changed, int defaults) {
        // defaults marks parameters the caller left out: bit 16 for startAt1980, bit 32 for
        // disableFutureDates and bit 64 for localTime. Once the body runs, these become false,
        // true and null.
        LocalDate givenDate = date;
        composer.b0(-2074427624);
        // change flags of the parameters, as the Compose runtime expects them
        int $dirty = (composer.h(date) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            $dirty |= composer.h(onDateChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        int $dirty2 = $dirty | 3072;
        int startDefault = defaults & 16;
        if (startDefault != 0) {
            $dirty2 = $dirty | 27648;
        } else if ((changed & 24576) == 0) {
            $dirty2 |= composer.g(startAt1980) ? 16384 : 8192;
        }
        int disableDefault = defaults & 32;
        if (disableDefault != 0) {
            $dirty2 |= 196608;
        } else if ((196608 & changed) == 0) {
            $dirty2 |= composer.g(disableFutureDates) ? 131072 : 65536;
        }
        int cutoffDefault = defaults & 64;
        int $dirty3;
        LocalTime cutoffTime;
        if (cutoffDefault != 0) {
            $dirty3 = $dirty2 | 1572864;
            cutoffTime = localTime;
        } else {
            cutoffTime = localTime;
            $dirty3 = $dirty2 | (composer.h(localTime) ? 1048576 : 524288);
        }
        p3.p_2 appliedModifier;
        // When the runtime reports nothing to redo, composer.U() skips the body and the caller's
        // modifier is kept for the restart scope.
        if (!composer.R(1 & $dirty3, (599187 & $dirty3) != 599186)) {
            composer.U();
            appliedModifier = modifier;
        } else {
            if (startDefault != 0) {
                startAt1980 = false;
            }
            if (disableDefault != 0) {
                disableFutureDates = true;
            }
            if (cutoffDefault != 0) {
                cutoffTime = null;
            }
            LocalDate selectedDate = givenDate;
            // A null date falls back to the first day of 1980 when startAt1980 is set, and
            // otherwise to today in the system zone.
            if (date == null) {
                selectedDate = startAt1980 ? LocalDate.of(1980, 1, 1) : LocalDate.now();
            }
            ZoneId utc = ZoneId.of("UTC");
            // The selection is encoded as midnight UTC in epoch millis; epoch day 1, for example,
            // gives 86,400,000. DateRangeFilter and restoreDate also read millis in UTC.
            Instant instant = selectedDate.atStartOfDay(utc).toInstant();
            Long initialEpochMillis = instant.toEpochMilli();
            DateRangeFilter selectableDates = new DateRangeFilter(disableFutureDates, cutoffTime);
            float defaultElevation = z1_2.a;
            hn.d_2 yearRange = p0_2.b;
            composer.a0(2088339185);
            Locale locale = ((Configuration) composer.j(m0_2.a)).getLocales().get(0);
            composer.q(false);
            Object[] inputs = new Object[0];
            k9.b_2 saver = m3.j_2.b(new ur.a_2(28), new a2_2(0, selectableDates, locale));
            // A change in the initial millis, year range, filter or locale rebuilds the cached
            // state factory; otherwise the factory kept in the composer slot is reused.
            boolean invalid = composer.f(initialEpochMillis) | composer.f(initialEpochMillis) | composer.h(yearRange)
                    | composer.d(0) | composer.f(selectableDates) | composer.h(locale);
            Object stateFactory = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (invalid || stateFactory == empty) {
                stateFactory = new i2_2(initialEpochMillis, initialEpochMillis, yearRange, selectableDates, locale, 2);
                composer.k0(stateFactory);
            }
            b2_2 datePickerState = (b2_2) m3.j_2.e(inputs, saver, (Function0) stateFactory, composer, 0);
            // The filter is assigned on every run, so a state kept from an earlier composition
            // still uses the current disableFutureDates and cutoff.
            datePickerState.d.setValue(selectableDates);
            boolean invalidationChanged = composer.f(datePickerState);
            Object confirmEnabled = composer.M();
            if (invalidationChanged || confirmEnabled == empty) {
                // A remembered q1.f0_2 over the state, rebuilt only when the state instance
                // changes, becomes confirmState through b3.w_2.r.
                confirmEnabled = new q1.f0_2(4, datePickerState);
                composer.k0(confirmEnabled);
            }
            k0_2 confirmState = b3.w_2.r((Function0) confirmEnabled);
            p0_2 pickerDefaults = p0_2.a;
            w2.m0_2 colors = w2.m0_2.a(p0_2.c(composer), ((AppColors) composer.j(SosTheme.LocalColors)).background, 0L, 0L, 0L, 0L, 0L, 33554430);
            // The top slot gets both callbacks, the state and confirmState, the middle slot gets
            // onDismiss, and the bottom slot gets only the state; all three go with onDismiss to
            // t0_2.a.
            j3.e_2 topButton = j3.k.d(321936554,
                new ScreenLambda(onDismiss, onDateChange, datePickerState, confirmState),
                composer);
            j3.e_2 middleContent = j3.k.d(849330604,
                new AccountMenuContent(15, onDismiss),
                composer);
            j3.e_2 bottomButton = j3.k.d(-1196653119, new ScreenActionLambda(21, datePickerState), composer);
            p3.m_2 companion = p3.m_2.b;
            t0_2.a(onDismiss, topButton, companion, middleContent, null, 0.0F, colors, null, bottomButton, composer, $dirty3 >> 6 & 14 | 0x6000db0);
            appliedModifier = companion;
        }
        b3.b2_2 endRestartGroup = composer.s();
        // The scope keeps the values as they stand here, together with the original changed and
        // defaults masks, so a restart re-enters with the same arguments.
        if (endRestartGroup != null) {
            endRestartGroup.d = new DatePickerContentScope(date, onDateChange, onDismiss, appliedModifier, startAt1980, disableFutureDates, cutoffTime, changed, defaults);
        }
    }

    // ── Popup ────────────────────────────────────────────────────────────────

    public static final void DatePickerPopup(Context context, LocalDate date, Function1 onConfirm, Function1 onDismiss, b3.v_2 composer, int $changed) {
        int $dirty;
        // Computes change flags for context, date and both callbacks, with the fixed true counted
        // as its own flag. It then either skips or passes na_2.a a remembered dismiss handler and
        // a content lambda that carries date, context, onConfirm and onDismiss.
        composer.b0(1046177827);
        if (($changed & 48) == 0) {
            $dirty = $changed | (composer.h(context) ? 32 : 16);
        } else {
            $dirty = $changed;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.g(true) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.h(date) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.h(onConfirm) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composer.h(onDismiss) ? 131072 : 65536;
        }
        if (!composer.R(1 & $dirty, (74897 & $dirty) != 74896)) {
            composer.U();
        } else {
            p5.t_2 state = new p5.t_2(3);
            // This is true when the onDismiss flag set above marks onDismiss as changed;
            // ValueReporter is then rebuilt so the remembered handler wraps the current onDismiss.
            boolean showDialog = ($dirty & 458752) == 131072;
            Object rememberCoroutineScope1 = composer.M();
            if (showDialog || rememberCoroutineScope1 == b3.p_2.a) {
                rememberCoroutineScope1 = new ValueReporter(onDismiss, 12);
                composer.k0(rememberCoroutineScope1);
            }
            na_2.a((Function0) rememberCoroutineScope1, state, j3.k.d(1033040044,
                new ScreenLambda(date, context, onConfirm, onDismiss, 7),
                composer), composer, 432);
        }
        b3.b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DatePickerPopupScope(context, date, onConfirm, onDismiss, $changed);
        }
    }

    // ── Sheet ────────────────────────────────────────────────────────────────

    public static final void DatePickerSheet(p3.p_2 modifier, Context context, boolean enabled, LocalDate date, Function1 onConfirm, Function1 onCancel, b3.v_2 composer, int $changed) {
        int $dirty;
        p3.p_2 resultModifier;
        // Unless skipped, delegates to DatePickerPopup with onCancel as its dismiss callback. The
        // restart scope then records p3.m_2.b as the modifier and true for enabled.
        composer.b0(-985504790);
        $dirty = $changed | 6 | (composer.h(context) ? 32 : 16) | 384
            | (composer.h(date) ? 2048 : 1024)
            | (composer.h(onConfirm) ? 16384 : 8192)
            | (composer.h(onCancel) ? 131072 : 65536);
        if (!composer.R(1 & $dirty, (74899 & $dirty) != 74898)) {
            composer.U();
            resultModifier = modifier;
        } else {
            DatePickerPopup(context, date, onConfirm, onCancel, composer, $dirty & 0x7FFFE);
            resultModifier = p3.m_2.b;
            enabled = true;
        }
        b3.b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DatePickerSheetScope(resultModifier, context, enabled, date, onConfirm, onCancel, $changed);
        }
    }
}
