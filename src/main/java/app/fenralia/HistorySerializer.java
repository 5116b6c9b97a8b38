/*
 * Encodes and decodes History as a structure with three optional nullable elements: userId as a
 * Long at index 0, userName at 1 and mode at 2, both Strings. The static block creates INSTANCE
 * and the descriptor together. deserialize gathers the elements in the order the decoder reports
 * them and passes presence bits 1, 2 and 4 to the History constructor. serialize writes each
 * element only when it is non-null or the encoder asks for defaults.
 */
package app.fenralia;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HistorySerializer implements GeneratedSerializer {
    public static final HistorySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HistorySerializer serializer = new HistorySerializer();
        INSTANCE = serializer;
        // The count 3 must match the three addElement calls and the three serializers in
        // childSerializers. Each element is marked optional by the true flag.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.fenralia.FenraLiaConnectGraph.History", serializer, 3);
        descriptorBuilder.addElement("userId", true);
        descriptorBuilder.addElement("userName", true);
        descriptorBuilder.addElement("mode", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HistorySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Long userId = null;
        int active = 1;
        // bits records which elements were present in the input
        int bits = 0;
        String userName = null;
        String mode = null;
        // Runs until the decoder reports the end. Missing elements keep their null starting
        // values, and repeated ones receive their earlier value as the old value.
        while (active != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 marks the end of the structure and stops the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index beyond 2 fails decoding instead of being skipped.
                            throw new UnknownFieldException(index);
                        }
                        // mode sets bit 4. Input holding userId and mode yields bits = 1 | 4 = 5,
                        // with userName left null.
                        mode = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, mode);
                        bits |= 4;
                    } else {
                        userName = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, userName);
                        bits |= 2;
                    }
                } else {
                    userId = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, userId);
                    bits |= 1;
                }
            } else {
                active = 0;
            }
        }
        composite.endStructure(descriptor);
        // Each bit in bits tells whether the matching element appeared in the input: 1 for userId,
        // 2 for userName, 4 for mode.
        return new History(bits, userId, userName, mode);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer userIdSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order follows the element indices: the nullable Long, then two nullable Strings
        // built from the same StringSerializer.
        return new KSerializer[]{userIdSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        History history = (History) o;
        Intrinsics.checkNotNullParameter(history, "value");
        String mode = history.mode;
        String userName = history.userName;
        Long userId = history.userId;
        SerialDescriptor descriptor = HistorySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Null values are omitted unless shouldEncodeElementDefault is true. A History whose only
        // non-null field is mode therefore writes just element 2.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || userId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, userId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || userName != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, userName);
        }
        // mode follows the same rule as the other two elements, so an all-null History encodes as
        // an empty structure under default settings.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || mode != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, mode);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
