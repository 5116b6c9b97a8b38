/*
 * Converts DiaryImageMemo to and from a structured encoding holding one long element named "id". A
 * static descriptor and a single INSTANCE are built once and used by every call. Both directions
 * open a structure on the descriptor, handle element 0, then close the structure.
 */
package app.health;

import descriptors.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.json.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;
import serializers.GeneratedSerializer;
import serializers.LongSerializer;
import serializers.PluginGeneratedSerialDescriptor;

public final class DiaryImageMemoSerializer implements GeneratedSerializer {
    public static final DiaryImageMemoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DiaryImageMemoSerializer diaryImageMemoSerializer = new DiaryImageMemoSerializer();
        INSTANCE = diaryImageMemoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.model.DiaryImageMemo", diaryImageMemoSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer per element, in descriptor order: the long id at index 0.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seenElements = 0;
        long imageId = 0;
        while (decoding) {
            // The decoder returns -1 once no elements remain; index 0 is the id, and any other
            // index is rejected with an UnknownFieldException carrying that index.
            int elementIndex = composite.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else {
                if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                }
                // If id appears more than once, the last value read wins; when it is absent,
                // imageId stays 0 and seenElements stays 0.
                imageId = composite.decodeLongElement(serialDescriptor, 0);
                seenElements = 1;
            }
        }
        composite.endStructure(serialDescriptor);
        // seenElements tells the constructor which elements were actually decoded: 1 when id was
        // present, otherwise 0.
        return new DiaryImageMemo(seenElements, imageId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DiaryImageMemo value = (DiaryImageMemo) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeLongElement(serialDescriptor, 0, value.imageId);
        composite.endStructure(serialDescriptor);
    }
}
