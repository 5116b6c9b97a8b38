/*
 * Supplies one shared DateTimeFormatter for dates written as year, month and day separated by
 * slashes, created once at class load. Instances are interchangeable, and getFormat hands out the
 * same formatter every time.
 */
package date.format;

import kotlin.jvm.internal.Intrinsics;

import java.time.format.DateTimeFormatter;

public final class DateFormatYmdSlash implements DateFormat2 {
   public static final DateFormatYmdSlash INSTANCE;
   public static final DateTimeFormatter FORMATTER;

   static {
      INSTANCE = new DateFormatYmdSlash();
      // Parsing expects exactly this shape: a four-digit year and two-digit month and day, with
      // slash separators.
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");
      // A malformed pattern would make ofPattern throw during class initialisation, before this
      // check runs.
      Intrinsics.checkNotNullExpressionValue(formatter, "ofPattern(...)");
      FORMATTER = formatter;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DateFormatYmdSlash)) {
         return false;
      } else {
         return true;
      }
   }

   public final DateTimeFormatter getFormat() {
      return FORMATTER;
   }

   public final int hashCode() {
      return -1196119853;
   }

   /**
    * This string is fixed and does not follow the class name.
    */
   public final String toString() {
      return "DateTimeFormatYYYYMMDDSlash";
   }
}
