/*
 * Converts ChatResponse to and from a two-element structure of required integers, use and unread.
 * deserialize reads the elements in the order the decoder reports them, marks each one in a
 * bitmask and passes the mask and both values to the ChatResponse constructor. serialize always
 * writes both elements, element 0 before element 1.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChatResponseSerializer implements GeneratedSerializer {

    public static final ChatResponseSerializer INSTANCE = new ChatResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.ChatResponse", INSTANCE, 2);
        // Both elements are required, so a complete input sets both bits of seen, giving 3.
        pluginDescriptor.addElement("use", false);
        pluginDescriptor.addElement("unread", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{
                intSerializer,
                intSerializer
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder output = decoder.beginStructure(descriptor);
        // An element that is never read stays 0; only seen shows whether a 0 came from the input.
        int use = 0;
        int unread = 0;

        int seen = 0;
        boolean done = false;

        while (!done) {
            int index = output.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    done = true;
                    break;
                case 0:
                    use = output.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    unread = output.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 stops decoding here, before endStructure is
                    // called.
                    throw new UnknownFieldException(index);
            }
        }
        output.endStructure(descriptor);
        return new ChatResponse(seen, use, unread);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ChatResponse value = (ChatResponse) obj;
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // プロパティをエンコード
        output.encodeIntElement(descriptor, 0, value.use);
        output.encodeIntElement(descriptor, 1, value.unread);

        output.endStructure(descriptor);
    }
}
