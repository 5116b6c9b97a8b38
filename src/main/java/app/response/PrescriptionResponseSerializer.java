/*
 * Converts PrescriptionResponse, an 18-element prescription record, to and from
 * kotlinx.serialization formats. The static descriptor fixes the element order and which elements
 * are optional. deserialize, serialize and childSerializers all address elements by that index, so
 * the descriptor and the three methods must change together. deserialize fills typed locals and a
 * presence mask and passes both to the PrescriptionResponse constructor. serialize writes required
 * elements unconditionally and writes optional ones only when they differ from their defaults or
 * the encoder asks for defaults. The medicine list's serializer comes from the
 * PrescriptionResponse.childSerializers lazy array in every direction.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PrescriptionResponseSerializer implements GeneratedSerializer {
    public static final PrescriptionResponseSerializer INSTANCE = new PrescriptionResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 18 is the element count and must match the addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.PrescriptionResponse", INSTANCE, 18);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("date", false);
        generatedDescriptor.addElement("hospital", false);
        generatedDescriptor.addElement("department", false);
        // true marks an optional element. The optional ones are content (4), myna_prescription
        // (13), myna_medicine (14), qrFlagBoolean (16) and mynaFlagBoolean (17).
        generatedDescriptor.addElement("content", true);
        generatedDescriptor.addElement("doctor", false);
        generatedDescriptor.addElement("pharmacy", false);
        generatedDescriptor.addElement("pharmacist", false);
        generatedDescriptor.addElement("datetakestart", false);
        generatedDescriptor.addElement("datetakeend", false);
        generatedDescriptor.addElement("takecomment", false);
        generatedDescriptor.addElement("qrflg", false);
        generatedDescriptor.addElement("mynaflg", false);
        generatedDescriptor.addElement("myna_prescription", true);
        generatedDescriptor.addElement("myna_medicine", true);
        generatedDescriptor.addElement("medicine", false);
        generatedDescriptor.addElement("qrFlagBoolean", true);
        generatedDescriptor.addElement("mynaFlagBoolean", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // str, decoded and bit are scratch values reused across the switch cases.
        String str;
        Object decoded;
        long bit;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Slot 15 of this array supplies the serializer for the medicine list.
        Lazy[] childSerializers = PrescriptionResponse.childSerializers;
        // index is the presence mask, with element n setting bit 1 << n. The thirteen required
        // elements together make 40943, and all eighteen make 262143.
        int index = 0;
        // Locals start at 0, false or null, and an element the input omits passes that starting
        // value to the constructor.
        long id = 0L;
        long date = 0L;
        long takestart = 0L;
        long takeend = 0L;
        int qrflg = 0;
        int mynaflg = 0;
        boolean qrFlagBoolean = false;
        boolean mynaFlagBoolean = false;
        String hospital = null;
        String department = null;
        String content = null;
        String doctor = null;
        String pharmacy = null;
        String pharmacist = null;
        String takecomment = null;
        MynaPrescription myna_prescription = null;
        MynaMedicine myna_medicine = null;
        List medicine = null;
        // seen only keeps the loop running; the decoder's -1 clears it.
        int seen = 1;
        while (seen != 0) {
            int index2 = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index2) {
                case -1:
                    seen = 0;
                    break;
                case 0:
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    index |= 1;
                    break;
                case 1:
                    date = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    index |= 2;
                    break;
                case 2:
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    index |= 4;
                    hospital = str;
                    // Here continue has the same effect as break, because nothing follows the
                    // switch inside the loop.
                    continue;
                case 3:
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    index = index | 8;
                    department = str;
                    break;
                case 4:
                    // Nullable elements pass the value already held as the previous value, so a
                    // repeated key is decoded against it. A decoded null still sets the bit.
                    decoded = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, content);
                    index |= 16;
                    content = (String) decoded;
                    break;
                case 5:
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    index |= 32;
                    doctor = str;
                    break;
                case 6:
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    index |= 64;
                    pharmacy = str;
                    break;
                case 7:
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    index |= 128;
                    pharmacist = str;
                    break;
                case 8:
                    takestart = compositeDecoder.decodeLongElement(serialDescriptor, 8);
                    index |= 256;
                    break;
                case 9:
                    takeend = compositeDecoder.decodeLongElement(serialDescriptor, 9);
                    index |= 512;
                    break;
                case 10:
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                    index |= 1024;
                    takecomment = str;
                    break;
                case 11:
                    qrflg = compositeDecoder.decodeIntElement(serialDescriptor, 11);
                    index |= 2048;
                    break;
                case 12:
                    mynaflg = compositeDecoder.decodeIntElement(serialDescriptor, 12);
                    index |= 4096;
                    break;
                case 13:
                    decoded = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, MynaPrescriptionSerializer.INSTANCE, myna_prescription);
                    index |= 8192;
                    myna_prescription = (MynaPrescription) decoded;
                    break;
                case 14:
                    decoded = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, MynaMedicineSerializer.INSTANCE, myna_medicine);
                    index |= 16384;
                    myna_medicine = (MynaMedicine) decoded;
                    break;
                case 15:
                    // medicine is not nullable and is decoded with the lazily supplied list
                    // serializer.
                    decoded = compositeDecoder.decodeSerializableElement(serialDescriptor, 15, (KSerializer) childSerializers[15].getValue(), medicine);
                    index |= 32768;
                    medicine = (List) decoded;
                    break;
                case 16:
                    qrFlagBoolean = compositeDecoder.decodeBooleanElement(serialDescriptor, 16);
                    index |= 0x10000;
                    break;
                case 17:
                    mynaFlagBoolean = compositeDecoder.decodeBooleanElement(serialDescriptor, 17);
                    // 131072 is 1 << 17, the bit for mynaFlagBoolean. It is held in a long local
                    // and folded back into the int mask by the compound assignment.
                    bit = 131072;
                    index |= bit;
                    break;
                default:
                    // An index with no matching element throws, and no object is built.
                    throw new fo.j_2(index2);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);

        // Example: input with every element except content and the two myna objects gives 262143 -
        // 16 - 8192 - 16384 = 237551.
        return new PrescriptionResponse(index, id, date, hospital, department, content, doctor, pharmacy, pharmacist, takestart, takeend, takecomment, qrflg, mynaflg, myna_prescription, myna_medicine, medicine, qrFlagBoolean, mynaFlagBoolean);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] childSerializers = PrescriptionResponse.childSerializers;
        // Entries follow descriptor order. Element 15 reuses the same lazy list serializer that
        // deserialize and serialize read.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, cg.q6_2.b(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, cg.q6_2.b(MynaPrescriptionSerializer.INSTANCE), cg.q6_2.b(MynaMedicineSerializer.INSTANCE), (KSerializer) childSerializers[15].getValue(), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PrescriptionResponse prescriptionResponse = (PrescriptionResponse) obj;
        Intrinsics.checkNotNullParameter(prescriptionResponse, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        Lazy[] childSerializers = PrescriptionResponse.childSerializers;
        // Fields are copied into locals before any element is written; the optional ones are
        // compared below against their defaults.
        long id = prescriptionResponse.prescriptionId;
        boolean mynaFlagBoolean = prescriptionResponse.mynaFlagBoolean;
        boolean qrFlagBoolean = prescriptionResponse.qrFlagBoolean;
        MynaMedicine myna_medicine = prescriptionResponse.mynaMedicine;
        MynaPrescription myna_prescription = prescriptionResponse.mynaPrescription;
        int mynaFlag = prescriptionResponse.mynaFlag;
        int qrFlag = prescriptionResponse.qrFlag;
        String content = prescriptionResponse.content;
        // Required elements 0 to 3 are always written.
        compositeEncoder.encodeLongElement(descriptor2, 0, id);
        compositeEncoder.encodeLongElement(descriptor2, 1, prescriptionResponse.date);
        compositeEncoder.encodeStringElement(descriptor2, 2, prescriptionResponse.hospital);
        compositeEncoder.encodeStringElement(descriptor2, 3, prescriptionResponse.department);
        // content's default is null: it is written when non-null, or written as null when the
        // encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 4) || content != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, content);
        }
        compositeEncoder.encodeStringElement(descriptor2, 5, prescriptionResponse.doctor);
        compositeEncoder.encodeStringElement(descriptor2, 6, prescriptionResponse.pharmacy);
        compositeEncoder.encodeStringElement(descriptor2, 7, prescriptionResponse.pharmacist);
        compositeEncoder.encodeLongElement(descriptor2, 8, prescriptionResponse.takeStartDate);
        compositeEncoder.encodeLongElement(descriptor2, 9, prescriptionResponse.takeEndDate);
        compositeEncoder.encodeStringElement(descriptor2, 10, prescriptionResponse.takeComment);
        compositeEncoder.encodeIntElement(descriptor2, 11, qrFlag);
        compositeEncoder.encodeIntElement(descriptor2, 12, mynaFlag);
        // The same null-default rule applies to both myna objects.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 13) || myna_prescription != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 13, MynaPrescriptionSerializer.INSTANCE, myna_prescription);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 14) || myna_medicine != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 14, MynaMedicineSerializer.INSTANCE, myna_medicine);
        }
        // The medicine list is required and is always written.
        compositeEncoder.encodeSerializableElement(descriptor2, 15, (KSerializer) childSerializers[15].getValue(), prescriptionResponse.medicineIdList);
        // the boolean flags are written only when they differ from the value derived from the int flags
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 16) || qrFlagBoolean != (qrFlag == 1)) {
            // Example: qrFlag 1 with qrFlagBoolean true is omitted, while qrFlag 0 with
            // qrFlagBoolean true is written.
            compositeEncoder.encodeBooleanElement(descriptor2, 16, qrFlagBoolean);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 17) || mynaFlagBoolean != (mynaFlag == 1)) {
            compositeEncoder.encodeBooleanElement(descriptor2, 17, mynaFlagBoolean);
        }
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
