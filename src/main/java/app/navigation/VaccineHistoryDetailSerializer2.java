/*
 * Converts a four-field VaccineHistoryDetail to and from the codec layer through one shared
 * instance and a static descriptor that names userId, userName, vaccineHistoryId and familyType at
 * indices 0 to 3. deserialize reads elements in whatever order the decoder reports, records each
 * index it sees in a bit mask and hands the mask to the VaccineHistoryDetail constructor.
 * serialize writes all four fields in index order.
 */
package app.navigation;

import app.chat.BuiltinSerializersKt;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import descriptors.SerialDescriptor;
import internal.GeneratedSerializer;
import internal.LongSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import app.json.UnknownFieldException;
import serialization.KSerializer;

public final class VaccineHistoryDetailSerializer2 implements GeneratedSerializer {
    public static final VaccineHistoryDetailSerializer2 INSTANCE = new VaccineHistoryDetailSerializer2();
    /**
     * Built once in the static block; both directions and childSerializers rely on its element
     * order.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The element count 4 must match the four addElement calls below and the index checks in
        // deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.vaccination.VaccineHistoryGraph.VaccineHistoryDetail", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("vaccineHistoryId", false);
        pluginGeneratedSerialDescriptor.addElement("familyType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bit n is set when index n is read. Input with only userId and vaccineHistoryId gives 1 |
        // 4 = 5, which leaves userName and familyType at their null starting values.
        int mask = 0;
        Long userId = null;
        String userName = null;
        String familyType = null;
        // Stays 0 unless index 2 arrives; the mask tells the constructor whether it was read.
        long vaccineHistoryId = 0L;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // Index -1 signals no more elements and ends the loop. An index repeated in the input
            // is decoded again and overwrites the earlier value.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                userId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, userId);
                mask |= 1;
            } else if (index == 1) {
                userName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userName);
                mask |= 2;
            } else if (index == 2) {
                vaccineHistoryId = composite.decodeLongElement(serialDescriptor, 2);
                mask |= 4;
            } else {
                if (index != 3) {
                    // Any index other than -1 through 3 aborts decoding, so endStructure is not
                    // called.
                    throw new UnknownFieldException(index);
                }
                familyType = composite.decodeStringElement(serialDescriptor, 3);
                mask |= 8;
            }
        }
        composite.endStructure(serialDescriptor);
        return new VaccineHistoryDetail(mask, userId, userName, vaccineHistoryId, familyType);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order mirrors the indices. The first two are wrapped as nullable, matching the nullable
        // element calls used for userId and userName.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        VaccineHistoryDetail vaccineHistoryDetail = (VaccineHistoryDetail) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, vaccineHistoryDetail.userId);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, vaccineHistoryDetail.userName);
        composite.encodeLongElement(serialDescriptor, 2, vaccineHistoryDetail.vaccineHistoryId);
        composite.encodeStringElement(serialDescriptor, 3, vaccineHistoryDetail.familyType);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
