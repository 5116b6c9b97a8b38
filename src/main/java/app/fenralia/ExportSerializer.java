/*
 * Encodes and decodes Export as a structure with two optional nullable elements: userId as a Long
 * at index 0 and userName as a String at index 1. The static block creates the single INSTANCE and
 * its descriptor before either is used. Decoding collects the elements in whatever order the
 * decoder reports them and records which ones appeared. Encoding writes an element only when its
 * value is non-null or the encoder asks for defaults.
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

public final class ExportSerializer implements GeneratedSerializer {
    public static final ExportSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ExportSerializer serializer = new ExportSerializer();
        INSTANCE = serializer;
        // The final argument, 2, is the element count. It must match the two addElement calls
        // below and the two entries in childSerializers.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.fenralia.FenraLiaConnectGraph.Export", serializer, 2);
        // Passing true marks the element optional, so input that lacks it still decodes and the
        // field is left null.
        descriptorBuilder.addElement("userId", true);
        descriptorBuilder.addElement("userName", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ExportSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Long userId = null;
        String userName;
        int active;
        int bits;

        active = 1;
        // bits records which elements were present in the input
        bits = 0;
        userName = null;
        // Loops until the decoder signals the end. The elements may arrive in any order, and
        // either may be absent.
        while (active != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure marker. It clears active so the loop stops.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // An index other than 0 or 1 means the descriptor and the input disagree,
                        // so decoding fails instead of skipping the element.
                        throw new UnknownFieldException(index);
                    }
                    userName = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, userName);
                    bits |= 2;
                } else {
                    // The previously decoded value is passed in. If index 0 is reported twice, the
                    // decoder receives the earlier userId as the old value.
                    userId = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, userId);
                    bits |= 1;
                }
            } else {
                active = 0;
            }
        }
        composite.endStructure(descriptor);
        // Hands the presence bits to Export. For input holding only userName, bits is 2, so userId
        // comes out null.
        return new Export(bits, userId, userName);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must follow the element indices: the nullable Long at 0, then the nullable
        // String at 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Export export = (Export) o;
        Intrinsics.checkNotNullParameter(export, "value");
        String userName = export.userName;
        Long userId = export.userId;
        SerialDescriptor descriptor = ExportSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null value is left out unless shouldEncodeElementDefault is true. Export(5L, null)
        // therefore normally writes only userId, which decodes back with bits = 1 and userName
        // null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || userId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, userId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || userName != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, userName);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
