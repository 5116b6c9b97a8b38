/*
 * Reads and writes GetHealthDataSettingResponse as seven required int elements: bp, weight, step,
 * bt, spo2, glu and hr. Decoding accepts the elements in any order, keeps each one in its own
 * local and sets mask bit 1<<n for index n. The constructor then receives the mask followed by the
 * seven values in descriptor order. Encoding writes the seven response fields at indexes 0 to 6 in
 * that same order, and b reports one int serializer per element.
 */
package app.response;

public final class GetHealthDataSettingResponseSerializer implements co.d0_2 {
    public static final GetHealthDataSettingResponseSerializer INSTANCE;
    private static final ao.g_2 descriptor;

    static {
        GetHealthDataSettingResponseSerializer getHealthDataSettingResponseSerializer = new GetHealthDataSettingResponseSerializer();
        // INSTANCE is set before the descriptor is built because the descriptor takes the
        // serializer as its second argument.
        INSTANCE = getHealthDataSettingResponseSerializer;
        co.e1_2 pluginGeneratedSerialDescriptor = new co.e1_2("net.elrivex.mysos.core.data.network.serialize.response.GetHealthDataSettingResponse", getHealthDataSettingResponseSerializer, 7);
        // Label order fixes the element indexes 0 to 6 that the decode switch and the encode calls
        // rely on.
        pluginGeneratedSerialDescriptor.l("bp", false);
        pluginGeneratedSerialDescriptor.l("weight", false);
        pluginGeneratedSerialDescriptor.l("step", false);
        pluginGeneratedSerialDescriptor.l("bt", false);
        pluginGeneratedSerialDescriptor.l("spo2", false);
        pluginGeneratedSerialDescriptor.l("glu", false);
        pluginGeneratedSerialDescriptor.l("hr", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Decodes a GetHealthDataSettingResponse
    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 serialDescriptor = descriptor;
        bo.a_2 beginStructure = decoder.d(serialDescriptor);
        boolean z = true;
        // i gathers presence bits. i7 and i8 hold indexes 0 and 1, and i2 to i6 hold indexes 2 to
        // 6, which is why the constructor call lists i7 and i8 first.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        int i8 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.q(serialDescriptor);
            // Indexes arrive in whatever order q yields them until -1. Input with only bp and hr
            // leaves the mask at 1 | 64 = 65.
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    i7 = beginStructure.p(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    i8 = beginStructure.p(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    i2 = beginStructure.p(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    i3 = beginStructure.p(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    i4 = beginStructure.p(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    i5 = beginStructure.p(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    i6 = beginStructure.p(serialDescriptor, 6);
                    i |= 64;
                    break;
                // Any index above 6, or any negative index other than -1, throws fo.j_2 with that
                // index.
                default:
                    throw new fo.j_2(decodeElementIndex);
            }
        }
        beginStructure.c(serialDescriptor);
        // An element missing from the input leaves its value at 0, so only the mask records that
        // it was absent. With all seven present the mask is 127.
        return new GetHealthDataSettingResponse(i, i7, i8, i2, i3, i4, i5, i6);
    }

    // Returns the serial descriptor
    @Override
    public final ao.g_2 d() {
        return descriptor;
    }

    // Returns the serializers of the elements
    @Override
    public final yn.b_2[] b() {
        yn.b_2[] kSerializerArr = new yn.b_2[7];
        // A single int serializer fills all seven slots, since every element is an int.
        co.l0_2 intSerializer = co.l0_2.a;
        kSerializerArr[0] = intSerializer;
        kSerializerArr[1] = intSerializer;
        kSerializerArr[2] = intSerializer;
        kSerializerArr[3] = intSerializer;
        kSerializerArr[4] = intSerializer;
        kSerializerArr[5] = intSerializer;
        kSerializerArr[6] = intSerializer;
        return kSerializerArr;
    }

    // Encodes a GetHealthDataSettingResponse
    @Override
    public final void c(bo.d_2 encoder, Object obj) {
        GetHealthDataSettingResponse getHealthDataSettingResponse = (GetHealthDataSettingResponse) obj;
        cn.k.e(getHealthDataSettingResponse, "value");
        ao.g_2 serialDescriptor = descriptor;
        bo.b_2 beginStructure = encoder.d(serialDescriptor);
        // The field-to-index pairing here must match the descriptor labels and the decode switch,
        // or values would be read back under the wrong names.
        beginStructure.f(0, getHealthDataSettingResponse.bloodPressure, serialDescriptor);
        beginStructure.f(1, getHealthDataSettingResponse.weight, serialDescriptor);
        beginStructure.f(2, getHealthDataSettingResponse.steps, serialDescriptor);
        beginStructure.f(3, getHealthDataSettingResponse.bodyTemperature, serialDescriptor);
        beginStructure.f(4, getHealthDataSettingResponse.spO2, serialDescriptor);
        beginStructure.f(5, getHealthDataSettingResponse.bloodGlucose, serialDescriptor);
        beginStructure.f(6, getHealthDataSettingResponse.heartRate, serialDescriptor);
        beginStructure.c(serialDescriptor);
    }
}
