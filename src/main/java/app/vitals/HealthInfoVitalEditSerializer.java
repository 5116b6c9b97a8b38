/*
 * Converts HealthInfoVitalEdit to and from kotlinx.serialization formats using a six-element
 * descriptor: member id, name, own-user flag, vital type, a url string and a slide flag. serialize
 * writes the fields in index order. deserialize collects elements in decoder order, tracks each
 * one in a seen mask, and passes that mask with the values to the HealthInfoVitalEdit constructor.
 * Indices in the descriptor, the switch, childSerializers and serialize must stay aligned.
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

public final class HealthInfoVitalEditSerializer implements GeneratedSerializer {
    public static final HealthInfoVitalEditSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HealthInfoVitalEditSerializer healthInfoVitalEditSerializer = new HealthInfoVitalEditSerializer();
        INSTANCE = healthInfoVitalEditSerializer;
        // All six elements are added as non-optional; index 4 is url, where the details serializer
        // has isAdditionFlag.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.health_info.HealthInfoGraph.HealthInfoVitalEdit", healthInfoVitalEditSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("isMe", false);
        pluginGeneratedSerialDescriptor.addElement("vitalTypeId", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("isSlideScreen", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit values 1 to 32 follow descriptor indices 0 to 5, so a complete input ends with seen
        // equal to 63.
        int seen = 0;
        boolean isSlideScreen = false;
        int vitalTypeId = 0;
        boolean isMe = false;
        Long userId = null;
        String url = null;
        String userName = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    // break leaves only the switch; the cleared reading flag ends the while loop
                    // at its next test.
                    break;
                case 0:
                    userId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, userId);
                    seen |= 1;
                    break;
                case 1:
                    userName = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    isMe = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    vitalTypeId = beginStructure.decodeIntElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    // url is decoded as a non-null String, unlike userId.
                    url = beginStructure.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    isSlideScreen = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 throws fo.j_2 with that index.
                    throw new fo.j_2(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Absent fields arrive here with their starting values (null, 0 or false) and a clear bit
        // in seen.
        return new HealthInfoVitalEdit(seen, userId, userName, isMe, vitalTypeId, url, isSlideScreen);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor order. One StringSerializer instance serves both userName and
        // url, and one boolean serializer serves both isMe and isSlideScreen.
        KSerializer[] kSerializerArr = new KSerializer[6];
        kSerializerArr[0] = q6_2.b(LongSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[1] = stringSerializer;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        kSerializerArr[2] = booleanSerializer;
        kSerializerArr[3] = IntSerializer.INSTANCE;
        kSerializerArr[4] = stringSerializer;
        kSerializerArr[5] = booleanSerializer;
        return kSerializerArr;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HealthInfoVitalEdit healthInfoVitalEdit = (HealthInfoVitalEdit) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, healthInfoVitalEdit.userId);
        beginStructure.encodeStringElement(serialDescriptor, 1, healthInfoVitalEdit.userName);
        beginStructure.encodeBooleanElement(serialDescriptor, 2, healthInfoVitalEdit.isMe);
        beginStructure.encodeIntElement(serialDescriptor, 3, healthInfoVitalEdit.vitalTypeId);
        // url is written with encodeStringElement, so it must be non-null when serializing.
        beginStructure.encodeStringElement(serialDescriptor, 4, healthInfoVitalEdit.url);
        beginStructure.encodeBooleanElement(serialDescriptor, 5, healthInfoVitalEdit.isSlideScreen);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
