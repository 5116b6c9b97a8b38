/*
 * Three independent formatting helpers: a hex dump of a ByteBuffer's remaining bytes, a
 * clock-style rendering of a microsecond duration, and a builder that copies a b8.b_2 request
 * field by field into a request message. None of them keeps state, and the buffer helper leaves
 * the buffer's position as it found it.
 */
package app.support;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class DebugFormats {
    public static String toHexString(ByteBuffer buffer) {
        if (buffer == null) return "null";
        // The position is restored in finally, so the buffer reads as unchanged even if formatting
        // throws. Only the bytes from position to limit are dumped.
        int originalPos = buffer.position();
        try {
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // Each byte becomes two uppercase hex digits and a space, with negative bytes
                // shown as their unsigned value. {0x0A, (byte) 0xFF} gives "0A FF " before trim,
                // and an empty buffer gives "".
                sb.append(String.format("%02X ", bytes[i]));
            }
            return sb.toString().trim();
        } finally {
            ((Buffer) buffer).position(originalPos);
        }
    }
    public static String formatDuration(long durationUs) {
        // Sub-millisecond parts are truncated, and each unit is taken from what the larger units
        // leave. For example, 3,723,456,789 µs is 3,723,456 ms, which gives "01:02:03.456". Hours
        // over 99 print more than two digits.
        long totalMs = TimeUnit.MICROSECONDS.toMillis(durationUs);
        long hours = TimeUnit.MILLISECONDS.toHours(totalMs);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(totalMs - TimeUnit.HOURS.toMillis(hours));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(totalMs - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes));
        long ms = totalMs - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes) - TimeUnit.SECONDS.toMillis(seconds);
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", hours, minutes, seconds, ms);
    }

    public static final androidx.health.platform.client.proto.b2_2 toRequestProto(b8.b_2 request) {
        androidx.health.platform.client.proto.o0 requestBuilder = androidx.health.platform.client.proto.b2_2.v();
        in.b_2 recordType = request.a;
        androidx.health.platform.client.proto.o0 typeBuilder = androidx.health.platform.client.proto.w_2.s();
        String typeName = (String) o7.a_2.b.get(recordType);
        // An unmapped record type throws before anything is set on the builders.
        if (typeName == null) {
            throw new UnsupportedOperationException("Not supported yet: " + recordType);
        }
        typeBuilder.c();
        androidx.health.platform.client.proto.w_2.p((androidx.health.platform.client.proto.w_2) typeBuilder.A, typeName);
        androidx.health.platform.client.proto.w_2 typeProto = (androidx.health.platform.client.proto.w_2) typeBuilder.a();
        // Fields are set in a fixed order: type, time range, the entries' a names in iteration
        // order, the boolean d, the int e, and then f only when it is non-null.
        requestBuilder.c();
        androidx.health.platform.client.proto.b2_2.q((androidx.health.platform.client.proto.b2_2) requestBuilder.A, typeProto);
        androidx.health.platform.client.proto.l2_2 rangeProto = ProtoConverters.toProto(request.b);
        requestBuilder.c();
        androidx.health.platform.client.proto.b2_2.p((androidx.health.platform.client.proto.b2_2) requestBuilder.A, rangeProto);
        Iterable entries = (Iterable) request.c;
        ArrayList entryProtos = new ArrayList<>(nm.m_2.n(entries, 10));
        for (a8.a_2 entry : (Iterable<a8.a_2>) entries) {
            androidx.health.platform.client.proto.o0 entryBuilder = androidx.health.platform.client.proto.q_2.s();
            String entryName = entry.a;
            entryBuilder.c();
            androidx.health.platform.client.proto.q_2.p((androidx.health.platform.client.proto.q_2) entryBuilder.A, entryName);
            entryProtos.add((androidx.health.platform.client.proto.q_2) entryBuilder.a());
        }
        requestBuilder.c();
        androidx.health.platform.client.proto.b2_2.r((androidx.health.platform.client.proto.b2_2) requestBuilder.A, entryProtos);
        boolean ascending = request.d;
        requestBuilder.c();
        androidx.health.platform.client.proto.b2_2.s((androidx.health.platform.client.proto.b2_2) requestBuilder.A, ascending);
        int size = request.e;
        requestBuilder.c();
        androidx.health.platform.client.proto.b2_2.t((androidx.health.platform.client.proto.b2_2) requestBuilder.A, size);
        String token = request.f;
        // A null f leaves that field untouched on the builder.
        if (token != null) {
            requestBuilder.c();
            androidx.health.platform.client.proto.b2_2.u((androidx.health.platform.client.proto.b2_2) requestBuilder.A, token);
        }
        return (androidx.health.platform.client.proto.b2_2) requestBuilder.a();
    }
}
