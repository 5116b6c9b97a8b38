/*
 * Converts SyriNorRegister to and from kotlinx.serialization structures through one shared
 * INSTANCE and a static descriptor, with userId at index 0 and userName at index 1. deserialize
 * accepts elements in whatever order the decoder yields them and records each index seen as a bit
 * in a mask. It then passes the mask to the SyriNorRegister constructor, which throws unless both
 * bits are set. serialize writes both elements in index order, nulls included.
 */
package app.syrinor;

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

/**
 * Serializer for the SyriNorRegister navigation route. It has two nullable elements, and
 * both must be present when decoding.
 */
public final class SyriNorRegisterSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built with it.
     */
    public static final SyriNorRegisterSerializer INSTANCE = new SyriNorRegisterSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.hospital_history.SyriNorGraph.SyriNorRegister",
                INSTANCE, 2);
        // The order of the addElement calls fixes the indices 0 and 1 used below, and false marks
        // each element as not optional.
        pluginDescriptor.addElement("userId", false);
        pluginDescriptor.addElement("userName", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Long userId = null;
        String userName = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0 or 1
            // throws UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // The value read so far is passed as the previous one; a repeated element
                // overwrites it and sets the same bit again.
                userName = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, userName);
                seenMask |= 2;
            } else {
                userId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, userId);
                seenMask |= 1;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // seenMask reaches 3 only when both indices appeared; input carrying only userId gives 1,
        // and the constructor throws.
        return new SyriNorRegister(seenMask, userId, userName);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SyriNorRegister syriNorRegister = (SyriNorRegister) value;
        Intrinsics.checkNotNullParameter(syriNorRegister, "value");
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, syriNorRegister.userId);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, syriNorRegister.userName);
        compositeEncoder.endStructure(descriptor);
    }
}
