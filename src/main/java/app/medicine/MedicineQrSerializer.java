/*
 * Converts MedicineQr to and from a structured encoding with two required elements: userId (a
 * Long) at index 0 and userName (a String) at index 1. The static initializer creates one instance
 * and one descriptor, and every call shares them. deserialize reads elements in whatever order the
 * decoder yields them until it returns -1, records each element seen as a bit, and passes that
 * mask with the values to the MedicineQr constructor. serialize writes both elements in index
 * order.
 */
package app.medicine;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import co.GeneratedSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class MedicineQrSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final MedicineQrSerializer INSTANCE;

    public MedicineQrSerializer() {
    }

    static {
        MedicineQrSerializer medicineQrSerializer = new MedicineQrSerializer();
        INSTANCE = medicineQrSerializer;
        // Elements take their index from the order of addElement. userId is 0 and userName is 1,
        // matching the indexes used by deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph.MedicineQr", medicineQrSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public MedicineQr deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = d();
        CompositeDecoder compositeDecoder = decoder.d(serialDescriptor);
        Long userId = null;
        String userName = null;
        boolean decoding = true;
        // Bit 1 marks userId and bit 2 marks userName. Input holding only userName ends with seen
        // = 2; input holding both ends with 3.
        int seen = 0;
        while (decoding) {
            int elementIndex = compositeDecoder.q(serialDescriptor);
            if (elementIndex == -1) {
                decoding = false;
            } else {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        // Any index other than -1, 0 or 1 stops decoding with that index in the
                        // exception.
                        throw new UnknownFieldException(elementIndex);
                    }
                    // If an element appears twice it is decoded again and its bit is set again, so
                    // seen does not change.
                    userName = (String) compositeDecoder.i(serialDescriptor, 1, StringSerializer.a, userName);
                    seen |= 2;
                } else {
                    userId = (Long) compositeDecoder.i(serialDescriptor, 0, LongSerializer.a, userId);
                    seen |= 1;
                }
            }
        }
        compositeDecoder.c(serialDescriptor);
        return new MedicineQr(seen, userId, userName);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MedicineQr medicineQr = (MedicineQr) value;
        Intrinsics.e(medicineQr, "value");
        SerialDescriptor serialDescriptor = d();
        CompositeEncoder compositeEncoder = encoder.d(serialDescriptor);
        // Both elements are written unconditionally, userId first and then userName.
        compositeEncoder.o(serialDescriptor, 0, LongSerializer.a, medicineQr.userId);
        compositeEncoder.o(serialDescriptor, 1, StringSerializer.a, medicineQr.userName);
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public KSerializer[] b() {
        return new KSerializer[]{cg.q6_2.b(LongSerializer.a), cg.q6_2.b(StringSerializer.a)};
    }

    @Override
    public SerialDescriptor d() {
        return descriptor;
    }
}
