/*
 * Reads and writes SetRalreVelRequestBody through the serialization codec, using one shared
 * instance and a six-key descriptor: type, feel, medicine, symptom, memo, date. The two list
 * elements use the lazily created serializers held in SetRalreVelRequestBody.serializers at
 * indexes 2 and 3. The other keys use fixed int and string serializers. Decoding gathers the
 * values and a presence mask and passes them to the mask constructor, and encoding hands every
 * element to the encoder on each call.
 */
package app.network.request;

import app.chat.BuiltinSerializersKt;
import app.core.Lazy;
import app.json.UnknownFieldException;
import app.runtime.Intrinsics;
import app.serialize.KSerializer;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.serialize.descriptors.SerialDescriptor;
import app.serialize.internal.GeneratedSerializer;
import app.serialize.internal.IntSerializer;
import app.serialize.internal.PluginGeneratedSerialDescriptor;
import app.serialize.internal.StringSerializer;
import java.util.List;

/**
 * Serializer for SetRalreVelRequestBody. All six elements are declared required, so a decoded body
 * must carry every key, including the nullable ones.
 */
public final class SetRalreVelRequestBodySerializer implements GeneratedSerializer {
    public static final SetRalreVelRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SetRalreVelRequestBodySerializer setRalreVelRequestBodySerializer = new SetRalreVelRequestBodySerializer();
        INSTANCE = setRalreVelRequestBodySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.SetRalreVelRequestBody", setRalreVelRequestBodySerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("feel", false);
        pluginGeneratedSerialDescriptor.addElement("medicine", false);
        pluginGeneratedSerialDescriptor.addElement("symptom", false);
        pluginGeneratedSerialDescriptor.addElement("memo", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = SetRalreVelRequestBody.serializers;
        // Nullability by index: 2 and 3 (the lists) and 4 (memo) accept null, while 0, 1 and 5 do
        // not. Calling getValue on each Lazy creates its list serializer on first use.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazyArr[2].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[3].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // i is the presence mask, i2 holds type, i4 holds feel, and i3 is the loop flag: 1 while
        // reading and 0 once -1 arrives.
        int i = 0;
        int i2 = 0;
        int i3 = 1;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = SetRalreVelRequestBody.serializers;
        int i4 = 0;
        String str = null;
        String str2 = null;
        List list = null;
        List list2 = null;
        // A repeated key overwrites the earlier value, and its bit is simply set again.
        while (i3 != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                i3 = 0;
            } else if (decodeElementIndex == 0) {
                i2 = beginStructure.decodeIntElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                i4 = beginStructure.decodeIntElement(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                // The list serializer comes from the same Lazy entry that childSerializers and
                // serialize use, so all three agree on the list format.
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), list);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                list2 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), list2);
                i |= 8;
            } else if (decodeElementIndex == 4) {
                // memo may be decoded as an explicit null, and it still sets bit 16.
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str);
                i |= 16;
            } else if (decodeElementIndex == 5) {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 5);
                i |= 32;
            } else {
                // Any index above 5 throws UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Arguments go in as mask, type, feel, medicine list, symptom list, memo, date. Example:
        // when every key is present the mask is 1+2+4+8+16+32 = 63, and a missing symptom key
        // gives 55, which the constructor rejects.
        return new SetRalreVelRequestBody(i, i2, i4, list, list2, str, str2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SetRalreVelRequestBody value = (SetRalreVelRequestBody) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = SetRalreVelRequestBody.serializers;
        beginStructure.encodeIntElement(0, value.type, serialDescriptor);
        beginStructure.encodeIntElement(1, value.feel, serialDescriptor);
        // There is no shouldEncodeElementDefault check here: the lists and memo are handed to the
        // encoder even when they are null.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), value.medicineIdList);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), value.symptomList);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.memo);
        beginStructure.encodeStringElement(serialDescriptor, 5, value.date);
        beginStructure.endStructure(serialDescriptor);
    }
}
