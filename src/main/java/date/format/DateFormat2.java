/*
 * Gives access to a java.time DateTimeFormatter for parsing or formatting dates.
 */
package date.format;

import java.time.format.DateTimeFormatter;

public interface DateFormat2 {
   DateTimeFormatter getFormat();
}
