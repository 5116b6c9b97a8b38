/*
 * Converts FamilyOutService objects to and from kotlinx.serialization encoders and decoders as a
 * two-element structure: a required long user_id and a required outservice list. The descriptor is
 * built once in the static block around the singleton INSTANCE, and every method works against
 * that same descriptor. The list element's serializer is not held here but read on demand from
 * FamilyOutService.childSerializers index 1, so encoding and decoding use the same list
 * serializer. Decoding accepts the elements in whatever order the input gives them and records
 * each one read in a bit mask handed to the FamilyOutService constructor.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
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

public final class FamilyOutServiceSerializer implements GeneratedSerializer {
    public static final FamilyOutServiceSerializer INSTANCE;
    /**
     * Shared by every call; element indices 0 and 1 used below follow the order of the addElement
     * calls in the static block.
     */
    private static final SerialDescriptor descriptor;

    static {
        FamilyOutServiceSerializer familyOutServiceSerializer = new FamilyOutServiceSerializer();
        INSTANCE = familyOutServiceSerializer;
        // The descriptor is given this serializer and an element count of 2, which must match the
        // two addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.FamilyOutService", familyOutServiceSerializer, 2);
        // Passing false marks the element as not optional, so the input must contain it.
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        pluginGeneratedSerialDescriptor.addElement("outservice", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        Lazy[] lazyArr;
        lazyArr = FamilyOutService.childSerializers;
        // Index 0 is a fixed long serializer; only index 1 comes from the shared lazy array, and
        // getValue resolves it on first use.
        return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Lazy[] lazyArr;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        lazyArr = FamilyOutService.childSerializers;
        // These are what the constructor receives for any element the input lacks; the mask i
        // tells which were really read.
        long j = 0;
        List list = null;
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // decodeElementIndex returns -1 once no elements remain, which ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 is rejected by throwing fo.j_2 with that
                        // index.
                        throw new fo.j_2(decodeElementIndex);
                    }
                    // The list read so far is passed as the previous value, so a repeated
                    // outservice element is decoded with the earlier list available.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), list);
                    i |= 2;
                } else {
                    j = beginStructure.decodeLongElement(serialDescriptor, 0);
                    // Bit 0 (value 1) marks user_id and bit 1 (value 2) marks outservice; input
                    // with both gives i = 3, input with only user_id gives i = 1.
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new FamilyOutService(i, j, list);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        Lazy[] lazyArr;
        FamilyOutService familyOutService = (FamilyOutService) value;
        Intrinsics.checkNotNullParameter(familyOutService, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        lazyArr = FamilyOutService.childSerializers;
        beginStructure.encodeLongElement(serialDescriptor, 0, familyOutService.userId);
        // The list goes out as element 1 through the same lazily resolved serializer that
        // deserialize uses.
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), familyOutService.outServiceList);
        beginStructure.endStructure(serialDescriptor);
    }
}
