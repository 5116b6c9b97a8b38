/*
 * Converts WaitingRoom to and from kotlinx.serialization structures with three indexed elements: 0
 * is hospitalId as a long, 1 is userId and 2 is userName, both written and read through nullable
 * element calls. The static block creates the single instance and then the descriptor that names
 * the three elements. deserialize records which elements arrived and leaves the completeness check
 * to WaitingRoom's masked constructor.
 */
package app.syrinor;

import app.chat.q6_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WaitingRoomSerializer implements GeneratedSerializer {

    public static final WaitingRoomSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order must match element indexes 0, 1 and 2 in the descriptor.
        return new KSerializer[]{longSerializer, q6_2.b(longSerializer), q6_2.b(StringSerializer.INSTANCE)};
    }

    @Override
    public WaitingRoom deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seen = 0;
        long hospitalId = 0;
        Long userId = null;
        String userName = null;
        boolean decoding = true;

        while (decoding) {
            // Elements may arrive in any order. An index of -1 means there are no more elements
            // and ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1 -> decoding = false;
                case 0 -> {
                    hospitalId = composite.decodeLongElement(descriptor, 0);
                    seen |= 1;
                }
                case 1 -> {
                    // The value decoded so far is passed in as the previous value for this
                    // element.
                    userId = composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, userId);
                    seen |= 2;
                }
                case 2 -> {
                    userName = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, userName);
                    seen |= 4;
                }
                // Any index other than -1, 0, 1 or 2 stops decoding with an exception.
                default -> throw new fo.j_2(index);
            }
        }

        composite.endStructure(descriptor);
        // If an element never arrived, its bit is missing from seen and this constructor throws
        // the missing-field exception.
        return new WaitingRoom(seen, hospitalId, userId, userName);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        WaitingRoom value = (WaitingRoom) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Writes all three elements in index order. A null userId or userName is encoded as null,
        // not skipped.
        composite.encodeLongElement(descriptor, 0, value.hospitalId);
        composite.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, value.userId);
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.userName);
        composite.endStructure(descriptor);
    }

    static {
        WaitingRoomSerializer serializer = new WaitingRoomSerializer();
        INSTANCE = serializer;
        // The descriptor is built with the new instance as its serializer and room for exactly
        // three elements.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.hospital_history.SyriNorGraph.WaitingRoom", serializer, 3);
        // The false flag marks each element as not optional, which matches the check for all three
        // elements in WaitingRoom's masked constructor.
        serialDescriptor.addElement("hospitalId", false);
        serialDescriptor.addElement("userId", false);
        serialDescriptor.addElement("userName", false);
        descriptor = serialDescriptor;
    }
}
