/*
 * Serializer for GetSurveyResponse with three elements: survey at index 0, response at 1 and
 * display at 2. The decoder reads them in whatever order the input yields, builds a presence
 * bitmask, and passes it with the values to the GetSurveyResponse constructor. The encoder always
 * writes survey and writes the other two only under the condition below. b() lists the per-index
 * child serializers in the same order.
 */
package app.response;

public final class GetSurveyResponseSerializer implements co.d0_2 {
    public static final GetSurveyResponseSerializer INSTANCE = new GetSurveyResponseSerializer();
    private static final ao.g_2 descriptor;

    static {
        co.e1_2 pluginGeneratedSerialDescriptor = new co.e1_2("net.elrivex.mysos.core.data.network.serialize.response.GetSurveyResponse", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.l("survey", false);
        // The second argument is true only for response and display, the two elements the encoder
        // writes conditionally.
        pluginGeneratedSerialDescriptor.l("response", true);
        pluginGeneratedSerialDescriptor.l("display", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 descriptor2 = descriptor;
        bo.a_2 beginStructure = decoder.d(descriptor2);
        String survey = null;
        boolean decoding = true;
        // bit n is set once element n has been read
        int seen = 0;
        String response = null;
        Integer display = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.q(descriptor2);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                survey = beginStructure.l(descriptor2, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                // response and display go through beginStructure.i with their previous value as
                // the last argument, while survey uses l. A repeated element is read again, and
                // its bit stays set.
                response = (String) beginStructure.i(descriptor2, 1, co.r1_2.a, response);
                seen |= 2;
            } else if (decodeElementIndex != 2) {
                throw new fo.j_2(decodeElementIndex);
            } else {
                display = (Integer) beginStructure.i(descriptor2, 2, co.l0_2.a, display);
                seen |= 4;
            }
        }
        beginStructure.c(descriptor2);
        // Example: input with survey and display only leaves seen = 1 | 4 = 5 and response = null.
        return new GetSurveyResponse(seen, survey, response, display);
    }

    @Override
    public final void c(bo.d_2 encoder, Object o) {
        GetSurveyResponse getSurveyResponse = (GetSurveyResponse) o;
        cn.k.e(getSurveyResponse, "value");
        ao.g_2 descriptor2 = descriptor;
        bo.b_2 beginStructure = encoder.d(descriptor2);
        String survey = getSurveyResponse.survey;
        Integer display = getSurveyResponse.display;
        String response = getSurveyResponse.response;
        beginStructure.A(descriptor2, 0, survey);
        // optional elements are written only when required or present
        if (beginStructure.D(descriptor2, 1) || response != null) {
            beginStructure.o(descriptor2, 1, co.r1_2.a, response);
        }
        if (beginStructure.D(descriptor2, 2) || display != null) {
            beginStructure.o(descriptor2, 2, co.l0_2.a, display);
        }
        beginStructure.c(descriptor2);
    }

    @Override
    public final yn.b_2[] b() {
        co.r1_2 stringSerializer = co.r1_2.a;
        yn.b_2 nullable = cg.q6_2.b(stringSerializer);
        // Index 0 uses co.r1_2.a as is. Indexes 1 and 2 wrap co.r1_2.a and co.l0_2.a with
        // cg.q6_2.b, matching the two elements decoded through i.
        return new yn.b_2[]{stringSerializer, nullable, cg.q6_2.b(co.l0_2.a)};
    }

    @Override
    public final ao.g_2 d() {
        return descriptor;
    }
}
