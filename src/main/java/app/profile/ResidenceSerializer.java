/*
 * Reads and writes Residence as a three-element structure: index as an int at 0, and pref and city
 * as nullable strings at 1 and 2. deserialize loops over the elements the decoder reports, in any
 * order, keeping the last value per element and one bit per element seen. It then hands the mask
 * to Residence's checking constructor. serialize always writes all three in index order.
 */
package app.profile;

import app.chat.q6_2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ResidenceSerializer implements GeneratedSerializer {

    public static final ResidenceSerializer instance = new ResidenceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // addElement order fixes indices 0, 1, 2 for index, pref, city, and false marks none
        // optional, so decoding needs every one.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.profile.ProfileGraph.Residence", instance, 3);
        pluginDescriptor.addElement("index", false);
        pluginDescriptor.addElement("pref", false);
        pluginDescriptor.addElement("city", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ResidenceSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String pref = null;
        int reading = 1;
        // one bit per field that was read
        int seenBits = 0;
        int index = 0;
        String city = null;
        while (reading != 0) {
            // -1 from decodeElementIndex ends the loop; any index other than 0, 1 or 2 raises
            // UnknownFieldException.
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        // The previous city value is passed as the last argument, and a repeated
                        // element overwrites it.
                        city = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, city);
                        // Bits: 1 index, 2 pref, 4 city; input with all three ends with 7, and
                        // input lacking pref ends with 5.
                        seenBits |= 4;
                        continue;
                    }
                    pref = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, pref);
                    seenBits |= 2;
                    continue;
                }
                // A missing index leaves the 0 default here, but bit 1 stays clear, so
                // construction still fails.
                index = compositeDecoder.decodeIntElement(descriptor, 0);
                seenBits |= 1;
                continue;
            }
            reading = 0;
        }
        compositeDecoder.endStructure(descriptor);
        // Construction throws unless all three bits are set.
        return new Residence(pref, seenBits, city, index);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor: IntSerializer first, then q6_2.b applied to
        // StringSerializer for pref and for city.
        KSerializer prefSerializer = q6_2.b(stringSerializer);
        KSerializer citySerializer = q6_2.b(stringSerializer);
        return new KSerializer[]{IntSerializer.INSTANCE, prefSerializer, citySerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Residence residence = (Residence) value;
        Intrinsics.checkNotNullParameter(residence, "value");
        SerialDescriptor descriptor = ResidenceSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Elements are written with the same indices the descriptor and deserialize use; pref and
        // city may be null.
        compositeEncoder.encodeIntElement(descriptor, 0, residence.index);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, residence.pref);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, residence.city);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
