/*
 * Converts the four-element BtInfo record (id, temperature, symptom, date) to and from
 * kotlinx.serialization formats, using one shared instance and one static descriptor. The
 * descriptor marks every element optional. Its element order fixes the indices that deserialize,
 * serialize and childSerializers all use, so all four must change together. deserialize gathers
 * whatever elements the input holds into nullable locals plus a bit mask, then hands both to the
 * BtInfo constructor. serialize writes back only the non-null elements, unless the encoder asks
 * for defaults.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BtInfoSerializer implements GeneratedSerializer {
    public static final BtInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor below
        // takes it as its owning serializer.
        BtInfoSerializer btInfoSerializer = new BtInfoSerializer();
        INSTANCE = btInfoSerializer;
        // 4 is the element count, and it must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetHealthDataResponse.BtInfo", btInfoSerializer, 4);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("temperature", true);
        generatedDescriptor.addElement("symptom", true);
        generatedDescriptor.addElement("date", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Long bodyTemperatureId = null;
        Float temperature = null;
        Integer symptom = null;
        String bodyTemperatureDateTime = null;
        // seen is only the loop flag, where non-zero keeps reading. index is the mask of decoded
        // elements, in which element n sets bit 1 << n.
        int seen = 1;
        int index = 0;
        while (seen != 0) {
            int index3 = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that the structure has no more elements.
            if (index3 == -1) {
                seen = 0;
            } else if (index3 == 0) {
                // The value already held is passed in as the previous value, so a key that appears
                // twice is decoded against what was read first. A null in the input still sets the
                // bit.
                bodyTemperatureId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, bodyTemperatureId);
                index |= 1;
            } else if (index3 == 1) {
                temperature = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, temperature);
                index |= 2;
            } else if (index3 == 2) {
                symptom = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, symptom);
                index |= 4;
            } else if (index3 == 3) {
                bodyTemperatureDateTime = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, bodyTemperatureDateTime);
                index |= 8;
            } else {
                // Any index outside 0..3 stops decoding with an exception.
                throw new fo.j_2(index3);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);

        // Example: input holding only temperature and date yields index 2 | 8 = 10, with id and
        // symptom left null.
        return new BtInfo(index, bodyTemperatureId, temperature, symptom, bodyTemperatureDateTime);
    }

    @Override
    public KSerializer[] childSerializers() {
        // There is one entry per element, in descriptor order, each built from the matching
        // primitive serializer.
        return new KSerializer[]{cg.q6_2.b(LongSerializer.INSTANCE), cg.q6_2.b(FloatSerializer.INSTANCE), cg.q6_2.b(IntSerializer.INSTANCE), cg.q6_2.b(StringSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        BtInfo btInfo = (BtInfo) obj;
        Intrinsics.checkNotNullParameter(btInfo, "value");
        String dateTime = btInfo.bodyTemperatureDateTime;
        Integer symptom = btInfo.symptom;
        Float temperature = btInfo.temperature;
        Long bodyTemperatureId = btInfo.bodyTemperatureId;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Null acts as the default value here. A null element is skipped unless the encoder
        // reports that defaults must be written, in which case it is written as null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || bodyTemperatureId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, bodyTemperatureId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || temperature != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, FloatSerializer.INSTANCE, temperature);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || symptom != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, symptom);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || dateTime != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, dateTime);
        }
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
