/*
 * Converts GetMessageListResponse to and from a two-element structure. The first element, message,
 * is a value whose serializer is resolved lazily from slot 0 of
 * GetMessageListResponse.childSerializers. The second, chat, is handled by ChatResponseSerializer.
 * deserialize accepts the elements in any order, sets bit 0 for message and bit 1 for chat, and
 * passes the mask and both values to the constructor. serialize always writes both elements in
 * index order.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetMessageListResponseSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * Initialized before the static block that passes it to the descriptor; Java runs static
     * initializers in textual order.
     */
    public static final GetMessageListResponseSerializer INSTANCE = new GetMessageListResponseSerializer();

    static {
        // The count 2 matches the two addElement calls: message is index 0 and chat is index 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetMessageListResponse", (GeneratedSerializer)INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("message",false);
        pluginGeneratedSerialDescriptor.addElement("chat",false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyArray = GetMessageListResponse.childSerializers;
        // Only index 0 goes through the lazy array; chat uses the serializer singleton directly.
        // Array order must match the descriptor's index order.
        return new KSerializer[]{(KSerializer)lazyArray[0].getValue(), (KSerializer)ChatResponseSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder it = decoder.beginStructure(desc);
        Lazy[] lazyArray = GetMessageListResponse.childSerializers;
        List messageList = null;
        ChatResponse chat = null;
        // Both elements read gives 3, chat alone gives 2, and an empty structure gives 0.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = it.decodeElementIndex(desc);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // The existing messageList is passed as the previous value in case the key
                    // repeats.
                    messageList = (List)it.decodeSerializableElement(desc, 0, (KSerializer)lazyArray[0].getValue(), messageList);
                    seen |= 1;
                    break;
                }
                case 1: {
                    // Nested ChatResponse is decoded by its own serializer, with the prior chat
                    // passed as the previous value.
                    chat = (ChatResponse)it.decodeSerializableElement(desc, 1, ChatResponseSerializer.INSTANCE, chat);
                    seen |= 2;
                    break;
                }
                default: {
                    // Indices outside -1, 0 and 1 abort decoding.
                    throw new UnknownFieldException(index);
                }
            }
        }
        it.endStructure(desc);
        return new GetMessageListResponse(seen, messageList, chat);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GetMessageListResponse value = (GetMessageListResponse)obj;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder it = encoder.beginStructure(desc);
        Lazy[] lazyArray = GetMessageListResponse.childSerializers;
        it.encodeSerializableElement(desc, 0, (KSerializer)lazyArray[0].getValue(), value.messageList);
        // Both elements are written unconditionally, with no shouldEncodeElementDefault check.
        it.encodeSerializableElement(desc, 1, (KSerializer)ChatResponseSerializer.INSTANCE, value.chat);
        it.endStructure(desc);
    }
}
