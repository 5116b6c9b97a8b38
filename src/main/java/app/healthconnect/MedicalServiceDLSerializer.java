/*
 * Encodes and decodes MedicalServiceDL through kotlinx.serialization. One shared instance owns a
 * three-element descriptor whose indexes 0, 1 and 2 are outServiceId, isConsole and agreeFlg.
 * deserialize, serialize and childSerializers all rely on that order. Decoding records which
 * indexes were read in a bit mask and leaves the required-field check and the defaults to the
 * MedicalServiceDL constructor.
 */
package app.healthconnect;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MedicalServiceDLSerializer implements GeneratedSerializer {
    public static final MedicalServiceDLSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MedicalServiceDLSerializer medicalServiceDLSerializer = new MedicalServiceDLSerializer();
        INSTANCE = medicalServiceDLSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.domain.ParseQrCodeUseCase.QrResult.MedicalServiceDL", medicalServiceDLSerializer, 3);
        // The boolean marks an element as optional: outServiceId must be present, while the two
        // flags may be omitted.
        pluginGeneratedSerialDescriptor.addElement("outServiceId", false);
        pluginGeneratedSerialDescriptor.addElement("isConsole", true);
        pluginGeneratedSerialDescriptor.addElement("agreeFlg", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Reads elements in whatever order the decoder yields them until it returns -1, setting bit 1
     * << index for each one. An index above 2 throws UnknownFieldException, and a repeated element
     * overwrites the earlier value. For example, input with only outServiceId gives mask 1 and
     * leaves both flags false.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String outServiceId = null;
        int i = 0;
        boolean isConsole = false;
        boolean agreeFlg = false;
        int decoding = 1;
        while (decoding != 0) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                decoding = 0;
            } else if (elementIndex == 0) {
                outServiceId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (elementIndex == 1) {
                isConsole = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                i |= 2;
            } else if (elementIndex != 2) {
                throw new UnknownFieldException(elementIndex);
            } else {
                agreeFlg = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                i |= 4;
            }
        }
        // endStructure must pair with beginStructure and runs before construction, so a missing
        // outServiceId is reported only after the whole structure has been read.
        compositeDecoder.endStructure(serialDescriptor);
        return new MedicalServiceDL(i, outServiceId, isConsole, agreeFlg);

    }

    /**
     * Entries must line up with descriptor indexes: a string serializer at 0, and one boolean
     * serializer shared by indexes 1 and 2.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[3];
        kSerializerArr[0] = StringSerializer.INSTANCE;
        kSerializerArr[2] = kSerializerArr[1] = BooleanSerializer.INSTANCE;
        return kSerializerArr;
    }

    /**
     * Always writes outServiceId. Each flag is written only when it is true or when the encoder
     * asks for defaults, since an omitted flag decodes back to false anyway.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        MedicalServiceDL value2 = (MedicalServiceDL) value;
        Intrinsics.checkNotNullParameter(value2, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String outServiceId = value2.outServiceId;
        boolean agreeFlg = value2.agreeFlg;
        boolean isConsole = value2.isConsole;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, outServiceId);
        boolean shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
        if (shouldEncodeElementDefault || isConsole) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 1, isConsole);
        }
        boolean shouldEncodeElementDefault2 = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        if (shouldEncodeElementDefault2 || agreeFlg) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, agreeFlg);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
