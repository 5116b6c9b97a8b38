/*
 * Writes LocalDate values as text in yyyy/MM/dd form and reads the same form back; both directions
 * use the one shared formatter, so a written value parses back unchanged.
 */
package app.datetime;

import ao.g_2;

import app.support.t1_2;

import app.serialize.codec.c_2;
import app.serialize.codec.d_2;

import cn.k;

import co.j1_2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import yn.b_2;

public final class DateSerializer implements b_2 {
    public static final DateSerializer instance = new DateSerializer();
    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    public static final j1_2 descriptor = t1_2.d("LocalDateTime");

    @Override
    public final g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(d_2 encoder, Object value) {
        LocalDate date = (LocalDate) value;
        k.e(date, "value");
        String text = date.format(formatter);
        k.d(text, "format(...)");
        encoder.N(text);
    }

    @Override
    public final Object a(c_2 decoder) {
        // Text not in yyyy/MM/dd form makes LocalDate.parse throw DateTimeParseException, which is
        // not caught here.
        LocalDate date = LocalDate.parse(decoder.k(), formatter);
        k.d(date, "parse(...)");
        return date;
    }
}
