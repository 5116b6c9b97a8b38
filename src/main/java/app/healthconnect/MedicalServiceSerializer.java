/*
 * Encodes and decodes MedicalService with kotlinx.serialization under a sixteen-element descriptor
 * whose serial names differ from the Java fields, such as ServiceType for serviceType and the
 * all-lower-case checkcode for checkCode. The descriptor, childSerializers, deserialize, serialize
 * and the bit positions tested by the MedicalService bit-mask constructor all share one index
 * order. Inserting or reordering an element therefore means changing all of them together.
 * Decoding gathers the values and a presence mask and hands both to that constructor, which
 * enforces the five required elements and fills in defaults. Encoding always writes the required
 * strings and skips optional ones that hold their default unless the encoder requests defaults.
 */
package app.healthconnect;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MedicalServiceSerializer implements GeneratedSerializer {

    /**
     * Single shared instance; the descriptor built in the static block refers back to it.
     */
    public static final MedicalServiceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned first because the descriptor constructor below receives it as its
        // serializer.
        INSTANCE = new MedicalServiceSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor;
        serialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.elrivex.mysos.core.domain.ParseQrCodeUseCase.QrResult.MedicalService",
                MedicalServiceSerializer.INSTANCE,
                16
        );
        // Indexes 0 to 4 are marked required (false) and must appear in the input; indexes 5 to 15
        // are optional.
        serialDescriptor.addElement("ServiceType", false);
        serialDescriptor.addElement("OfficeCode", false);
        serialDescriptor.addElement("Id1", false);
        serialDescriptor.addElement("Id2", false);
        serialDescriptor.addElement("Pass", false);
        // These strings, not the Java field names, are the keys used on the wire; agreeFlg keeps a
        // lower-case initial while most others start with a capital.
        serialDescriptor.addElement("agreeFlg", true);
        serialDescriptor.addElement("CustomerId", true);
        serialDescriptor.addElement("LastName", true);
        serialDescriptor.addElement("FirstName", true);
        serialDescriptor.addElement("LastNameKana", true);
        serialDescriptor.addElement("FirstNameKana", true);
        serialDescriptor.addElement("BirthDate", true);
        serialDescriptor.addElement("Sex", true);
        serialDescriptor.addElement("Mobile", true);
        serialDescriptor.addElement("TeamId", true);
        // The serial name is checkcode, all lower case, while the field it fills is checkCode.
        serialDescriptor.addElement("checkcode", true);
        descriptor = serialDescriptor;
    }

    /**
     * Loops over element indexes from the decoder until -1, storing each value in its local and
     * setting bit 1 << index. Any index outside 0 to 15 throws UnknownFieldException. Nullable
     * elements are read with decodeNullableSerializableElement, passing the previous value as the
     * old one, so an explicit null is kept and a repeated key replaces the earlier value. For
     * example, keys for indexes 0 to 4 plus Sex give mask 31 + 4096 = 4127.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String lastNameKana = null;
        String teamId = null;
        String mobile = null;
        String firstNameKana = null;
        String birthDate = null;
        String checkCode = null;
        String id1 = null;
        String id2 = null;
        String pass = null;
        Integer sex = null;
        String customerId = null;
        String lastName = null;
        String firstName = null;
        String serviceType = null;
        String officeCode = null;
        // The bit values used here, 1 through 32768, must match the ones the MedicalService
        // constructor tests.
        int bitMask = 0;
        int decoding = 1;
        // Locals start at the same defaults the constructor would apply, though the constructor
        // ignores any argument whose bit is clear.
        boolean agreeFlg = false;
        while (decoding != 0) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    serviceType = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    officeCode = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    id1 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    bitMask |= 4;
                    // continue has the same effect as break here, since the switch is the last
                    // statement in the loop body.
                    continue;
                case 3:
                    id2 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    pass = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    agreeFlg = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    customerId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, customerId);
                    bitMask |= 64;
                    break;
                case 7:
                    lastName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, lastName);
                    bitMask |= 128;
                    break;
                case 8:
                    firstName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, firstName);
                    bitMask |= 256;
                    break;
                case 9:
                    lastNameKana = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, lastNameKana);
                    bitMask |= 512;
                    break;
                case 10:
                    firstNameKana = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, firstNameKana);
                    bitMask |= 1024;
                    break;
                case 11:
                    birthDate = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, birthDate);
                    bitMask |= 2048;
                    break;
                case 12:
                    // Sex is the only non-string optional element; it goes through IntSerializer
                    // to match the boxed Integer field.
                    sex = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, sex);
                    bitMask |= 4096;
                    break;
                case 13:
                    mobile = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, mobile);
                    bitMask |= 8192;
                    break;
                case 14:
                    teamId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, teamId);
                    bitMask |= 16384;
                    break;
                case 15:
                    checkCode = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, checkCode);
                    bitMask |= 32768;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor, not this method, throws on missing required elements. For example,
        // input without Pass leaves mask & 31 = 15 instead of 31.
        return new MedicalService(bitMask, serviceType, officeCode, id1, id2, pass, agreeFlg, customerId, lastName, firstName, lastNameKana, firstNameKana, birthDate, sex, mobile, teamId, checkCode);
    }

    /**
     * Returns one serializer per descriptor index: plain strings for 0 to 4, the boolean
     * serializer for agreeFlg, and nullable wrappers for 6 to 15, with Int for Sex at index 12.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer;
        stringSerializer = StringSerializer.INSTANCE;
        KSerializer customerId = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer lastName = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer firstName = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer lastNameKana = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer firstNameKana = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer birthDate = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer sex = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer mobile = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer teamId = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer checkCode = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, customerId, lastName, firstName, lastNameKana, firstNameKana, birthDate, sex, mobile, teamId, checkCode};
    }

    /**
     * Writes indexes 0 to 4 unconditionally. Each optional element is written when the encoder's
     * shouldEncodeElementDefault says so, or when the value differs from its default: agreeFlg
     * true, or any other field non-null. Skipped elements decode back to the same false or null,
     * so an encode-then-decode round trip yields a record equal to the original.
     */
    @Override
    public final void serialize(
            Encoder encoder,
            Object obj
    ) {
        MedicalService value;
        // A null argument fails here, before any structure is opened on the encoder.
        Intrinsics.checkNotNullParameter(obj, "value");
        value = (MedicalService) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String serviceType = value.serviceType;
        String officeCode = value.officeCode;
        String id1 = value.id1;
        String id2 = value.id2;
        String pass = value.pass;
        boolean agreeFlg = value.agreeFlg;
        // Required strings are written without a null check; the plain constructor already rejects
        // null for them.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, serviceType);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, officeCode);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, id1);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, id2);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, pass);
        // Each zN flag starts true and is cleared only when defaults are not requested and the
        // value is null.
        boolean z2 = true;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || agreeFlg) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 5, agreeFlg);
        }
        String str = value.customerId;
        if (!(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6)) && str == null) {
            z2 = false;
        }
        if (z2) {
            compositeEncoder.encodeNullableSerializableElement(
                    serialDescriptor,
                    6,
                    StringSerializer.INSTANCE,
                    str
            );
        }
        boolean z3 = true;
        Object obj3 = value.lastName;
        if (!(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7)) && obj3 == null) {
            z3 = false;
        }
        if (z3) {
            compositeEncoder.encodeNullableSerializableElement(
                    serialDescriptor,
                    7,
                    StringSerializer.INSTANCE,
                    obj3
            );
        }
        boolean z4 = true;
        Object obj4 = value.firstName;
        if (!(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8)) && obj4 == null) {
            z4 = false;
        }
        if (z4) {
            compositeEncoder.encodeNullableSerializableElement(
                    serialDescriptor,
                    8,
                    StringSerializer.INSTANCE,
                    obj4
            );
        }
        boolean z5 = true;
        Object obj5 = value.lastNameKana;
        if (!(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9)) && obj5 == null) {
            z5 = false;
        }
        if (z5) {
            compositeEncoder.encodeNullableSerializableElement(
                    serialDescriptor,
                    9,
                    StringSerializer.INSTANCE,
                    obj5
            );
        }
        boolean z6 = true;
        Object obj6 = value.firstNameKana;
        if (!(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10)) && obj6 == null) {
            z6 = false;
        }
        if (z6) {
            compositeEncoder.encodeNullableSerializableElement(
                    serialDescriptor,
                    10,
                    StringSerializer.INSTANCE,
                    obj6
            );
        }
        boolean z7 = true;
        Object obj7 = value.birthDate;
        if (!(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11)) && obj7 == null) {
            z7 = false;
        }
        if (z7) {
            compositeEncoder.encodeNullableSerializableElement(
                    serialDescriptor,
                    11,
                    StringSerializer.INSTANCE,
                    obj7
            );
        }
        boolean z8 = true;
        Object obj8 = value.sex;
        if (!(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12)) && obj8 == null) {
            z8 = false;
        }
        if (z8) {
            compositeEncoder.encodeNullableSerializableElement(
                    serialDescriptor,
                    12,
                    IntSerializer.INSTANCE,
                    obj8
            );
        }
        boolean z9 = true;
        Object obj9 = value.mobile;
        if (!(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13)) && obj9 == null) {
            z9 = false;
        }
        if (z9) {
            compositeEncoder.encodeNullableSerializableElement(
                    serialDescriptor,
                    13,
                    StringSerializer.INSTANCE,
                    obj9
            );
        }
        boolean z10 = true;
        Object obj10 = value.teamId;
        if (!(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14)) && obj10 == null) {
            z10 = false;
        }
        if (z10) {
            compositeEncoder.encodeNullableSerializableElement(
                    serialDescriptor,
                    14,
                    StringSerializer.INSTANCE,
                    obj10
            );
        }
        boolean z11;
        Object obj11 = value.checkCode;
        // The last element uses the inverted form of the same test, and its outcome matches the
        // earlier blocks.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || obj11 != null) {
            z11 = true;
        } else {
            z11 = false;
        }
        if (z11) {
            compositeEncoder.encodeNullableSerializableElement(
                    serialDescriptor,
                    15,
                    StringSerializer.INSTANCE,
                    obj11
            );
        }
        // Closes the structure opened by beginStructure and must run after every element has been
        // written.
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Returns the shared descriptor built once in the static block.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
