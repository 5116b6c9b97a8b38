/*
 * Converts FamilyResponse to and from a structured format that has one non-optional element,
 * family, and hands that element's value to FamilyInfoSerializer. deserialize reads element
 * indexes until the decoder reports the end, records each read in a bit mask and passes the mask
 * to the FamilyResponse constructor, which decides what an absent field means. serialize always
 * writes the one element. INSTANCE and the descriptor are built once, when the class loads.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FamilyResponseSerializer implements GeneratedSerializer {
    public static final FamilyResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is given this serializer and an element count of 1; addElement with false
        // marks family as not optional.
        FamilyResponseSerializer serializer = new FamilyResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.FamilyResponse", serializer, 1);
        pluginDescriptor.addElement("family", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = FamilyResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Object family = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure value. Any index other than 0 lies outside this
            // one-element descriptor and ends decoding with an exception built from that index.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new fo.j_2(index);
            } else {
                // The current family value goes back in as the previous value, so a repeated key
                // is decoded on top of the earlier one; bit 1 records that element 0 was read.
                family = input.decodeSerializableElement(serialDescriptor, 0, FamilyInfoSerializer.INSTANCE, family);
                seen |= 1;
            }
        }
        input.endStructure(serialDescriptor);
        // If family never appeared, seen stays 0 and family stays null, and the constructor
        // receives both.
        return new FamilyResponse(seen, (FamilyInfo) family);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries must line up, index by index, with the descriptor's elements.
        return new KSerializer[]{FamilyInfoSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FamilyResponse value = (FamilyResponse) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = FamilyResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeSerializableElement(serialDescriptor, 0, FamilyInfoSerializer.INSTANCE, value.family);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
