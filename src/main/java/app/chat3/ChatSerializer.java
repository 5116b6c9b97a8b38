/*
 * Converts Chat to an encoded structure and back, using one string element, url, at index 0.
 * Decoding loops over the element indices the decoder reports and records which fields arrived in
 * a bit mask. It hands that mask to Chat's decoding constructor, which rejects input without url.
 * Encoding always writes the url element.
 */
package app.chat3;

import app.checks.Intrinsics;
import app.json.UnknownFieldException;
import app.serialize.KSerializer;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.serialize.descriptor.SerialDescriptor;
import app.serialize.internal.GeneratedSerializer;
import app.serialize.internal.PluginGeneratedSerialDescriptor;
import app.serialize.internal.StringSerializer;

public final class ChatSerializer implements GeneratedSerializer {
    public static final ChatSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ChatSerializer chatSerializer = new ChatSerializer();
        INSTANCE = chatSerializer;
        final int i = 1;
        // The descriptor is sized for exactly one element, and addElement registers url as element
        // 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.message.chat.ChatGraph.Chat", chatSerializer, i);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure((SerialDescriptor)serialDescriptor);
        int index = 0;
        // Bit 0 is set once "url" has been read
        int seenMask = 0;
        String url = null;
        while (reading) {
            // -1 ends the loop, and any index other than 0 throws UnknownFieldException. If url
            // appears twice, the later value overwrites the earlier one.
            index = compositeDecoder.decodeElementIndex((SerialDescriptor)serialDescriptor);
            if (index == -1) {
                 reading = false;
            } else {
                if (index != 0) {
                     throw new UnknownFieldException(index);
                } else {
                    url = compositeDecoder.decodeStringElement((SerialDescriptor)serialDescriptor, 0);
                    seenMask = seenMask | 1;
                 }
            }
        }
        // The structure is closed before Chat is built. If url was absent, seenMask is still 0 and
        // the constructor raises the missing-field error.
        compositeDecoder.endStructure((SerialDescriptor)serialDescriptor);
        return new Chat(seenMask, url);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per descriptor element, in index order: the string serializer for url.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object chat) {
        Chat chat_ = (Chat)chat;
        // A null value is rejected before anything is written.
        Intrinsics.checkNotNullParameter(chat_, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure((SerialDescriptor)serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, chat_.url);
        compositeEncoder.endStructure((SerialDescriptor)serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
