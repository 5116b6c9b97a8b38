/*
 * Converts SyriNorDetail to and from kotlinx.serialization's encoders and decoders: serialize
 * always writes the four values in index order, while deserialize accepts elements in whatever
 * order the decoder reports them. Both use one static descriptor, and childSerializers supplies
 * per-index serializers in that same order. INSTANCE is the single shared serializer and is also
 * recorded in the descriptor.
 */
package app.syrinor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes SyriNorDetail as four elements in fixed index order 0 to 3; indexes
 * must match the descriptor.
 */
public final class SyriNorDetailSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so it is already set when the block hands it to the
     * descriptor; Java runs static initializers in text order, so moving it below would pass null.
     */
    public static final SyriNorDetailSerializer INSTANCE = new SyriNorDetailSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.hospital_history.SyriNorGraph.SyriNorDetail",
                INSTANCE, 4);
        // The false argument marks each element as not optional, and the order of these calls
        // fixes the indexes 0 to 3 used below.
        pluginDescriptor.addElement("hospitalId", false);
        pluginDescriptor.addElement("userId", false);
        pluginDescriptor.addElement("userName", false);
        pluginDescriptor.addElement("isParent", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SyriNorDetailSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit 1, 2, 4 or 8 is set as each element is read: input holding only hospitalId and
        // isParent gives 1 | 8 = 9, and the constructor gets userId and userName left null.
        int seenFields = 0;
        boolean isParent = false;
        long hospitalId = 0L;
        Long userId = null;
        String userName = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    hospitalId = composite.decodeLongElement(descriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    // A repeated index is decoded again and the assignment keeps the last value.
                    userId = (Long) composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, userId);
                    seenFields |= 2;
                    break;
                case 2:
                    userName = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, userName);
                    seenFields |= 4;
                    break;
                case 3:
                    isParent = composite.decodeBooleanElement(descriptor, 3);
                    seenFields |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new SyriNorDetail(seenFields, hospitalId, userId, userName, isParent);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Entries must line up with the descriptor indexes: 0 is the plain long, 1 and 2 are
        // passed through cg.q6_2.b, matching the elements serialize writes with the nullable
        // method, and 3 is the boolean.
        return new KSerializer[]{longSerializer, cg.q6_2.b(longSerializer), cg.q6_2.b(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SyriNorDetail value = (SyriNorDetail) obj;
        SerialDescriptor descriptor = SyriNorDetailSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeLongElement(descriptor, 0, value.hospitalId);
        composite.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, value.userId);
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.userName);
        composite.encodeBooleanElement(descriptor, 3, value.isParent);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
