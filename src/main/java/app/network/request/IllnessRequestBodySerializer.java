/*
 * Encodes and decodes an illness request body as a six-element structure: illname, type, category,
 * code, startdate and enddate. The static descriptor fixes names, indices and which elements are
 * optional, and childSerializers, deserialize and serialize all follow that index order. Decoding
 * collects the values plus a presence bit mask and hands both to the body's constructor. Encoding
 * always writes the two integer elements, and writes the four nullable ones only when they are set
 * or when defaults are requested.
 */
package app.network.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class IllnessRequestBodySerializer implements GeneratedSerializer {

    public static final IllnessRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        IllnessRequestBodySerializer illnessRequestBodySerializer = new IllnessRequestBodySerializer();
        INSTANCE = illnessRequestBodySerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.IllnessRequestBody", illnessRequestBodySerializer, 6);
        // Indices 0, 3, 4 and 5 are optional; type and category at indices 1 and 2 are required.
        serialDescriptor.addElement("illname", true);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("category", false);
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("startdate", true);
        serialDescriptor.addElement("enddate", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries line up with the descriptor indices. The wrapped serializers at 0, 3, 4 and 5
        // sit where deserialize and serialize use nullable element calls.
        KSerializer nullableString = cg.q6_2.b(StringSerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullableInt = cg.q6_2.b(intSerializer);
        KSerializer nullableLong = cg.q6_2.b(LongSerializer.INSTANCE);
        return new KSerializer[]{
                nullableString,
                intSerializer,
                intSerializer,
                nullableInt,
                nullableLong,
                cg.q6_2.b(LongSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // type and category start at 0, so only the mask tells an absent value apart from a real
        // 0.
        int category = 0;
        String illnessName = null;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean decoding = true;
        int mask = 0;
        Integer code = null;
        Long startDate = null;
        Long endDate = null;
        int type = 0;

        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            // -1 ends the loop; any index outside 0 to 5 throws with that index.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The earlier value is passed as the previous one in case the element repeats.
                    // Each case then sets its own bit, from 1 for index 0 up to 32 for index 5.
                    illnessName = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, illnessName);
                    mask |= 1;
                    break;
                case 1:
                    type = input.decodeIntElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    category = input.decodeIntElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    code = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, code);
                    mask |= 8;
                    break;
                case 4:
                    startDate = (Long) input.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, startDate);
                    mask |= 16;
                    break;
                case 5:
                    endDate = (Long) input.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, endDate);
                    mask |= 32;
                    break;
                default:
                    throw new fo.j_2(index);
            }
        }
        input.endStructure(descriptor);
        // Argument order differs from element order: the mask comes first, then the values.
        return new IllnessRequestBody(mask, illnessName, type, category, code, startDate, endDate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        IllnessRequestBody value2 = (IllnessRequestBody) value;
        Intrinsics.checkNotNullParameter(value2, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Each optional element is skipped when null unless the format asks for defaults. For
        // example, illnessName null, code 7 and both dates null writes only type, category and
        // code.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value2.illnessName != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value2.illnessName);
        }
        // type and category have no such check and are always written.
        output.encodeIntElement(serialDesc, 1, value2.type);
        output.encodeIntElement(serialDesc, 2, value2.category);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value2.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, value2.code);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value2.startDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, value2.startDate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || value2.endDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, value2.endDate);
        }
        output.endStructure(serialDesc);
    }
}
