/*
 * Converts RegisterSyriNorResponse, one required long element named id, to and from an encoded
 * structure using a static descriptor and a singleton. Decoding loops until the decoder signals
 * the end, then gives the value and a presence mask to the response constructor. Encoding always
 * writes id.
 */
package app.response;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import kotlin.jvm.internal.Intrinsics;
import co.GeneratedSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import yn.KSerializer;

public final class RegisterSyriNorResponseSerializer implements GeneratedSerializer {
    public static final RegisterSyriNorResponseSerializer INSTANCE = new RegisterSyriNorResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.RegisterSyriNorResponse", INSTANCE, 1);
        // The false flag makes id a required element.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int i = 1;
        // bitmask of the elements read
        int i2 = 0;
        // j stays 0 if id never arrives, but the mask then also stays 0 and the constructor check
        // rejects the result.
        long j = 0;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Only index 0 is known, and any other index throws with that index.
                    throw new fo.j_2(decodeElementIndex);
                }
                j = beginStructure.decodeLongElement(descriptor2, 0);
                // The mask becomes 1 once id is read, which is the bit the constructor expects.
                i2 = 1;
            } else {
                i = 0;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new RegisterSyriNorResponse(i2, j);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RegisterSyriNorResponse registerSyriNorResponse = (RegisterSyriNorResponse) obj;
        Intrinsics.checkNotNullParameter(registerSyriNorResponse, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeLongElement(descriptor2, 0, registerSyriNorResponse.id);
        beginStructure.endStructure(descriptor2);
    }
}
