/*
 * Converts QrMedicineResponse to and from a 14-element structure. Its descriptor,
 * childSerializers, decode switch and encode calls all share one element order. deserialize reads
 * indices until -1, stores each value in a local and sets bit 1 << index in a mask, then passes
 * the mask and all locals to the response constructor. serialize writes each optional element only
 * when the encoder asks for defaults or the value differs from its default. An index used in one
 * place is looked up by position in the others, so all four must stay in step.
 */
package app.response;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.chat.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import co.BooleanSerializer;
import co.GeneratedSerializer;
import co.IntSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class QrMedicineResponseSerializer implements GeneratedSerializer {
    public static final QrMedicineResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        QrMedicineResponseSerializer qrMedicineResponseSerializer = new QrMedicineResponseSerializer();
        INSTANCE = qrMedicineResponseSerializer;
        // 14 is the element count. The instance is passed in here, which is why INSTANCE is set
        // before the descriptor is built.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.QrMedicineResponse", qrMedicineResponseSerializer, 14);
        // The second argument marks optional elements: indices 5 to 11 and 13 are optional, and
        // the other six are required.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("qrflg", false);
        serialDescriptor.addElement("prescriptionid", false);
        serialDescriptor.addElement("rp", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("dose", true);
        serialDescriptor.addElement("doseunit", true);
        serialDescriptor.addElement("usage", true);
        serialDescriptor.addElement("dispense", true);
        serialDescriptor.addElement("dispenseunit", true);
        serialDescriptor.addElement("usageinfo", true);
        serialDescriptor.addElement("medicinecomment", true);
        serialDescriptor.addElement("comment", false);
        serialDescriptor.addElement("qrFlagBoolean", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // Locals start at defaults (0, false or null), so an element that never arrives still has
        // a value to hand to the constructor. The seen mask records which elements were actually
        // read.
        long prescriptionId = 0;
        boolean reading = true;
        long id = 0;
        String dose = null;
        String doseUnit = null;
        String usage = null;
        Integer dispense = null;
        String name = null;
        String dispenseUnit = null;
        String usageInfo = null;
        String medicineComment = null;
        String comment = null;
        int seen = 0;
        boolean qrFlagSet = false;
        int rp = 0;
        int qrFlag = 0;

        while (reading) {
            // -1 ends the loop. Indices 0 to 13 each read one element and set the bit for that
            // index; for example, index 12 sets 0x1000.
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                // Breaking here leaves the switch with reading false, so the while loop exits.
                // Cases that break after a decode also leave the switch, but they loop again
                // because reading stays true.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeLongElement(descriptor2, 0);
                    seen |= 0x01;
                    continue;
                case 1:
                    qrFlag = composite.decodeIntElement(descriptor2, 1);
                    seen |= 0x02;
                    continue;
                case 2:
                    prescriptionId = composite.decodeLongElement(descriptor2, 2);
                    seen |= 0x04;
                    continue;
                case 3:
                    rp = composite.decodeIntElement(descriptor2, 3);
                    seen |= 0x08;
                    continue;
                case 4:
                    name = composite.decodeStringElement(descriptor2, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    // The current local is passed as the previous value; it is null unless index 5
                    // already appeared earlier in the same input.
                    dose = (String) composite.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, dose);
                    seen |= 0x20;
                    break;
                case 6:
                    doseUnit = (String) composite.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, doseUnit);
                    seen |= 0x40;
                    break;
                case 7:
                    usage = (String) composite.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, usage);
                    seen |= 0x80;
                    break;
                case 8:
                    // dispense is the only nullable integer element. It is read as an Integer, so
                    // a missing or null value stays null instead of becoming 0.
                    dispense = (Integer) composite.decodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, dispense);
                    seen |= 0x100;
                    break;
                case 9:
                    dispenseUnit = (String) composite.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, dispenseUnit);
                    seen |= 0x200;
                    break;
                case 10:
                    usageInfo = (String) composite.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, usageInfo);
                    seen |= 0x400;
                    break;
                case 11:
                    medicineComment = (String) composite.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, medicineComment);
                    seen |= 0x800;
                    break;
                case 12:
                    // comment is required and read as a non-null string, unlike the optional
                    // medicinecomment at index 11.
                    comment = composite.decodeStringElement(descriptor2, 12);
                    seen |= 0x1000;
                    continue;
                case 13:
                    // qrFlagSet stays false when index 13 is absent, and bit 0x2000 then remains
                    // clear.
                    qrFlagSet = composite.decodeBooleanElement(descriptor2, 13);
                    seen |= 0x2000;
                    continue;
                default:
                    // Indices above 13 or below -1 are rejected, so a descriptor change without a
                    // matching case fails here.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor2);
        // Example: input holding only the required elements gives seen = 0x1F | 0x1000 = 0x101F,
        // with every optional local still null and qrFlagSet false.
        return new QrMedicineResponse(seen, id, qrFlag, prescriptionId, rp, name, dose, doseUnit, usage, dispense, dispenseUnit, usageInfo, medicineComment, comment, qrFlagSet);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer serializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer serializer2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer serializer3 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer serializer4 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer serializer5 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer serializer6 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer serializer7 = BuiltinSerializersKt.getNullable(stringSerializer);
        // The order matches element indices 0 to 13: long, int, long, int, string, then seven
        // nullable serializers (six strings plus the int at index 8), then string and boolean.
        KSerializer[] serializerArr = {LongSerializer.INSTANCE, intSerializer, LongSerializer.INSTANCE, intSerializer, stringSerializer, serializer, serializer2, serializer3, serializer4, serializer5, serializer6, serializer7, stringSerializer, BooleanSerializer.INSTANCE};
        return serializerArr;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        boolean z = false;
        QrMedicineResponse qrMedicineResponse = (QrMedicineResponse) obj;
        // A null value fails here, before any structure is begun.
        Intrinsics.checkNotNullParameter(qrMedicineResponse, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // Elements 0, 2 and 4 are written without condition because they are required.
        composite.encodeLongElement(descriptor2, 0, qrMedicineResponse.id);
        composite.f(1, qrMedicineResponse.qrFlag, descriptor2);
        composite.encodeLongElement(descriptor2, 2, qrMedicineResponse.prescriptionId);
        composite.f(3, qrMedicineResponse.rp, descriptor2);
        composite.encodeStringElement(descriptor2, 4, qrMedicineResponse.name);
        // An optional element is written when the encoder requests defaults or the value is
        // non-null. Otherwise a null dose is left out, and decoding then leaves dose null.
        if (composite.shouldEncodeElementDefault(descriptor2, 5) || qrMedicineResponse.dose != null) {
            composite.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, qrMedicineResponse.dose);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 6) || qrMedicineResponse.doseUnit != null) {
            composite.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, qrMedicineResponse.doseUnit);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 7) || qrMedicineResponse.usage != null) {
            composite.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, qrMedicineResponse.usage);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 8) || qrMedicineResponse.dispense != null) {
            composite.encodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, qrMedicineResponse.dispense);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 9) || qrMedicineResponse.dispenseUnit != null) {
            composite.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, qrMedicineResponse.dispenseUnit);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 10) || qrMedicineResponse.usageInfo != null) {
            composite.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, qrMedicineResponse.usageInfo);
        }
        if (composite.shouldEncodeElementDefault(descriptor2, 11) || qrMedicineResponse.medicineComment != null) {
            composite.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, qrMedicineResponse.medicineComment);
        }
        // comment is required, so it is written without any condition.
        composite.encodeStringElement(descriptor2, 12, qrMedicineResponse.comment);
        // The flag is only written when it differs from its default, which follows qrFlag == 1
        if (composite.shouldEncodeElementDefault(descriptor2, 13) || qrMedicineResponse.qrFlagSet != (qrMedicineResponse.qrFlag == 1 ? true : z)) {
            composite.encodeBooleanElement(descriptor2, 13, qrMedicineResponse.qrFlagSet);
        }
        // endStructure closes what beginStructure opened, so it must come after the last element.
        composite.endStructure(descriptor2);
    }
}
