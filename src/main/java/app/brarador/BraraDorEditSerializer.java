/*
 * Converts BraraDorEdit to and from kotlinx.serialization encoders and decoders. serialize writes
 * userId, userName and braraDorId in index order inside one structure. deserialize loops over the
 * indices the decoder reports, records each one as a bit, and passes the mask to the BraraDorEdit
 * constructor that checks all three arrived. The static block assigns INSTANCE before it builds
 * the descriptor that takes INSTANCE as its owner, so both are set before first use.
 */
package app.brarador;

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

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlinx.serialization serializer for BraraDorEdit with three nullable elements: 0 userId, 1
 * userName, 2 braraDorId.
 */
public final class BraraDorEditSerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block, ahead of the descriptor, because the descriptor's constructor
     * receives it.
     */
    public static final BraraDorEditSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BraraDorEditSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        int flags = 0;
        boolean keepGoing = true;
        Long o2 = null;
        String l = null;
        Long o = null;
        while (keepGoing) {
            int decodeElementIndex = decoder2.decodeElementIndex(descriptor);
            // -1 ends the loop. Indices 0, 1 and 2 decode their element and set bits 1, 2 and 4.
            // Any other index throws fo.j_2 carrying that index.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new fo.j_2(decodeElementIndex);
                        }
                        // The earlier value is passed back, so a repeated index is decoded with it
                        // in hand. Setting the bit again leaves the mask unchanged.
                        o = (Long) decoder2.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, o);
                        flags |= 4;
                    } else {
                        l = (String) decoder2.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, l);
                        flags |= 2;
                    }
                } else {
                    o2 = (Long) decoder2.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, o2);
                    flags |= 1;
                }
            } else {
                keepGoing = false;
            }
        }
        // The structure is closed before the object is built, so a missing element is reported
        // only after the whole input for this structure has been read.
        decoder2.endStructure(descriptor);
        return new BraraDorEdit(flags, o2, l, o);
    }

    public KSerializer[] childSerializers() {
        // Each array position must match its element index; all three go through cg.q6_2.b.
        return new KSerializer[]{cg.q6_2.b(LongSerializer.INSTANCE), cg.q6_2.b(StringSerializer.INSTANCE), cg.q6_2.b(LongSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BraraDorEdit o = (BraraDorEdit) value;
        // A null value fails here, before any structure is opened.
        Intrinsics.checkNotNullParameter(o, "value");
        SerialDescriptor descriptor = BraraDorEditSerializer.descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        encoder2.encodeNullableSerializableElement(descriptor, 0, longSerializer, o.userId);
        encoder2.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, o.userName);
        encoder2.encodeNullableSerializableElement(descriptor, 2, longSerializer, o.braraDorId);
        encoder2.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor;
        INSTANCE = new BraraDorEditSerializer();
        // Three elements, none optional. Their names are the keys a named format writes, and their
        // order of addition fixes indices 0 to 2 used by serialize and deserialize.
        serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.primary_doctor.BraraDorGraph.BraraDorEdit", INSTANCE, 3);
        serialDescriptor.addElement("userId", false);
        serialDescriptor.addElement("userName", false);
        serialDescriptor.addElement("braraDorId", false);
        descriptor = serialDescriptor;
    }
}
