/*
 * Encodes and decodes MedicalHistoryRegister with kotlinx.serialization as a two-element
 * structure, userId then userName. It follows the edit serializer's pattern without illnessId.
 * Decoding records the elements it sees in a mask and hands that mask, with the values, to
 * MedicalHistoryRegister's mask constructor.
 */
package medicalhistory;

import app.chat.q6_2;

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

public final class MedicalHistoryRegisterSerializer implements GeneratedSerializer {
    public static final MedicalHistoryRegisterSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MedicalHistoryRegisterSerializer medicalHistoryRegisterSerializer = new MedicalHistoryRegisterSerializer();
        INSTANCE = medicalHistoryRegisterSerializer;
        // Element indices 0 for userId and 1 for userName are shared by deserialize, serialize and
        // childSerializers. Both elements are marked not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.medical_history.MedicalHistoryGraph.MedicalHistoryRegister", medicalHistoryRegisterSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor index order, and each is passed through q6_2.b.
        return new KSerializer[]{q6_2.b(LongSerializer.INSTANCE), q6_2.b(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Long l = null;
        String str = null;
        boolean readMore = true;
        // userId sets bit 1 and userName sets bit 2, so a complete read gives 3.
        int seen = 0;
        while (readMore) {
            int i = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop. Elements may arrive in any order, and a repeated index overwrites
            // its earlier value.
            if (i == -1) {
                readMore = false;
            } else if (i == 0) {
                l = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, l);
                seen |= 1;
            } else {
                // Any index other than 0, 1 or -1 throws with that index.
                if (i != 1) {
                    throw new fo.j_2(i);
                }
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                seen |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input with only userName passes seen = 2. The mask itself is not checked here.
        return new MedicalHistoryRegister(seen, l, str);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MedicalHistoryRegister medicalHistoryRegister = (MedicalHistoryRegister) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, null values included, with userId first.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, medicalHistoryRegister.userId);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, medicalHistoryRegister.userName);
        beginStructure.endStructure(serialDescriptor);
    }
}
