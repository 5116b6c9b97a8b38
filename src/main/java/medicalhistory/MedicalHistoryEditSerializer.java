/*
 * Encodes and decodes MedicalHistoryEdit with kotlinx.serialization as a structure of three
 * elements, userId, userName and illnessId, all described by one static descriptor. Decoding
 * accepts elements in whatever order the decoder reports them and records the ones seen in a bit
 * mask. The completeness check is left to MedicalHistoryEdit's mask constructor. Encoding writes
 * all three elements in index order.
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

public final class MedicalHistoryEditSerializer implements GeneratedSerializer {
    public static final MedicalHistoryEditSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MedicalHistoryEditSerializer medicalHistoryEditSerializer = new MedicalHistoryEditSerializer();
        INSTANCE = medicalHistoryEditSerializer;
        // The serial name and the element indices 0, 1 and 2 define the encoded shape.
        // deserialize, serialize and childSerializers all rely on these indices, so any reordering
        // must be made in all four places.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.medical_history.MedicalHistoryGraph.MedicalHistoryEdit", medicalHistoryEditSerializer, 3);
        // false marks each element as not optional, in line with the mask 7 that
        // MedicalHistoryEdit demands.
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("illnessId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Long l = null;
        boolean readMore = true;
        String str = null;
        // Index 0 sets bit 1, index 1 sets bit 2 and index 2 sets bit 4. An explicit null still
        // sets its bit, because the elements are decoded as nullable.
        int seen = 0;
        Long l2 = null;
        while (readMore) {
            int i = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 signals the end of the structure. The loop reads until then, so elements may
            // arrive in any order, and a repeated index overwrites its earlier value.
            if (i == -1) {
                readMore = false;
            } else if (i == 0) {
                l = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, l);
                seen |= 1;
            } else if (i == 1) {
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                seen |= 2;
            } else {
                // Any index other than 0, 1, 2 or -1 stops decoding with an exception carrying
                // that index.
                if (i != 2) {
                    throw new fo.j_2(i);
                }
                l2 = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, l2);
                seen |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input holding only userName yields seen = 2, and the constructor rejects it
        // because 2 & 7 is not 7.
        return new MedicalHistoryEdit(seen, l, str, l2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MedicalHistoryEdit medicalHistoryEdit = (MedicalHistoryEdit) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // All three elements are written in index order 0, 1, 2, null values included.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, longSerializer, medicalHistoryEdit.userId);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, medicalHistoryEdit.userName);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, longSerializer, medicalHistoryEdit.illnessId);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // There is one entry per element index, in descriptor order, and each serializer passes
        // through q6_2.b first.
        return new KSerializer[]{q6_2.b(longSerializer), q6_2.b(StringSerializer.INSTANCE), q6_2.b(longSerializer)};
    }
}
