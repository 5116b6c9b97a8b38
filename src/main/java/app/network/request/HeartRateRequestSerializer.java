/*
 * Converts HeartRateRequest to and from a structure with two elements: element 0 is the int hr and
 * element 1 is the date string. The encoder c writes both elements in index order. The decoder a
 * loops over the indices it reads, fills the matching local, and records each one in a bit mask
 * that goes to the HeartRateRequest constructor. b, a, c and d all share one static descriptor,
 * built once from the element names.
 */
package app.network.request;

public final class HeartRateRequestSerializer implements co.d0_2 {
    public static final HeartRateRequestSerializer INSTANCE = new HeartRateRequestSerializer();
    private static final ao.g_2 descriptor;

    @Override
    public final yn.b_2[] b() {
        // The array order must follow the element indices: co.l0_2.a for hr at 0 and co.r1_2.a for
        // date at 1.
        return new yn.b_2[] {co.l0_2.a, co.r1_2.a};
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        // hr stays 0 and date stays null when their element never arrives. flag tells the
        // constructor which ones were read.
        int hr = 0;
        String date = null;
        // each bit of flag marks an element that was decoded
        int flag = 0;
        boolean zdone = true;
        bo.a_2 decoder2 = decoder.d(HeartRateRequestSerializer.descriptor);
        while(zdone) {
            int more = decoder2.q(HeartRateRequestSerializer.descriptor);
            // An index of -1 ends the loop. Any index other than -1, 0 or 1 throws fo.j_2 carrying
            // that index.
            switch(more) {
                case -1: {
                    zdone = false;
                    continue;
                }
                case 0: {
                    hr = decoder2.p(HeartRateRequestSerializer.descriptor, 0);
                    flag |= 1;
                    break;
                }
                case 1: {
                    date = decoder2.l(HeartRateRequestSerializer.descriptor, 1);
                    flag |= 2;
                    break;
                }
                default: {
                    throw new fo.j_2(more);
                }
            }
        }

        decoder2.c(HeartRateRequestSerializer.descriptor);
        // Example: reading both elements gives flag 1|2 = 3, and reading only date gives 2. The
        // constructor takes date before hr, the reverse of the element order.
        return new HeartRateRequest(flag, date, hr);
    }

    @Override
    public final ao.g_2 d() {
        return HeartRateRequestSerializer.descriptor;
    }

    @Override
    public final void c(bo.d_2 encoder, Object obj) {
        HeartRateRequest value = (HeartRateRequest) obj;
        bo.b_2 encoder2 = encoder.d(HeartRateRequestSerializer.descriptor);
        // Here the index comes first and the descriptor last, unlike the A call below.
        encoder2.f(0, value.hr, HeartRateRequestSerializer.descriptor);
        encoder2.A(HeartRateRequestSerializer.descriptor, 1, value.date);
        encoder2.c(HeartRateRequestSerializer.descriptor);
    }

    static {
        co.e1_2 serialDescriptor = new co.e1_2("net.elrivex.mysos.core.data.network.serialize.request.HeartRateRequest", HeartRateRequestSerializer.INSTANCE, 2);
        serialDescriptor.l("hr", false);
        serialDescriptor.l("date", false);
        descriptor = serialDescriptor;
    }
}
