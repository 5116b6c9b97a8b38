/*
 * Serializes EmergencyContactInfo, a seven-element contact record made of a long id, an int
 * relationship code and five strings, with every element required. deserialize reads elements in
 * whatever order the decoder yields them, fills typed locals and a presence mask, and builds the
 * object from both. serialize writes all seven elements in fixed order. The descriptor's element
 * order defines the indices used in both directions and in childSerializers, so adding or moving
 * an element means updating all three.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EmergencyContactInfoSerializer implements GeneratedSerializer {
    public static final EmergencyContactInfoSerializer INSTANCE = new EmergencyContactInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 7 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.EmergencyContactInfo", INSTANCE, 7);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("relationship", false);
        generatedDescriptor.addElement("tel", false);
        generatedDescriptor.addElement("email", false);
        generatedDescriptor.addElement("prefecture", false);
        generatedDescriptor.addElement("city", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Primitive locals start at 0 and strings start at null; the constructor receives these
        // values for any element the input omits.
        long id = 0L;
        String name = null;
        int relationship = 0;
        String tel = null;
        String email = null;
        String prefecture = null;
        String city = null;
        // index records presence, with element n setting bit 1 << n, so all seven present gives
        // 127. flag only drives the loop.
        int index = 0;
        int flag = 1;
        while (flag != 0) {
            int index2 = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index2) {
                // -1 means the decoder has no more elements.
                case -1:
                    flag = 0;
                    break;
                case 0:
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    index |= 1;
                    break;
                case 1:
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    index |= 2;
                    break;
                case 2:
                    relationship = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    index |= 4;
                    break;
                case 3:
                    tel = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    index |= 8;
                    break;
                case 4:
                    email = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    index |= 16;
                    break;
                case 5:
                    prefecture = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    index |= 32;
                    break;
                case 6:
                    city = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    index |= 64;
                    break;
                default:
                    // An index with no matching element throws.
                    throw new fo.j_2(index2);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);

        // Example: input missing only email gives a mask of 127 - 16 = 111.
        return new EmergencyContactInfo(index, id, name, relationship, tel, email, prefecture, city);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 0 is the long id and index 2 the int relationship; the other five entries are
        // strings.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        EmergencyContactInfo emergencyContactInfo = (EmergencyContactInfo) obj;
        Intrinsics.checkNotNullParameter(emergencyContactInfo, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Elements are written unconditionally in index order, matching the descriptor.
        compositeEncoder.encodeLongElement(descriptor2, 0, emergencyContactInfo.id);
        compositeEncoder.encodeStringElement(descriptor2, 1, emergencyContactInfo.name);
        compositeEncoder.encodeIntElement(descriptor2, 2, emergencyContactInfo.relationship);
        compositeEncoder.encodeStringElement(descriptor2, 3, emergencyContactInfo.tel);
        compositeEncoder.encodeStringElement(descriptor2, 4, emergencyContactInfo.email);
        compositeEncoder.encodeStringElement(descriptor2, 5, emergencyContactInfo.prefecture);
        compositeEncoder.encodeStringElement(descriptor2, 6, emergencyContactInfo.city);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
