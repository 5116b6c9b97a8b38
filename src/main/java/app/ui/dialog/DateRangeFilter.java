/*
 * Decides which picker days are selectable. When disableFuture is off, every day passes. Otherwise
 * a day's UTC epoch millis must not exceed the current wall-clock time, and when a cutoff time is
 * set, that day at the cutoff time must not exceed it either.
 */
package app.ui.dialog;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.chrono.ChronoZonedDateTime;

import app.sync4.t5_2;

public final class DateRangeFilter implements t5_2 {
    public final boolean disableFuture;
    public final LocalTime cutoffTime;

    public DateRangeFilter(boolean disableFuture, LocalTime cutoffTime) {
        this.disableFuture = disableFuture;
        this.cutoffTime = cutoffTime;
    }

    @Override
    public final boolean a(long utcTimeMillis) {
        if (!this.disableFuture) {
            return true;
        }
        // The device's local wall-clock time is labelled as UTC rather than converted, so it
        // compares directly with picker days encoded as UTC midnight.
        ChronoZonedDateTime now = LocalDateTime.now().atZone(ZoneId.of("UTC"));
        Number number = null;
        Instant nowInstant;
        Long valueOf = (now == null || (nowInstant = now.toInstant()) == null) ? null : Long.valueOf(nowInstant.toEpochMilli());
        if (valueOf == null) {
            return true;
        }
        if (utcTimeMillis <= valueOf.longValue()) {
            // With a cutoff of 18:00 and a clock reading 10:00, today at 18:00 lies after now, so
            // today is rejected while yesterday passes.
            LocalTime cutoff = this.cutoffTime;
            if (cutoff == null) {
                return true;
            }
            // the chosen day at the cutoff time must not lie after now
            ChronoZonedDateTime atZone = LocalDateTime.of(Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneId.of("UTC")).toLocalDate(), cutoff).atZone(ZoneId.of("UTC"));
            Instant cutoffInstant;
            if (atZone != null && (cutoffInstant = atZone.toInstant()) != null) {
                number = Long.valueOf(cutoffInstant.toEpochMilli());
            }
            if (number != null) {
                return number.longValue() <= valueOf.longValue();
            }
            return true;
        }
        return false;
    }
}
