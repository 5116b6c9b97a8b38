/*
 * Encodes and decodes ClinicInfo as an eight-element structure: a long id, three strings, two int
 * flags and two optional booleans. The descriptor is built once in the static block around
 * INSTANCE, and serialize, deserialize and childSerializers all follow its element order 0 to 7.
 * Serialization always writes the six required elements. Each boolean is written only when it
 * differs from what its matching int flag implies, or when the encoder asks for defaults.
 * Deserialization takes elements in any order and hands a mask of those read, together with the
 * values, to the ClinicInfo constructor.
 */
package app.response;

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

public final class RegisterClinicResponseClinicInfoSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block runs, so the descriptor built there receives a non-null
     * INSTANCE.
     */
    public static final RegisterClinicResponseClinicInfoSerializer INSTANCE = new RegisterClinicResponseClinicInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Eight elements are declared; only indices 6 and 7 are added with true, which makes them
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.RegisterClinicResponse.ClinicInfo", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.addElement("clinicid", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("address", false);
        pluginGeneratedSerialDescriptor.addElement("tel", false);
        pluginGeneratedSerialDescriptor.addElement("dialysis_flg", false);
        pluginGeneratedSerialDescriptor.addElement("primary_flg", false);
        pluginGeneratedSerialDescriptor.addElement("isAvailableRegisterBraraDor", true);
        pluginGeneratedSerialDescriptor.addElement("hasDialysisHistory", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        // Entries line up with element indices, and one serializer instance is reused for each run
        // of elements of the same type.
        KSerializer[] kSerializerArr = new KSerializer[8];
        kSerializerArr[0] = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = stringSerializer;
        kSerializerArr[3] = stringSerializer;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        kSerializerArr[4] = intSerializer;
        kSerializerArr[5] = intSerializer;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        kSerializerArr[6] = booleanSerializer;
        kSerializerArr[7] = booleanSerializer;
        return kSerializerArr;
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        ClinicInfo clinicInfo = (ClinicInfo) obj;
        Intrinsics.checkNotNullParameter(clinicInfo, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The id and both booleans are read into locals here; the booleans are compared against
        // the int flags further down.
        long j = clinicInfo.clinicId;
        boolean z2 = clinicInfo.dialysis;
        boolean z3 = clinicInfo.primary;
        beginStructure.encodeLongElement(serialDescriptor, 0, j);
        beginStructure.encodeStringElement(serialDescriptor, 1, clinicInfo.clinicName);
        beginStructure.encodeStringElement(serialDescriptor, 2, clinicInfo.clinicAddress);
        beginStructure.encodeStringElement(serialDescriptor, 3, clinicInfo.clinicTel);
        int i2 = clinicInfo.dialysisFlag;
        beginStructure.encodeIntElement(serialDescriptor, 4, i2);
        int i = clinicInfo.primaryFlag;
        beginStructure.encodeIntElement(serialDescriptor, 5, i);
        // the optional flags default to their int flag being 1 and are written only when they differ
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || z3 != (i == 1)) {
            // Element 6 carries primary and is checked against primaryFlag. For example,
            // primaryFlag 1 with primary true match, so the element is left out; primaryFlag 0
            // with primary true is written.
            beginStructure.encodeBooleanElement(serialDescriptor, 6, z3);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || z2 != (i2 == 1)) {
            // Element 7 carries dialysis and is checked against dialysisFlag in the same way. For
            // example, dialysisFlag 2 with dialysis false is skipped, because 2 == 1 is false and
            // so the two values agree.
            beginStructure.encodeBooleanElement(serialDescriptor, 7, z2);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Mask of the elements read: element n sets bit n, so a complete input gives 255.
        int i2 = 0;
        int dialysisFlag = 0;
        int primaryFlag = 0;
        // The booleans start as false. If elements 6 and 7 are absent, bits 64 and 128 stay clear
        // and the constructor receives false along with that mask.
        boolean primary = false;
        boolean dialysis = false;
        long clinicId = 0L;
        String clinicName = null;
        String clinicAddress = null;
        String clinicTel = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 means no elements remain; any index outside 0 to 7 falls through to the final
            // branch and throws fo.j_2.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                clinicId = beginStructure.decodeLongElement(serialDescriptor, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                clinicName = beginStructure.decodeStringElement(serialDescriptor, 1);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                clinicAddress = beginStructure.decodeStringElement(serialDescriptor, 2);
                i2 |= 4;
            } else if (decodeElementIndex == 3) {
                clinicTel = beginStructure.decodeStringElement(serialDescriptor, 3);
                i2 |= 8;
            } else if (decodeElementIndex == 4) {
                dialysisFlag = beginStructure.decodeIntElement(serialDescriptor, 4);
                i2 |= 16;
            } else if (decodeElementIndex == 5) {
                primaryFlag = beginStructure.decodeIntElement(serialDescriptor, 5);
                i2 |= 32;
            } else if (decodeElementIndex == 6) {
                primary = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                i2 |= 64;
            } else if (decodeElementIndex == 7) {
                dialysis = beginStructure.decodeBooleanElement(serialDescriptor, 7);
                i2 |= 128;
            } else {
                throw new fo.j_2(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // After the mask come the id, the three strings, dialysisFlag, primaryFlag, and then
        // primary and dialysis, which is element order and not the order of the local
        // declarations.
        return new ClinicInfo(i2, clinicId, clinicName, clinicAddress, clinicTel, dialysisFlag, primaryFlag, primary, dialysis);
    }
}
