/*
 * Converts QrPrescriptionResponse values to and from a kotlinx.serialization structure of
 * seventeen named elements, running from id and date through the medicine list to two boolean
 * flags. deserialize reads elements into locals in whatever order the decoder reports them and
 * marks each in a 17-bit presence mask. Once the decoder signals the end, it passes the mask and
 * values to the QrPrescriptionResponse constructor. serialize writes the required elements every
 * time, and the five optional ones only when the format asks for defaults or the value differs
 * from its default. Both directions take the medicine list serializer from slot 14 of
 * QrPrescriptionResponse.childSerializers.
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

public final class QrPrescriptionResponseSerializer implements GeneratedSerializer {
    public static final QrPrescriptionResponseSerializer INSTANCE = new QrPrescriptionResponseSerializer();
    /**
     * The descriptor receives INSTANCE, already assigned on the line above because static fields
     * initialize in text order; 17 is the element count the static block fills.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.QrPrescriptionResponse", INSTANCE, 17);

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) descriptor;
        // Registration order fixes the indices 0 to 16 used by the switch in deserialize and by
        // serialize, and element i owns mask bit 1 << i.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("hospital", false);
        pluginGeneratedSerialDescriptor.addElement("department", false);
        // true marks content as optional. datetakestart, datetakeend, qrFlagBoolean and
        // mynaFlagBoolean are the other optional elements; the rest are required.
        pluginGeneratedSerialDescriptor.addElement("content", true);
        pluginGeneratedSerialDescriptor.addElement("doctor", false);
        pluginGeneratedSerialDescriptor.addElement("pharmacy", false);
        pluginGeneratedSerialDescriptor.addElement("pharmacist", false);
        pluginGeneratedSerialDescriptor.addElement("medicinefee", false);
        pluginGeneratedSerialDescriptor.addElement("datetakestart", true);
        pluginGeneratedSerialDescriptor.addElement("datetakeend", true);
        pluginGeneratedSerialDescriptor.addElement("takecomment", false);
        pluginGeneratedSerialDescriptor.addElement("qrflg", false);
        pluginGeneratedSerialDescriptor.addElement("mynaflg", false);
        pluginGeneratedSerialDescriptor.addElement("medicine", false);
        // The two boolean elements come last, at indices 15 and 16, so their bits, 32768 and
        // 65536, are the two highest in the mask.
        pluginGeneratedSerialDescriptor.addElement("qrFlagBoolean", true);
        pluginGeneratedSerialDescriptor.addElement("mynaFlagBoolean", true);
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Slot 14 of this lazy array supplies the medicine list serializer; childSerializers and
        // serialize read the same slot.
        Lazy[] lazyArr = QrPrescriptionResponse.childSerializers;
        String content = null;
        // Each local keeps its initial value (0, false or null) when its key is absent, and the
        // clear bit in seen is what shows the absence.
        long id = 0L;
        long date = 0L;
        Long takeStartDate = null;
        Long takeEndDate = null;
        List medicineList = null;
        String hospital = null;
        String department = null;
        String doctor = null;
        String pharmacy = null;
        String pharmacist = null;
        String takeComment = null;
        // bit mask of the elements read so far
        int seen = 0;
        boolean decoding = true;
        int price = 0;
        int qrFlag = 0;
        int mynaFlag = 0;
        boolean isQrPrescription = false;
        boolean isMynaPrescription = false;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // bit is only assigned in cases 15 and 16. Every other case either continues the loop
            // or throws, so the shared OR below never reads it unassigned.
            int bit;
            switch (index) {
                case -1:
                    decoding = false;
                    // continue returns to the loop test, which now fails, so the end marker never
                    // reaches the OR below.
                    continue;
                case 0:
                    id = beginStructure.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    date = beginStructure.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    hospital = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    department = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    // Nullable decoding lets content, datetakestart and datetakeend hold an
                    // explicit null from the input.
                    content = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, content);
                    seen |= 16;
                    continue;
                case 5:
                    doctor = beginStructure.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                    continue;
                case 6:
                    pharmacy = beginStructure.decodeStringElement(serialDescriptor, 6);
                    seen |= 64;
                    continue;
                case 7:
                    pharmacist = beginStructure.decodeStringElement(serialDescriptor, 7);
                    seen |= 128;
                    continue;
                case 8:
                    price = beginStructure.decodeIntElement(serialDescriptor, 8);
                    seen |= 256;
                    continue;
                case 9:
                    takeStartDate = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, takeStartDate);
                    seen |= 512;
                    continue;
                case 10:
                    takeEndDate = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, takeEndDate);
                    seen |= 1024;
                    continue;
                case 11:
                    takeComment = beginStructure.decodeStringElement(serialDescriptor, 11);
                    seen |= 2048;
                    continue;
                case 12:
                    qrFlag = beginStructure.decodeIntElement(serialDescriptor, 12);
                    seen |= 4096;
                    continue;
                case 13:
                    mynaFlag = beginStructure.decodeIntElement(serialDescriptor, 13);
                    seen |= 8192;
                    continue;
                case 14:
                    // A repeated medicine key is decoded again, with the list read so far passed
                    // as the previous value.
                    medicineList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 14, (KSerializer) lazyArr[14].getValue(), medicineList);
                    seen |= 16384;
                    continue;
                case 15:
                    isQrPrescription = beginStructure.decodeBooleanElement(serialDescriptor, 15);
                    // Cases 15 and 16 break out of the switch instead of continuing, so their bit
                    // is added by the statement after it.
                    bit = 32768;
                    break;
                case 16:
                    isMynaPrescription = beginStructure.decodeBooleanElement(serialDescriptor, 16);
                    bit = 65536;
                    break;
                default:
                    // Any index outside -1 to 16 is rejected by throwing with that index.
                    throw new fo.j_2(index);
            }
            // For example, an input with all fifteen non-boolean keys plus qrFlagBoolean gives
            // seen = 32767 | 32768 = 65535, leaving bit 65536 clear.
            seen |= bit;
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask leads, and the values follow in descriptor order, from id through
        // isMynaPrescription.
        return new QrPrescriptionResponse(seen, id, date, hospital, department, content, doctor, pharmacy, pharmacist, price, takeStartDate, takeEndDate, takeComment, qrFlag, mynaFlag, medicineList, isQrPrescription, isMynaPrescription);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = QrPrescriptionResponse.childSerializers;
        // Seventeen entries in index order. content, datetakestart and datetakeend are the ones
        // passed through cg.q6_2.b, and slot 14 is the medicine list serializer.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, cg.q6_2.b(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, cg.q6_2.b(LongSerializer.INSTANCE), cg.q6_2.b(LongSerializer.INSTANCE), StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) lazyArr[14].getValue(), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        QrPrescriptionResponse qrPrescriptionResponse = (QrPrescriptionResponse) obj;
        Intrinsics.checkNotNullParameter(qrPrescriptionResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = QrPrescriptionResponse.childSerializers;
        // Required elements are written every time in index order; the optional ones below are
        // guarded.
        beginStructure.encodeLongElement(serialDescriptor, 0, qrPrescriptionResponse.id);
        beginStructure.encodeLongElement(serialDescriptor, 1, qrPrescriptionResponse.date);
        beginStructure.encodeStringElement(serialDescriptor, 2, qrPrescriptionResponse.hospital);
        beginStructure.encodeStringElement(serialDescriptor, 3, qrPrescriptionResponse.department);
        // content is skipped when it is null and the format does not ask for default values, so a
        // null content leaves the key out.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || qrPrescriptionResponse.content != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, qrPrescriptionResponse.content);
        }
        beginStructure.encodeStringElement(serialDescriptor, 5, qrPrescriptionResponse.doctor);
        beginStructure.encodeStringElement(serialDescriptor, 6, qrPrescriptionResponse.pharmacy);
        beginStructure.encodeStringElement(serialDescriptor, 7, qrPrescriptionResponse.pharmacist);
        beginStructure.encodeIntElement(serialDescriptor, 8, qrPrescriptionResponse.price);
        // The intake dates follow the same rule as content: they are written only if non-null or
        // if the format wants defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || qrPrescriptionResponse.takeStartDate != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, qrPrescriptionResponse.takeStartDate);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || qrPrescriptionResponse.takeEndDate != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, qrPrescriptionResponse.takeEndDate);
        }
        beginStructure.encodeStringElement(serialDescriptor, 11, qrPrescriptionResponse.takeComment);
        beginStructure.encodeIntElement(serialDescriptor, 12, qrPrescriptionResponse.qrFlag);
        beginStructure.encodeIntElement(serialDescriptor, 13, qrPrescriptionResponse.mynaFlag);
        // The medicine list is required and always written.
        beginStructure.encodeSerializableElement(serialDescriptor, 14, (KSerializer) lazyArr[14].getValue(), qrPrescriptionResponse.medicineList);
        // the boolean flags default to "flag == 1"
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || qrPrescriptionResponse.isQrPrescription != (qrPrescriptionResponse.qrFlag == 1)) {
            beginStructure.encodeBooleanElement(serialDescriptor, 15, qrPrescriptionResponse.isQrPrescription);
        }
        // mynaFlagBoolean is checked the same way, against mynaFlag == 1.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 16) || qrPrescriptionResponse.isMynaPrescription != (qrPrescriptionResponse.mynaFlag == 1)) {
            beginStructure.encodeBooleanElement(serialDescriptor, 16, qrPrescriptionResponse.isMynaPrescription);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
