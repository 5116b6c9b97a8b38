/*
 * Converts MedicineResponse to and from a structured encoding through one shared instance and a
 * 15-element descriptor built once in the static block. deserialize reads elements in whatever
 * order the decoder reports them and records each index it sees as a bit in seenMask. It then
 * hands all values plus the mask to the MedicineResponse constructor. serialize always writes the
 * required elements 0 to 4, 12 and 13, and writes the optional ones only when asked to or when
 * they differ from their default. The element indices, the descriptor and childSerializers must
 * therefore stay in the same order.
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

public final class MedicineResponseSerializer implements GeneratedSerializer {
    /**
     * Created before the descriptor, because the descriptor constructor receives this instance as
     * an argument.
     */
    public static final MedicineResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MedicineResponseSerializer medicineResponseSerializer = new MedicineResponseSerializer();
        INSTANCE = medicineResponseSerializer;
        // Declares 15 elements. The order of the addElement calls fixes each element's index, 0 to
        // 14, which both the switch in deserialize and the writes in serialize rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.MedicineResponse", medicineResponseSerializer, 15);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("qrflg", false);
        pluginGeneratedSerialDescriptor.addElement("prescriptionid", false);
        pluginGeneratedSerialDescriptor.addElement("rp", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        // The true flag marks elements 5 to 11 and 14 as optional, which are the same ones
        // serialize may leave out. The elements passed false are required.
        pluginGeneratedSerialDescriptor.addElement("dose", true);
        pluginGeneratedSerialDescriptor.addElement("doseunit", true);
        pluginGeneratedSerialDescriptor.addElement("usage", true);
        pluginGeneratedSerialDescriptor.addElement("dispense", true);
        pluginGeneratedSerialDescriptor.addElement("dispenseunit", true);
        pluginGeneratedSerialDescriptor.addElement("medicinecomment", true);
        pluginGeneratedSerialDescriptor.addElement("usageinfo", true);
        pluginGeneratedSerialDescriptor.addElement("comment", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("qrFlagBoolean", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one serializer per element in index order: Long for 0 and 2, Int for 1 and 3,
        // and String for 4, 12 and 13. Nullable wrappers cover 5 to 11, where only 8 wraps Int,
        // and 14 uses Boolean.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable7 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable8 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable9 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable10 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullable11 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable12 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable13 = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{LongSerializer.INSTANCE, intSerializer, LongSerializer.INSTANCE, intSerializer, stringSerializer, nullable7, nullable8, nullable9, nullable10, nullable11, nullable12, nullable13, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String dose = null;
        long id = 0L;
        long prescriptionId = 0L;
        String doseUnit = null;
        String usage = null;
        Integer dispense = null;
        String dispenseUnit = null;
        String medicineComment = null;
        String usageInfo = null;
        String name = null;
        String comment = null;
        String url = null;
        // Bit 1 << index is set for each element read, so if only id and name arrive the mask ends
        // as 1 | 16 = 17.
        int seenMask = 0;
        boolean decoding = true;
        // These are placeholders of 0, false or null for elements that never arrive. The mask
        // passed along with them records which values were actually read.
        int qrFlag = 0;
        int rp = 0;
        boolean qrFlagBoolean = false;
        while (decoding) {
            // -1 ends the loop, and any index other than -1 and 0 to 14 raises
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = beginStructure.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    qrFlag = beginStructure.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    prescriptionId = beginStructure.decodeLongElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    rp = beginStructure.decodeIntElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    name = beginStructure.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    // The nullable elements yield a String or null. The value read so far is
                    // passed in as the previous value, and a repeat of the same index overwrites
                    // the local.
                    dose = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, dose);
                    seenMask |= 32;
                    break;
                case 6:
                    doseUnit = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, doseUnit);
                    seenMask |= 64;
                    break;
                case 7:
                    usage = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, usage);
                    seenMask |= 128;
                    break;
                case 8:
                    // dispense is the only nullable Int element, so it is cast to Integer and may
                    // stay null.
                    dispense = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, dispense);
                    seenMask |= 256;
                    break;
                case 9:
                    dispenseUnit = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, dispenseUnit);
                    seenMask |= 512;
                    break;
                case 10:
                    medicineComment = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, medicineComment);
                    seenMask |= 1024;
                    break;
                case 11:
                    usageInfo = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, usageInfo);
                    seenMask |= 2048;
                    break;
                case 12:
                    comment = beginStructure.decodeStringElement(serialDescriptor, 12);
                    seenMask |= 4096;
                    break;
                case 13:
                    url = beginStructure.decodeStringElement(serialDescriptor, 13);
                    seenMask |= 8192;
                    break;
                case 14:
                    qrFlagBoolean = beginStructure.decodeBooleanElement(serialDescriptor, 14);
                    seenMask |= 16384;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Called once after the -1 index and before the object is built.
        beginStructure.endStructure(serialDescriptor);
        // Arguments follow element order with seenMask first, and dispense travels as Integer so
        // that a null value survives.
        return new MedicineResponse(seenMask, id, qrFlag, prescriptionId, rp, name, dose, doseUnit, usage, dispense, dispenseUnit, medicineComment, usageInfo, comment, url, qrFlagBoolean);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MedicineResponse value = (MedicineResponse) obj;
        // Rejects a null value before any element is written.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        long id = value.id;
        boolean qrFlagBoolean = value.qrFlagBoolean;
        String usageInfo = value.usageInfo;
        String medicineComment = value.medicineComment;
        String dispenseUnit = value.dispenseUnit;
        Integer dispense = value.dispense;
        String usage = value.usage;
        String doseUnit = value.doseUnit;
        String dose = value.dose;
        // The required elements 0 to 4 are always written, in index order, ahead of the optional
        // ones.
        beginStructure.encodeLongElement(serialDescriptor, 0, id);
        int qrFlag = value.qrFlag;
        // int elements are written as (index, value, descriptor)
        beginStructure.f(1, qrFlag, serialDescriptor);
        beginStructure.encodeLongElement(serialDescriptor, 2, value.prescriptionId);
        beginStructure.f(3, value.rp, serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 4, value.name);
        // Each optional string or Integer is written when shouldEncodeElementDefault returns true
        // for its index or the value is non-null. A null dose is therefore left out unless the
        // encoder asks for defaults at index 5.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || dose != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, dose);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || doseUnit != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, doseUnit);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || usage != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, usage);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || dispense != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, dispense);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || dispenseUnit != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, dispenseUnit);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || medicineComment != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, medicineComment);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || usageInfo != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, usageInfo);
        }
        // comment and url are required, so they are written without a check even though they sit
        // between optional elements.
        beginStructure.encodeStringElement(serialDescriptor, 12, value.comment);
        beginStructure.encodeStringElement(serialDescriptor, 13, value.url);
        // the default of qrFlagBoolean is derived from qrFlag
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || qrFlagBoolean != (qrFlag == 1)) {
            beginStructure.encodeBooleanElement(serialDescriptor, 14, qrFlagBoolean);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
