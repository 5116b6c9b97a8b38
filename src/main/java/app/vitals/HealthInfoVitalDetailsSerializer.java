/*
 * Converts HealthInfoVitalDetails to and from kotlinx.serialization formats using a fixed
 * six-element descriptor. serialize writes the fields by index, 0 to 5. deserialize reads elements
 * in whatever order the decoder reports them and records each one in a seen bit mask. It leaves
 * the required-field check to the seen constructor of HealthInfoVitalDetails. The descriptor, the
 * index switch, childSerializers and serialize must all keep the same index for each field.
 */
package app.vitals;

import app.chat.q6_2;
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

public final class HealthInfoVitalDetailsSerializer implements GeneratedSerializer {
    /**
     * Created once in the static block, and the descriptor is built with this same instance.
     */
    public static final HealthInfoVitalDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HealthInfoVitalDetailsSerializer healthInfoVitalDetailsSerializer = new HealthInfoVitalDetailsSerializer();
        INSTANCE = healthInfoVitalDetailsSerializer;
        // The serial name is what formats see as the type name; the element count 6 matches the
        // six elements added next.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.health_info.HealthInfoGraph.HealthInfoVitalDetails", healthInfoVitalDetailsSerializer, 6);
        // false marks each element as non-optional, which agrees with the all-bits check against
        // 63 in HealthInfoVitalDetails.
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("isMe", false);
        pluginGeneratedSerialDescriptor.addElement("vitalTypeId", false);
        pluginGeneratedSerialDescriptor.addElement("isAdditionFlag", false);
        pluginGeneratedSerialDescriptor.addElement("isSlideScreen", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Primitives start at false or 0 and references at null. A field absent from the input
        // keeps that value, but its seen bit stays clear, so construction rejects it.
        int seen = 0;
        boolean isMe = false;
        int vitalTypeId = 0;
        boolean isAdditionFlag = false;
        boolean isSlideScreen = false;
        Long userId = null;
        String userName = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's end-of-structure signal; continue returns to the while test,
                // which now stops the loop.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // Only userId is decoded as nullable. A repeated element overwrites the
                    // earlier value and sets the same bit again.
                    userId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, userId);
                    seen |= 1;
                    continue;
                case 1:
                    userName = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    isMe = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    vitalTypeId = beginStructure.decodeIntElement(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    isAdditionFlag = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    seen |= 16;
                    continue;
                case 5:
                    isSlideScreen = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                    seen |= 32;
                    continue;
                default:
                    // An index outside 0 to 5 throws fo.j_2 carrying that index.
                    throw new fo.j_2(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The seen mask lets the constructor reject missing fields; for example, seen 62 (no
        // userId) fails the check against 63.
        return new HealthInfoVitalDetails(seen, userId, userName, isMe, vitalTypeId, isAdditionFlag, isSlideScreen);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[6];
        // The order follows descriptor indices 0 to 5. Index 0 passes LongSerializer through
        // q6_2.b, while the others use the plain serializers.
        kSerializerArr[0] = q6_2.b(LongSerializer.INSTANCE);
        kSerializerArr[1] = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        kSerializerArr[2] = booleanSerializer;
        kSerializerArr[3] = IntSerializer.INSTANCE;
        kSerializerArr[4] = booleanSerializer;
        kSerializerArr[5] = booleanSerializer;
        return kSerializerArr;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HealthInfoVitalDetails healthInfoVitalDetails = (HealthInfoVitalDetails) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Fields are written strictly in index order: userId as a nullable element, the rest as
        // String or primitives.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, healthInfoVitalDetails.userId);
        beginStructure.encodeStringElement(serialDescriptor, 1, healthInfoVitalDetails.userName);
        beginStructure.encodeBooleanElement(serialDescriptor, 2, healthInfoVitalDetails.isMe);
        beginStructure.encodeIntElement(serialDescriptor, 3, healthInfoVitalDetails.vitalTypeId);
        beginStructure.encodeBooleanElement(serialDescriptor, 4, healthInfoVitalDetails.isAdditionFlag);
        beginStructure.encodeBooleanElement(serialDescriptor, 5, healthInfoVitalDetails.isSlideScreen);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
