/*
 * Reads and writes ReservationResponse with four optional, nullable elements: type, id and status
 * as Integer, and enddate as Long. Decoding fills whichever elements appear and sets bit 1<<index
 * for each, so an absent element stays null with its bit clear. Encoding writes an element when it
 * is non-null or when D returns true for its index.
 */
package app.response;

public final class ReservationResponseSerializer implements co.d0_2 {
    public static final ReservationResponseSerializer INSTANCE;
    private static final ao.g_2 descriptor;

    static {
        ReservationResponseSerializer reservationResponseSerializer = new ReservationResponseSerializer();
        INSTANCE = reservationResponseSerializer;
        co.e1_2 pluginGeneratedSerialDescriptor = new co.e1_2("net.elrivex.mysos.core.data.network.serialize.response.ReservationResponse", reservationResponseSerializer, 4);
        // The true argument marks every element optional, unlike the serializers here that pass
        // false.
        pluginGeneratedSerialDescriptor.l("type", true);
        pluginGeneratedSerialDescriptor.l("id", true);
        pluginGeneratedSerialDescriptor.l("enddate", true);
        pluginGeneratedSerialDescriptor.l("status", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Decodes a ReservationResponse
    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 serialDescriptor = descriptor;
        bo.a_2 beginStructure = decoder.d(serialDescriptor);
        boolean z = true;
        int i = 0;
        // All four values start as null and the mask starts at 0, so input with no elements yields
        // a response built from mask 0 and four nulls.
        Integer num = null;
        Integer num2 = null;
        Long l = null;
        Integer num3 = null;
        while (z) {
            int decodeElementIndex = beginStructure.q(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // Each read hands i the earlier value of the same element, so a repeated index
                // receives its prior result.
                num = (Integer) beginStructure.i(serialDescriptor, 0, co.l0_2.a, num);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                num2 = (Integer) beginStructure.i(serialDescriptor, 1, co.l0_2.a, num2);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                l = (Long) beginStructure.i(serialDescriptor, 2, co.q0_2.a, l);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                num3 = (Integer) beginStructure.i(serialDescriptor, 3, co.l0_2.a, num3);
                i |= 8;
            } else {
                // Only indexes 0 to 3 and the end marker -1 are accepted; anything else throws
                // fo.j_2.
                throw new fo.j_2(decodeElementIndex);
            }
        }
        beginStructure.c(serialDescriptor);
        // A mask of 5, for example, means type and enddate were read while id and status were not.
        return new ReservationResponse(i, num, num2, l, num3);
    }

    // Returns the serial descriptor
    @Override
    public final ao.g_2 d() {
        return descriptor;
    }

    // Returns the nullable serializers of the elements
    @Override
    public final yn.b_2[] b() {
        co.l0_2 intSerializer = co.l0_2.a;
        // Each slot wraps the int or long serializer with cg.q6_2.b, keeping the same index order
        // as the descriptor.
        return new yn.b_2[]{cg.q6_2.b(intSerializer), cg.q6_2.b(intSerializer), cg.q6_2.b(co.q0_2.a), cg.q6_2.b(intSerializer)};
    }

    // Encodes a ReservationResponse, skipping null elements unless defaults are encoded
    @Override
    public final void c(bo.d_2 encoder, Object obj) {
        ReservationResponse reservationResponse = (ReservationResponse) obj;
        cn.k.e(reservationResponse, "value");
        // The fields are loaded into locals in reverse order, but the writes below still go from
        // index 0 to 3: type, id, enddate, status.
        Integer num = reservationResponse.status;
        Long l = reservationResponse.endDate;
        Integer num2 = reservationResponse.id;
        Integer num3 = reservationResponse.type;
        ao.g_2 serialDescriptor = descriptor;
        bo.b_2 beginStructure = encoder.d(serialDescriptor);
        // Because of the || test, a non-null type is always written, while a null type is written
        // only when D returns true for index 0.
        if (beginStructure.D(serialDescriptor, 0) || num3 != null) {
            beginStructure.o(serialDescriptor, 0, co.l0_2.a, num3);
        }
        if (beginStructure.D(serialDescriptor, 1) || num2 != null) {
            beginStructure.o(serialDescriptor, 1, co.l0_2.a, num2);
        }
        if (beginStructure.D(serialDescriptor, 2) || l != null) {
            beginStructure.o(serialDescriptor, 2, co.q0_2.a, l);
        }
        if (beginStructure.D(serialDescriptor, 3) || num != null) {
            beginStructure.o(serialDescriptor, 3, co.l0_2.a, num);
        }
        beginStructure.c(serialDescriptor);
    }
}
