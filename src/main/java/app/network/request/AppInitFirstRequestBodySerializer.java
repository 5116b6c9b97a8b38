/*
 * Encodes and decodes an app-init request body as a two-element structure: the optional "ostype"
 * string and the required "ver_no" string. The static descriptor fixes element names and indices,
 * and childSerializers, deserialize and serialize all follow that index order. Decoding records
 * which elements appeared in a bit mask, which it passes to the body's constructor with the
 * values. Encoding leaves out the OS type when it equals "0".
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AppInitFirstRequestBodySerializer implements GeneratedSerializer {

    public static final AppInitFirstRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AppInitFirstRequestBodySerializer appInitFirstRequestBodySerializer = new AppInitFirstRequestBodySerializer();
        INSTANCE = appInitFirstRequestBodySerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.AppInitFirstRequestBody", appInitFirstRequestBodySerializer, 2);
        // true marks ostype as optional, which pairs with the "0" check in serialize.
        serialDescriptor.addElement("ostype", true);
        serialDescriptor.addElement("ver_no", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries line up with descriptor indices 0 and 1, both strings.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String osType = null;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean decoding = true;
        String versionNumber = null;
        int mask = 0;
        while (decoding) {
            // -1 signals that no elements remain. Any index other than 0 or 1 throws with that
            // index.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    osType = input.decodeStringElement(descriptor, 0);
                    // Bit 1 marks ostype and bit 2 marks ver_no. An absent element leaves its
                    // string null and its bit clear.
                    mask |= 1;
                    break;
                case 1:
                    versionNumber = input.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    break;
                default:
                    throw new fo.j_2(index);
            }
        }
        input.endStructure(descriptor);
        // The mask goes in between the two values, not after them.
        return new AppInitFirstRequestBody(osType, mask, versionNumber);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AppInitFirstRequestBody value2 = (AppInitFirstRequestBody) value;
        Intrinsics.checkNotNullParameter(value2, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The OS type is written only when the format asks for defaults or the value differs from
        // "0". For example, "0" is omitted by default and "2" is written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value2.osType, "0")) {
            output.encodeStringElement(serialDesc, 0, value2.osType);
        }
        output.encodeStringElement(serialDesc, 1, value2.versionNumber);
        output.endStructure(serialDesc);
    }
}
