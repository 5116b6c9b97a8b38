/*
 * Converts VaccineHistoryRequestBody to and from a structured encoding of five elements: an int
 * type, an int count, a long date, a string name and a nullable serialNumber. serialize writes all
 * five every time, including a null serialNumber. deserialize takes elements in any order, sets
 * bit i of seenFields for element i, and passes the mask with the five values to the body's
 * constructor. The descriptor registers the body under a SetVaccineHistoryRequestBody name and
 * marks all five elements as required.
 */
package app.network.request;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.chat.q6_2;
import kotlin.jvm.internal.Intrinsics;
import co.GeneratedSerializer;
import co.IntSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class SetVaccineHistoryRequestBodySerializer implements GeneratedSerializer {
    public static final SetVaccineHistoryRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the indices: int, int, long, string, then the wrapped string entry for
        // serial_number at index 4.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE,
                stringSerializer, q6_2.b(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        VaccineHistoryRequestBody vaccineHistoryRequestBody = (VaccineHistoryRequestBody) value;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // Elements are written in index order with no default check, so every encoded body carries
        // all five keys.
        beginStructure.encodeIntElement(0, vaccineHistoryRequestBody.type, serialDesc);
        beginStructure.encodeIntElement(1, vaccineHistoryRequestBody.count, serialDesc);
        beginStructure.encodeLongElement(serialDesc, 2, vaccineHistoryRequestBody.date);
        beginStructure.encodeStringElement(serialDesc, 3, vaccineHistoryRequestBody.name);
        // serialNumber may be null, so it goes through the nullable call. It is written even then,
        // never skipped.
        beginStructure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE,
                vaccineHistoryRequestBody.serialNumber);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        boolean decoding = true;
        int seenFields = 0;
        int type = 0;
        int count = 0;
        // date is a long read with decodeLongElement. Its starting value of 0 only remains if the
        // element never arrives.
        long date = 0;
        String name = null;
        String serialNumber = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                type = beginStructure.decodeIntElement(serialDesc, 0);
                seenFields |= 1;
            } else if (decodeElementIndex == 1) {
                count = beginStructure.decodeIntElement(serialDesc, 1);
                seenFields |= 2;
            } else if (decodeElementIndex == 2) {
                date = beginStructure.decodeLongElement(serialDesc, 2);
                seenFields |= 4;
            } else if (decodeElementIndex == 3) {
                name = beginStructure.decodeStringElement(serialDesc, 3);
                seenFields |= 8;
            } else if (decodeElementIndex == 4) {
                // The previous value passed in is still null unless index 4 already appeared in
                // this input.
                serialNumber = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4,
                        StringSerializer.INSTANCE, serialNumber);
                seenFields |= 16;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDesc);
        // With all five elements present, seenFields is 1 + 2 + 4 + 8 + 16 = 31.
        return new VaccineHistoryRequestBody(seenFields, type, count, date, name, serialNumber);
    }

    static {
        INSTANCE = new SetVaccineHistoryRequestBodySerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.elrivex.mysos.core.data.network.serialize.request.SetVaccineHistoryRequestBody", INSTANCE, 5);
        serialDescriptor.addElement("type", false);
        // The keys differ from the field names: count travels as "inoculation_count", date as
        // "inoculation_date", name as "vaccine_name" and serialNumber as "serial_number".
        serialDescriptor.addElement("inoculation_count", false);
        serialDescriptor.addElement("inoculation_date", false);
        serialDescriptor.addElement("vaccine_name", false);
        serialDescriptor.addElement("serial_number", false);
        descriptor = serialDescriptor;
    }
}
