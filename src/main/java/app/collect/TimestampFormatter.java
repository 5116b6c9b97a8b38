/*
 * Converts a stored "yyyy-MM-dd HH:mm" string into display text, and falls back to a dash when the
 * input is null, fails to parse, or formatting yields null.
 */
package app.collect;

import app.lang.Intrinsics;

import app.support.AlarmLabelFormatter;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public abstract class TimestampFormatter {

  public static final String formatTimestamp(String raw) {
    if (raw == null) {
      return "-";
    }
    DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    String formatted;
    try {
      LocalDateTime ldt = LocalDateTime.parse(raw, fmt);
      Intrinsics.checkNotNullExpressionValue(ldt, "parse(...)");
      formatted = AlarmLabelFormatter.formatDateTime(ldt);
    } catch (Exception e) {
      formatted = null;
    }
    return formatted != null ? formatted : "-";
  }
}
