/*
 * Converts FamilyAccountShare to and from any kotlinx.serialization format, using a descriptor
 * with two optional elements, userId at index 0 and userName at index 1. Decoding reads elements
 * in whatever order the decoder reports them, records which were seen, and hands that mask to the
 * mask-aware constructor. Encoding writes a field only when it is non-null or the format asks for
 * defaults.
 */
package family;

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

public final class FamilyAccountShareSerializer implements GeneratedSerializer {
    public static final FamilyAccountShareSerializer INSTANCE = new FamilyAccountShareSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.family.FamilyGraph.FamilyAccountShare", FamilyAccountShareSerializer.INSTANCE, 2);
        // Both elements are marked optional, so input lacking either field still decodes, with
        // that field left null.
        desc.addElement("userId", true);
        desc.addElement("userName", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean running = true;
        // Bit flags record which fields were present in the input.
        int flags = 0;
        Long userId = null;
        String userName = null;
        while (running) {
            // An index of -1 ends the loop; 0 and 1 map to the two fields, and any other index
            // throws UnknownFieldException.
            final int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    userName = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, userName);
                    // If the input holds only userName, flags ends as 2 and the constructor leaves
                    // userId null.
                    flags |= 2;
                } else {
                    userId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, userId);
                    flags |= 1;
                }
            } else {
                running = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new FamilyAccountShare(flags, userId, userName);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices in the descriptor, and both serializers accept
        // null.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final FamilyAccountShare familyAccountShare = (FamilyAccountShare)value;
        final String userName = familyAccountShare.userName;
        final Long userId = familyAccountShare.userId;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // A null field is skipped unless the encoder asks for defaults, so by default null fields
        // are left out of the output instead of being written as null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || userId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, userId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || userName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, userName);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FamilyAccountShareSerializer.descriptor;
    }
}
