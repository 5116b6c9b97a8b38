/*
 * Converts PrescriptionMedicineRegister to and from kotlinx.serialization encoders as a structure
 * of two elements, userId and userName, under a fixed serial name. The descriptor is built once in
 * the static block and shared by every encode and decode. deserialize records which elements
 * arrived in a bit mask and passes that mask to the target's constructor.
 */
package app.medicine;

import app.chat.q6_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PrescriptionMedicineRegisterSerializer implements GeneratedSerializer {
    public static final PrescriptionMedicineRegisterSerializer INSTANCE = new PrescriptionMedicineRegisterSerializer();
    /**
     * The order of addElement calls sets element indexes 0 and 1, which both deserialize and
     * serialize rely on.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph.PrescriptionMedicineRegister", INSTANCE, 2);
        // Both elements are added with false as the second argument, so neither is marked
        // optional.
        serialDescriptor.addElement("userId", false);
        serialDescriptor.addElement("userName", false);
        descriptor = serialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Long userId = null;
        int seen1 = 0;
        boolean reading = true;
        String userName = null;
        // Elements may arrive in any order, and -1 from decodeElementIndex ends the loop. A
        // repeated index is decoded again and overwrites the variable, with the previous value
        // passed in. Input holding only userName leaves seen1 at 2.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    userId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, userId);
                    seen1 |= 1;
                } else if (index == 1) {
                    userName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userName);
                    seen1 |= 2;
                } else {
                    // An index other than 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // seen1 is passed on unchanged; with both elements present it is 1 | 2 = 3.
        return new PrescriptionMedicineRegister(seen1, userId, userName);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The serializers are listed in element-index order, Long for index 0 and String for index
        // 1.
        return new KSerializer[]{q6_2.b(LongSerializer.INSTANCE), q6_2.b(StringSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PrescriptionMedicineRegister value = (PrescriptionMedicineRegister) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Both elements are written on every call, nulls included, in index order 0 then 1.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, value.userId);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.userName);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
