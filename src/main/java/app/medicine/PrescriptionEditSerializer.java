/*
 * kotlinx.serialization serializer for PrescriptionEdit with three elements: a long prescriptionId
 * and nullable userId and userName. deserialize reads elements in whatever order the decoder
 * reports them, records which ones arrived in a bitmask and passes that mask to the
 * PrescriptionEdit constructor. serialize always writes all three in index order.
 */
package app.medicine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PrescriptionEditSerializer implements GeneratedSerializer {

    /**
     * Single shared instance; the static block passes it to the descriptor, so it must be
     * initialised first, which its textual position ensures.
     */
    public static final PrescriptionEditSerializer INSTANCE = new PrescriptionEditSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 3 must match the addElement calls and the indices used in
        // deserialize, serialize and childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph.PrescriptionEdit", INSTANCE, 3);
        // false marks each element as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("prescriptionId", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Long userId = null;
        String userName = null;
        boolean reading = true;
        long prescriptionId = 0;
        // Bit 1 marks prescriptionId, 2 userId and 4 userName; for example, input carrying only
        // prescriptionId and userName ends with seenFields = 5, and input with all three ends with
        // 7.
        int seenFields = 0;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0, 1 or 2
            // throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // The returned value overwrites the local, so if the key repeats, the
                            // last value read is kept.
                            userName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, userName);
                            seenFields |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        LongSerializer longSerializer = LongSerializer.INSTANCE;
                        userId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, longSerializer, userId);
                        seenFields |= 2;
                    }
                } else {
                    // If this element never arrives, prescriptionId stays 0 and bit 1 stays clear
                    // in seenFields.
                    prescriptionId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seenFields |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure must follow the loop so the decoder can finish the object before the result
        // is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new PrescriptionEdit(seenFields, prescriptionId, userId, userName);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        PrescriptionEdit prescriptionEdit = (PrescriptionEdit) obj;
        Intrinsics.checkNotNullParameter(prescriptionEdit, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 0, prescriptionEdit.prescriptionId);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, longSerializer, prescriptionEdit.userId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, prescriptionEdit.userName);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order matches the descriptor indices: a plain long serializer for index 0 and
        // nullable wrappers for indices 1 and 2.
        return new KSerializer[]{longSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
