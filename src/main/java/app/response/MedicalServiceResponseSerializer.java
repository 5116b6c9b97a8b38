/*
 * Converts MedicalServiceResponse to and from an encoded structure. It has six required elements:
 * two longs, two ints and two strings. Decoding accepts elements in any order the decoder reports,
 * stores each in a typed local and sets bit N for element N. The mask and the values then go to
 * the response constructor. Encoding writes all six in descriptor order with no optional skipping.
 */
package app.response;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import kotlin.jvm.internal.Intrinsics;
import co.GeneratedSerializer;
import co.IntSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import yn.KSerializer;

public final class MedicalServiceResponseSerializer implements GeneratedSerializer {
    public static final MedicalServiceResponseSerializer INSTANCE = new MedicalServiceResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.MedicalServiceResponse", INSTANCE, 6);
        // Every element is declared with false, meaning none is optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("agreetext", false);
        pluginGeneratedSerialDescriptor.addElement("agree_cancel_flg", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor indexes: id and date are long, type is int, name and
        // agreetext are strings, and agree_cancel_flg is int.
        return new KSerializer[]{longSerializer, longSerializer, intSerializer, stringSerializer, stringSerializer, intSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        // bitmask of the elements read
        int i = 0;
        // Numeric locals start at 0 and strings at null. These initial values reach the
        // constructor only for elements the input omits.
        int i2 = 0;
        int i3 = 0;
        long j = 0;
        long j2 = 0;
        String str = null;
        String str2 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // Element N sets bit 1 << N, so a complete input gives 1 + 2 + 4 + 8 + 16 + 32 = 63.
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    // continue goes back to the while test, which ends the loop because z is now
                    // false.
                    continue;
                case 0:
                    j = beginStructure.decodeLongElement(descriptor2, 0);
                    i |= 1;
                    continue;
                case 1:
                    j2 = beginStructure.decodeLongElement(descriptor2, 1);
                    i |= 2;
                    continue;
                case 2:
                    i2 = beginStructure.decodeIntElement(descriptor2, 2);
                    i |= 4;
                    continue;
                case 3:
                    str = beginStructure.decodeStringElement(descriptor2, 3);
                    i |= 8;
                    continue;
                case 4:
                    str2 = beginStructure.decodeStringElement(descriptor2, 4);
                    i |= 16;
                    continue;
                case 5:
                    i3 = beginStructure.decodeIntElement(descriptor2, 5);
                    i |= 32;
                    continue;
                default:
                    // Any index outside 0 to 5 aborts decoding with that index.
                    throw new fo.j_2(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Values follow descriptor order after the mask: i2 is type and i3 is agree_cancel_flg.
        return new MedicalServiceResponse(i, j, j2, i2, str, str2, i3);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MedicalServiceResponse medicalServiceResponse = (MedicalServiceResponse) obj;
        Intrinsics.checkNotNullParameter(medicalServiceResponse, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeLongElement(descriptor2, 0, medicalServiceResponse.id);
        beginStructure.encodeLongElement(descriptor2, 1, medicalServiceResponse.date);
        // The int elements use the encoder's f call, which takes the index first and the
        // descriptor last, unlike the long and string calls.
        beginStructure.f(2, medicalServiceResponse.type, descriptor2);
        beginStructure.encodeStringElement(descriptor2, 3, medicalServiceResponse.name);
        beginStructure.encodeStringElement(descriptor2, 4, medicalServiceResponse.agreeText);
        beginStructure.f(5, medicalServiceResponse.agreeCancelFlg, descriptor2);
        beginStructure.endStructure(descriptor2);
    }
}
