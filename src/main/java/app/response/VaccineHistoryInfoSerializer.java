/*
 * Converts VaccineHistoryInfo, a seven-element vaccination record, to and from
 * kotlinx.serialization formats through one shared instance. Every element is required. The
 * descriptor's element order sets the indices that deserialize, serialize and childSerializers
 * use, so all of them must change together. deserialize collects values and a presence mask in
 * whatever order the decoder supplies them, then hands both to the VaccineHistoryInfo constructor.
 * serialize writes all seven elements in index order.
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

public final class VaccineHistoryInfoSerializer implements GeneratedSerializer {
    public static final VaccineHistoryInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is built before the descriptor because the descriptor takes it as its
        // owner.
        VaccineHistoryInfoSerializer vaccineHistoryInfoSerializer = new VaccineHistoryInfoSerializer();
        INSTANCE = vaccineHistoryInfoSerializer;
        // 7 is the element count and must match the addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.VaccineHistoryInfo", vaccineHistoryInfoSerializer, 7);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("type", false);
        generatedDescriptor.addElement("registered_type", false);
        generatedDescriptor.addElement("inoculation_count", false);
        generatedDescriptor.addElement("inoculation_date", false);
        generatedDescriptor.addElement("vaccine_name", false);
        generatedDescriptor.addElement("serial_number", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Numeric locals start at 0 and strings at null; omitted elements reach the constructor
        // with these values.
        long id = 0L;
        String vaccine_name = null;
        String serial_number = null;
        long inoculation_date = 0L;
        int registered_type = 0;
        int inoculation_count = 0;
        // seen is the presence mask, with element n setting bit 1 << n, reaching 127 when all
        // seven are read. seen2 only keeps the loop running.
        int seen = 0;
        int type = 0;
        int seen2 = 1;
        while (seen2 != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 signals the end of the structure.
                case -1:
                    seen2 = 0;
                    break;
                case 0:
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    type = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    registered_type = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    inoculation_count = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    inoculation_date = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    vaccine_name = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    serial_number = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                default:
                    // Any index past 6 throws.
                    throw new fo.j_2(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);

        // The constructor takes the mask first, then elements 0 to 6 in index order. Example:
        // input missing only serial_number gives a mask of 127 - 64 = 63.
        return new VaccineHistoryInfo(seen, id, type, registered_type, inoculation_count, inoculation_date, vaccine_name, serial_number);
    }

    @Override
    public KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // In order: long id, three ints (type, registered_type, inoculation_count), long
        // inoculation_date, then two strings.
        return new KSerializer[]{longSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, longSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        VaccineHistoryInfo vaccineHistoryInfo = (VaccineHistoryInfo) obj;
        Intrinsics.checkNotNullParameter(vaccineHistoryInfo, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // All seven elements are written unconditionally in index order.
        compositeEncoder.encodeLongElement(descriptor2, 0, vaccineHistoryInfo.id);
        compositeEncoder.encodeIntElement(descriptor2, 1, vaccineHistoryInfo.type);
        compositeEncoder.encodeIntElement(descriptor2, 2, vaccineHistoryInfo.registeredType);
        compositeEncoder.encodeIntElement(descriptor2, 3, vaccineHistoryInfo.inoculationCount);
        compositeEncoder.encodeLongElement(descriptor2, 4, vaccineHistoryInfo.inoculationDate);
        compositeEncoder.encodeStringElement(descriptor2, 5, vaccineHistoryInfo.vaccineName);
        compositeEncoder.encodeStringElement(descriptor2, 6, vaccineHistoryInfo.serialNumber);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
