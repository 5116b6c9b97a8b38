/*
 * Reads and writes a Residence as a four-element structure: an int index followed by the nullable
 * strings pref, city and userName. The static descriptor fixes the element names and positions.
 * deserialize records each element it meets in the seen bitmask before handing everything to the
 * Residence constructor, and serialize writes the four elements in descriptor order.
 */
package family;

import app.chat.q6_2;

public final class ResidenceSerializer implements co.GeneratedSerializer {
    public static final ResidenceSerializer INSTANCE = new ResidenceSerializer();
    private static final ao.SerialDescriptor descriptor;

    static {
        co.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new co.PluginGeneratedSerialDescriptor(
                "net.elrivex.mysos.feature.my_page.family.FamilyGraph.Residence", INSTANCE, 4);
        // Element positions 0 to 3 come from the order of these calls and must match the indices
        // used in deserialize and serialize; passing false marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("index", false);
        pluginGeneratedSerialDescriptor.addElement("pref", false);
        pluginGeneratedSerialDescriptor.addElement("city", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final yn.KSerializer[] childSerializers() {
        co.StringSerializer stringSerializer = co.StringSerializer.INSTANCE;
        // Each of the three string elements gets its own q6_2.b wrapper around StringSerializer,
        // while index uses IntSerializer directly.
        yn.KSerializer prefSerializer = q6_2.b(stringSerializer);
        yn.KSerializer citySerializer = q6_2.b(stringSerializer);
        yn.KSerializer userNameSerializer = q6_2.b(stringSerializer);
        return new yn.KSerializer[]{co.IntSerializer.INSTANCE, prefSerializer, citySerializer, userNameSerializer};
    }

    @Override
    public final Object deserialize(app.serialize.codec.Decoder decoder) {
        ao.SerialDescriptor descriptor = ResidenceSerializer.descriptor;
        app.serialize.codec.CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Each element sets one bit: index 1, pref 2, city 4, userName 8. A structure holding all
        // four ends with seen=15, one lacking city ends with 11, and absent elements keep 0 or
        // null.
        int seen = 0;
        int index = 0;
        String pref = null;
        String city = null;
        String userName = null;
        boolean reading = true;
        while (reading) {
            int elementIndex = composite.decodeElementIndex(descriptor);
            // -1 ends the loop. Elements may arrive in any order, and a repeated string element is
            // decoded with the previous value passed in.
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                index = composite.decodeIntElement(descriptor, 0);
                seen |= 1;
            } else if (elementIndex == 1) {
                pref = (String) composite.decodeNullableSerializableElement(descriptor, 1, co.StringSerializer.INSTANCE, pref);
                seen |= 2;
            } else if (elementIndex == 2) {
                city = (String) composite.decodeNullableSerializableElement(descriptor, 2, co.StringSerializer.INSTANCE, city);
                seen |= 4;
            } else {
                if (elementIndex != 3) {
                    // Any index outside 0 to 3 throws fo.j_2 carrying that index, so an unknown
                    // element stops decoding instead of being skipped.
                    throw new fo.j_2(elementIndex);
                }
                userName = (String) composite.decodeNullableSerializableElement(descriptor, 3, co.StringSerializer.INSTANCE, userName);
                seen |= 8;
            }
        }
        composite.endStructure(descriptor);
        return new Residence(seen, index, pref, city, userName);
    }

    @Override
    public final ao.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(app.serialize.codec.Encoder encoder, Object value) {
        Residence residence = (Residence) value;
        kotlin.jvm.internal.Intrinsics.e(residence, "value");
        ao.SerialDescriptor descriptor = ResidenceSerializer.descriptor;
        app.serialize.codec.CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Elements are written in index order 0 to 3, and the three strings are written even when
        // null.
        composite.f(0, residence.index, descriptor);
        co.StringSerializer stringSerializer = co.StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, residence.pref);
        composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, residence.city);
        composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, residence.userName);
        composite.endStructure(descriptor);
    }
}
