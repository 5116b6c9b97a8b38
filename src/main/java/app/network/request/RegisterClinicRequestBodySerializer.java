/*
 * Converts a clinic registration request body to and from a structured format with four elements:
 * clinicid (long), keycd (string), patientid (string) and agreeflg (int). The static block sets up
 * the shared instance and descriptor once. Decoding collects the values plus a presence mask, and
 * encoding writes the four fields in descriptor order.
 */
package app.network.request;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import co.GeneratedSerializer;
import co.IntSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class RegisterClinicRequestBodySerializer implements GeneratedSerializer {
    public static final RegisterClinicRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RegisterClinicRequestBodySerializer registerClinicRequestBodySerializer = new RegisterClinicRequestBodySerializer();
        INSTANCE = registerClinicRequestBodySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.RegisterClinicRequestBody", registerClinicRequestBodySerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("clinicid", false);
        pluginGeneratedSerialDescriptor.addElement("keycd", false);
        pluginGeneratedSerialDescriptor.addElement("patientid", false);
        pluginGeneratedSerialDescriptor.addElement("agreeflg", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int i = 0;
        int i2 = 0;
        long j = 0;
        String str = null;
        String str2 = null;
        boolean z = true;
        // Loops until the decoder returns -1, accepting elements in any order. Each index sets its
        // own bit in i: index 0 sets 1, index 1 sets 2, index 2 sets 4 and index 3 sets 8. A
        // complete input therefore gives 15.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                // Any index above 3 is not part of this descriptor and stops
                                // decoding.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            i2 = beginStructure.decodeIntElement(serialDescriptor, 3);
                            i |= 8;
                        } else {
                            str2 = beginStructure.decodeStringElement(serialDescriptor, 2);
                            i |= 4;
                        }
                    } else {
                        str = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    j = beginStructure.decodeLongElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor argument order differs from the element order: mask, agree flag as int,
        // clinic id as long, key code, then patient id. Absent elements keep their defaults of 0,
        // 0L or null.
        return new RegisterClinicRequestBody(i, i2, j, str, str2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 1 and 2 share one string serializer because both keycd and patientid are strings.
        KSerializer[] kSerializerArr = new KSerializer[4];
        kSerializerArr[0] = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = stringSerializer;
        kSerializerArr[3] = IntSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RegisterClinicRequestBody registerClinicRequestBody = (RegisterClinicRequestBody) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Each value is written at the descriptor index of its element name: clinicId at 0,
        // clinicKeyCode at 1, patientId at 2 and agreeFlag at 3.
        beginStructure.encodeLongElement(serialDescriptor, 0, registerClinicRequestBody.clinicId);
        beginStructure.encodeStringElement(serialDescriptor, 1, registerClinicRequestBody.clinicKeyCode);
        beginStructure.encodeStringElement(serialDescriptor, 2, registerClinicRequestBody.patientId);
        beginStructure.f(3, registerClinicRequestBody.agreeFlag, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
