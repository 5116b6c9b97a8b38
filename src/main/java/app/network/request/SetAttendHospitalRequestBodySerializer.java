/*
 * Converts SetAttendHospitalRequestBody to and from a structure with seven indexed elements.
 * Element 0 is a long date-time. Elements 1 to 3 are hospital, department and doctor strings.
 * Elements 4 to 6 are purpose, message and memo, handled through q6_2.b wrappers and the i and o
 * calls. The decoder a gathers elements in whatever order their indices arrive, sets one bit per
 * element read, and passes that mask with the values to the body's constructor. The encoder c
 * writes all seven in index order. b, a, c and d share one static descriptor.
 */
package app.network.request;

import app.chat.q6_2;

public final class SetAttendHospitalRequestBodySerializer implements co.d0_2 {
    public static final SetAttendHospitalRequestBodySerializer INSTANCE = new SetAttendHospitalRequestBodySerializer();
    private static final ao.g_2 descriptor;

    @Override
    public final yn.b_2[] b() {
        // Positions match the element indices. Index 0 uses co.q0_2.a and indices 1 to 3 use
        // co.r1_2.a. Indices 4 to 6 wrap co.r1_2.a in q6_2.b, the same three elements that a and c
        // route through i and o.
        yn.b_2 nullableString = q6_2.b(co.r1_2.a);
        return new yn.b_2[] {co.q0_2.a, co.r1_2.a, co.r1_2.a, co.r1_2.a, nullableString, q6_2.b(co.r1_2.a), q6_2.b(co.r1_2.a)};
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        // These are the defaults for elements that never appear: 0 for dateTime and null for every
        // string. flag lets the constructor tell a default apart from a read value.
        long dateTime = 0L;
        String memo = null;
        String hospital = null;
        boolean zdone = true;
        String message = null;
        bo.a_2 decoder2 = decoder.d(SetAttendHospitalRequestBodySerializer.descriptor);
        String department = null;
        // each bit of flag marks an element that was decoded
        int flag = 0;
        String purpose = null;
        String doctor = null;
        // The loop keeps reading indices until -1 arrives, so the elements may come in any order
        // and each one may be absent.
        while(zdone) {
            int index = decoder2.q(SetAttendHospitalRequestBodySerializer.descriptor);
            switch(index) {
                case -1: {
                    zdone = false;
                    continue;
                }
                case 0: {
                    dateTime = decoder2.y(SetAttendHospitalRequestBodySerializer.descriptor, 0);
                    flag |= 1;
                    break;
                }
                case 1: {
                    hospital = decoder2.l(SetAttendHospitalRequestBodySerializer.descriptor, 1);
                    flag |= 2;
                    break;
                }
                case 2: {
                    department = decoder2.l(SetAttendHospitalRequestBodySerializer.descriptor, 2);
                    flag |= 4;
                    break;
                }
                case 3: {
                    doctor = decoder2.l(SetAttendHospitalRequestBodySerializer.descriptor, 3);
                    flag |= 8;
                    break;
                }
                case 4: {
                    // Unlike elements 1 to 3, elements 4 to 6 go through i with co.r1_2.a and the
                    // local's current value. The Object result is then cast back to String.
                    purpose = (String) decoder2.i(SetAttendHospitalRequestBodySerializer.descriptor, 4, co.r1_2.a, purpose);
                    flag |= 16;
                    break;
                }
                case 5: {
                    message = (String) decoder2.i(SetAttendHospitalRequestBodySerializer.descriptor, 5, co.r1_2.a, message);
                    flag |= 0x20;
                    break;
                }
                case 6: {
                    memo = (String) decoder2.i(SetAttendHospitalRequestBodySerializer.descriptor, 6, co.r1_2.a, memo);
                    flag |= 0x40;
                    break;
                }
                default: {
                    // An unknown index aborts decoding with fo.j_2 instead of being skipped.
                    throw new fo.j_2(index);
                }
            }
        }

        decoder2.c(SetAttendHospitalRequestBodySerializer.descriptor);
        // Example: reading only elements 0 to 3 gives flag 1+2+4+8 = 15, and reading all seven
        // gives 0x7F = 127. The arguments after flag follow index order.
        return new SetAttendHospitalRequestBody(flag, dateTime, hospital, department, doctor, purpose, message, memo);
    }

    @Override
    public final ao.g_2 d() {
        return SetAttendHospitalRequestBodySerializer.descriptor;
    }

    @Override
    public final void c(bo.d_2 encoder, Object obj) {
        SetAttendHospitalRequestBody value = (SetAttendHospitalRequestBody) obj;
        bo.b_2 encoder2 = encoder.d(SetAttendHospitalRequestBodySerializer.descriptor);
        // Every element is written, nullable or not. The indices here must match the names
        // registered in the static block.
        encoder2.x(SetAttendHospitalRequestBodySerializer.descriptor, 0, value.dateTime);
        encoder2.A(SetAttendHospitalRequestBodySerializer.descriptor, 1, value.hospital);
        encoder2.A(SetAttendHospitalRequestBodySerializer.descriptor, 2, value.department);
        // The doctorName field is written under the element name "doctorname".
        encoder2.A(SetAttendHospitalRequestBodySerializer.descriptor, 3, value.doctorName);
        // Elements 4 to 6 pass co.r1_2.a to o, matching the element serializers that b lists for
        // those indices.
        encoder2.o(SetAttendHospitalRequestBodySerializer.descriptor, 4, co.r1_2.a, value.purpose);
        encoder2.o(SetAttendHospitalRequestBodySerializer.descriptor, 5, co.r1_2.a, value.message);
        encoder2.o(SetAttendHospitalRequestBodySerializer.descriptor, 6, co.r1_2.a, value.memo);
        encoder2.c(SetAttendHospitalRequestBodySerializer.descriptor);
    }

    static {
        // INSTANCE is assigned above, and static initializers run in textual order, so it is
        // non-null here. The count of 7 must equal the number of names registered below.
        co.e1_2 serialDescriptor = new co.e1_2("net.elrivex.mysos.core.data.network.serialize.request.SetAttendHospitalRequestBody", SetAttendHospitalRequestBodySerializer.INSTANCE, 7);
        serialDescriptor.l("datetime", false);
        serialDescriptor.l("hospital", false);
        serialDescriptor.l("department", false);
        serialDescriptor.l("doctorname", false);
        serialDescriptor.l("purpose", false);
        serialDescriptor.l("message", false);
        serialDescriptor.l("memo", false);
        descriptor = serialDescriptor;
    }
}
