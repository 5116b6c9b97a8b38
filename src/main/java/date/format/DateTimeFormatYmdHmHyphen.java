/*
 * Holds one static DateTimeFormatter for a date and time in minutes, with hyphens between the date
 * parts and a space before the time. It is built when the class loads and exposed as FORMATTER.
 * All instances compare equal and share one constant hash.
 */
package date.format;

import kotlin.jvm.internal.Intrinsics;

import java.time.format.DateTimeFormatter;

public final class DateTimeFormatYmdHmHyphen implements DateTimeFormatType {
   public static final DateTimeFormatYmdHmHyphen INSTANCE;
   public static final DateTimeFormatter FORMATTER;

   static {
      DateTimeFormatYmdHmHyphen instance = new DateTimeFormatYmdHmHyphen();
      INSTANCE = instance;
      // HH is the hour of day from 00 to 23 and mm the minute; with no seconds field, text that
      // includes seconds fails to parse fully.
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
      Intrinsics.checkNotNullExpressionValue(formatter, "ofPattern(...)");
      FORMATTER = formatter;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DateTimeFormatYmdHmHyphen)) {
         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      return 1254863823;
   }

   /**
    * The fixed name returned here does not match the class name.
    */
   public final String toString() {
      return "DateTimeFormatYYYYMMDDHHMMDash";
   }
}
