/*
 * kotlinx.serialization serializer for DiaryVideoViewer, kept as one shared INSTANCE. Its
 * descriptor has three required elements, userId, userName and diaryItemId, at indices 0, 1 and 2.
 * childSerializers, serialize and deserialize all follow that index order. deserialize hands the
 * set of elements it saw to DiaryVideoViewer's checking constructor.
 */
package app.diary2;

import app.chat.SerializerExtensions;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DiaryVideoViewerSerializer implements GeneratedSerializer {

    public static final DiaryVideoViewerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DiaryVideoViewerSerializer serializer = new DiaryVideoViewerSerializer();
        INSTANCE = serializer;
        // Element names appear in formats that write keys, so renaming them changes the encoded
        // form.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "net.elrivex.mysos.feature.my_karte.diary.DiaryGraph.DiaryVideoViewer", serializer, 3);
        // false marks each element as not optional, which matches the constructor requiring all
        // three bits.
        pluginDescriptor.addElement("userId", false);
        pluginDescriptor.addElement("userName", false);
        pluginDescriptor.addElement("diaryItemId", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The nullable wrappers on the first two match the fields that may be null; diaryItemId is
        // a primitive long.
        return new KSerializer[] {SerializerExtensions.nullable(longSerializer),
                SerializerExtensions.nullable(StringSerializer.INSTANCE), longSerializer};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DiaryVideoViewer value = (DiaryVideoViewer) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Elements are written in descriptor order, and userId and userName may be written as
        // null.
        output.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, value.userId);
        output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.userName);
        output.encodeLongElement(desc, 2, value.diaryItemId);
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        int mask = 0;
        boolean reading = true;
        Long userId = null;
        String userName = null;
        long diaryItemId = 0L;

        // decodeElementIndex returns -1 when the structure has no more elements, which ends the
        // loop.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
                continue;
            }
            switch (index) {
                case 0:
                    // The previous value is passed in. If an index repeats, the later decode runs
                    // with the earlier value, and the mask bit stays set.
                    userId = (Long) input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, userId);
                    mask |= 1;
                    break;
                case 1:
                    userName = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, userName);
                    mask |= 2;
                    break;
                case 2:
                    diaryItemId = input.decodeLongElement(desc, 2);
                    mask |= 4;
                    break;
                default:
                    // Any index outside 0 to 2 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // Example: input holding only userId and diaryItemId leaves mask 5, and the constructor
        // throws because 5 & 7 is not 7.
        return new DiaryVideoViewer(mask, diaryItemId, userId, userName);
    }
}
