/*
 * Converts FamilyList to and from kotlinx.serialization formats as a structure with one boolean
 * element, forceRefresh. The descriptor built once in the static block drives both directions.
 * serialize writes element 0. deserialize loops over element indexes, records the ones it saw in a
 * bit mask and hands that mask to the FamilyList constructor.
 */
package family;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FamilyListSerializer implements GeneratedSerializer {
    public static final FamilyListSerializer instance = new FamilyListSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Descriptor with exactly one element slot; every element index used below refers to it.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.family.FamilyGraph.FamilyList", instance, 1);
        // The false marks forceRefresh as a required, non-optional element in the descriptor.
        generatedDescriptor.addElement("forceRefresh", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FamilyListSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        int seen = 0;
        boolean forceRefresh = false;
        // Formats may deliver elements in any order, so the loop asks for the next index until it
        // gets -1, the decoder's end-of-structure signal.
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if(index == -1) {
                decoding = false;
            }
            else if(index == 0) {
                forceRefresh = compositeDecoder.decodeBooleanElement(descriptor, 0);
                // Bit 1 of seen records that forceRefresh was present. If it is absent, the local
                // keeps its false default and the bit stays clear.
                seen |= 1;
            }
            else {
                // Any index other than 0 or -1 aborts decoding by throwing.
                throw new fo.j_2(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new FamilyList(seen, forceRefresh);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in index order.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FamilyList familyList = (FamilyList)value;
        SerialDescriptor descriptor = FamilyListSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // forceRefresh is always written, even when it is false.
        compositeEncoder.encodeBooleanElement(descriptor, 0, familyList.forceRefresh);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
