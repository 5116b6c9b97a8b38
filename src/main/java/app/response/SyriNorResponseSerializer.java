/*
 * Reads and writes SyriNorResponse as nine elements: two longs, three strings read with l, three
 * more read through beginStructure.i with co.r1_2.a, and a reservation delegated to
 * ReservationResponseSerializer. Decoding collects the values and a nine-bit presence mask, then
 * hands both to the SyriNorResponse constructor. Encoding writes the first eight elements
 * unconditionally and the reservation only under the condition shown. b() builds the child
 * serializer list for the same indexes.
 */
package app.response;

/**
 * Serializer for SyriNorResponse with nine elements in a fixed index order; the decoder,
 * encoder and the child serializers all depend on that order.
 */
public final class SyriNorResponseSerializer implements co.d0_2 {
    public static final SyriNorResponseSerializer INSTANCE = new SyriNorResponseSerializer();
    private static final ao.g_2 descriptor;

    static {
        co.e1_2 pluginGeneratedSerialDescriptor = new co.e1_2("net.elrivex.mysos.core.data.network.serialize.response.SyriNorResponse", INSTANCE, 9);
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("date", false);
        pluginGeneratedSerialDescriptor.l("hospital", false);
        pluginGeneratedSerialDescriptor.l("department", false);
        pluginGeneratedSerialDescriptor.l("doctorname", false);
        pluginGeneratedSerialDescriptor.l("purpose", false);
        pluginGeneratedSerialDescriptor.l("message", false);
        pluginGeneratedSerialDescriptor.l("memo", false);
        // Only reservation has true as the second argument, and it is the only element the encoder
        // writes conditionally.
        pluginGeneratedSerialDescriptor.l("reservation", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 descriptor2 = descriptor;
        bo.a_2 beginStructure = decoder.d(descriptor2);
        // The defaults are null for the strings and the reservation and 0 for both longs. An
        // element missing from the input reaches the constructor with its default and a clear bit.
        ReservationResponse reservation = null;
        long id = 0L;
        long date = 0L;
        String purpose = null;
        String message = null;
        String memo = null;
        String hospital = null;
        String department = null;
        String doctorName = null;
        // bit n is set once element n has been read
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.q(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = beginStructure.y(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    date = beginStructure.y(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    hospital = beginStructure.l(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    department = beginStructure.l(descriptor2, 3);
                    seen |= 8;
                    break;
                case 4:
                    doctorName = beginStructure.l(descriptor2, 4);
                    seen |= 16;
                    break;
                case 5:
                    // purpose, message and memo pass their current value as the last argument to
                    // i, the same pattern as reservation, whereas hospital, department and
                    // doctorname use l.
                    purpose = (String) beginStructure.i(descriptor2, 5, co.r1_2.a, purpose);
                    seen |= 32;
                    break;
                case 6:
                    message = (String) beginStructure.i(descriptor2, 6, co.r1_2.a, message);
                    seen |= 64;
                    break;
                case 7:
                    memo = (String) beginStructure.i(descriptor2, 7, co.r1_2.a, memo);
                    seen |= 128;
                    break;
                case 8:
                    // The nested object is decoded by ReservationResponseSerializer.INSTANCE, so
                    // its contents follow that serializer's own element layout.
                    reservation = (ReservationResponse) beginStructure.i(descriptor2, 8, ReservationResponseSerializer.INSTANCE, reservation);
                    seen |= 256;
                    break;
                default:
                    // Indexes above 8 throw fo.j_2 carrying the index.
                    throw new fo.j_2(decodeElementIndex);
            }
        }
        beginStructure.c(descriptor2);
        // Example: with every element present, seen is 511. Input without reservation gives 255,
        // and reservation stays null.
        return new SyriNorResponse(seen, id, date, hospital, department, doctorName, purpose, message, memo, reservation);
    }

    @Override
    public final void c(bo.d_2 encoder, Object o) {
        SyriNorResponse syriNorResponse = (SyriNorResponse) o;
        cn.k.e(syriNorResponse, "value");
        ao.g_2 descriptor2 = descriptor;
        bo.b_2 beginStructure = encoder.d(descriptor2);
        long id = syriNorResponse.id;
        ReservationResponse reservation = syriNorResponse.reservation;
        beginStructure.x(descriptor2, 0, id);
        beginStructure.x(descriptor2, 1, syriNorResponse.date);
        beginStructure.A(descriptor2, 2, syriNorResponse.hospital);
        beginStructure.A(descriptor2, 3, syriNorResponse.department);
        beginStructure.A(descriptor2, 4, syriNorResponse.doctorName);
        co.r1_2 stringSerializer = co.r1_2.a;
        // Unlike reservation, these three are written with o even when the value is null.
        beginStructure.o(descriptor2, 5, stringSerializer, syriNorResponse.purpose);
        beginStructure.o(descriptor2, 6, stringSerializer, syriNorResponse.message);
        beginStructure.o(descriptor2, 7, stringSerializer, syriNorResponse.memo);
        // the optional reservation is written only when required or present
        if (beginStructure.D(descriptor2, 8) || reservation != null) {
            beginStructure.o(descriptor2, 8, ReservationResponseSerializer.INSTANCE, reservation);
        }
        beginStructure.c(descriptor2);
    }

    @Override
    public final yn.b_2[] b() {
        co.r1_2 stringSerializer = co.r1_2.a;
        yn.b_2 nullable = cg.q6_2.b(stringSerializer);
        yn.b_2 nullable2 = cg.q6_2.b(stringSerializer);
        yn.b_2 nullable3 = cg.q6_2.b(stringSerializer);
        yn.b_2 nullable4 = cg.q6_2.b(ReservationResponseSerializer.INSTANCE);
        co.q0_2 longSerializer = co.q0_2.a;
        // Positions follow the descriptor: two co.q0_2.a entries, three plain co.r1_2.a entries,
        // then four entries wrapped by cg.q6_2.b for indexes 5 to 8, which are the elements
        // decoded through i.
        return new yn.b_2[]{longSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer, nullable, nullable2, nullable3, nullable4};
    }

    @Override
    public final ao.g_2 d() {
        return descriptor;
    }
}
