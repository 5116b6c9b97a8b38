/*
 * Encodes and decodes an SpO2 reading as a two-element structure: the required integer "spo2" and
 * the required string "date". The static descriptor fixes names and indices, and childSerializers,
 * deserialize and serialize follow the same order. Decoding tracks which elements appeared in a
 * bit mask, which it hands to the SpO2Request constructor along with the values.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class Spo2RequestSerializer implements GeneratedSerializer {

    public static final Spo2RequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        Spo2RequestSerializer spo2RequestSerializer = new Spo2RequestSerializer();
        INSTANCE = spo2RequestSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.SpO2Request", spo2RequestSerializer, 2);
        serialDescriptor.addElement("spo2", false);
        serialDescriptor.addElement("date", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor: the int serializer at index 0 and the string serializer
        // at index 1.
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String date = null;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean decoding = true;
        int mask = 0;
        // spo2 starts at 0 and date at null, so only the mask shows whether either was actually
        // read.
        int spo2 = 0;

        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            // -1 ends decoding; any index other than 0 or 1 throws with that index.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    spo2 = input.decodeIntElement(descriptor, 0);
                    // Bit 1 marks spo2 and bit 2 marks date.
                    mask |= 1;
                    break;
                case 1:
                    date = input.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                default:
                    throw new fo.j_2(index);
            }
        }
        input.endStructure(descriptor);
        // The constructor takes the mask, then date, then spo2, which differs from the element
        // order.
        return new SpO2Request(mask, date, spo2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SpO2Request value2 = (SpO2Request) value;
        Intrinsics.checkNotNullParameter(value2, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Both elements are always written because neither is optional.
        output.encodeIntElement(serialDesc, 0, value2.spo2);
        output.encodeStringElement(serialDesc, 1, value2.date);
        output.endStructure(serialDesc);
    }
}
