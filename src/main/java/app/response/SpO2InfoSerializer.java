/*
 * Converts Spo2Info to and from a four-element structure whose elements (id, spo2, date, prbpm)
 * are all nullable and all added as optional. deserialize decodes each element that appears with a
 * nullable serializer and records a presence mask for the Spo2Info constructor. serialize writes
 * an element only when it is non-null or when the encoder asks for defaults, so null fields can be
 * left out of the output.
 */
package app.response;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import co.GeneratedSerializer;
import co.IntSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.chat.BuiltinSerializersKt;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class SpO2InfoSerializer implements GeneratedSerializer {
    public static final SpO2InfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SpO2InfoSerializer instance = new SpO2InfoSerializer();
        INSTANCE = instance;
        // Four elements, each added with true, unlike the non-optional elements in the other
        // serializers here.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetHealthDataResponse.SpO2Info", instance, 4);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("spo2", true);
        serialDescriptor.addElement("date", true);
        serialDescriptor.addElement("prbpm", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each element serializer is wrapped by getNullable so a null can stand in for a value:
        // Long for id, Int for spo2 and prbpm, String for date.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder d) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = d.beginStructure(desc);
        // All locals start as null and stay null for elements that never appear, which their boxed
        // types allow.
        Long id = null;
        Integer spo2 = null;
        String dateTime = null;
        Integer prbpm = null;
        boolean reading = true;

        // bit mask of the elements that were present in the input
        int seen = 0;
        while(reading) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed in as the previous value; the decoded result
                    // itself may be null.
                    id = (Long)input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, id);
                    seen |= 1;
                    break;
                case 1:
                    spo2 = (Integer)input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, spo2);
                    seen |= 2;
                    break;
                case 2:
                    dateTime = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, dateTime);
                    seen |= 4;
                    break;
                case 3:
                    prbpm = (Integer)input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, prbpm);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // Example: only spo2 and prbpm present gives seen = 2 | 8 = 10, with id and dateTime left
        // null.
        return new Spo2Info(seen, id, spo2, dateTime, prbpm);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Spo2Info value = (Spo2Info) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Example: spo2sId null with shouldEncodeElementDefault false skips element 0; a non-null
        // id is written either way.
        if (output.shouldEncodeElementDefault(desc, 0) || value.spo2sId != null) {
            // Field spo2sId is written under element name id, and spo2DateTime below under date.
            output.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, value.spo2sId);
        }

        if (output.shouldEncodeElementDefault(desc, 1) || value.spo2 != null) {
            output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, value.spo2);
        }

        if (output.shouldEncodeElementDefault(desc, 2) || value.spo2DateTime != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.spo2DateTime);
        }

        if (output.shouldEncodeElementDefault(desc, 3) || value.prbpm != null) {
            output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, value.prbpm);
        }

        output.endStructure(desc);
    }
}
