/*
 * Maps an HcwJointRequestBody to and from five elements: four strings named officecode, id1, id2
 * and pass, and an int named agreeflg. A single shared instance holds the static descriptor that
 * every encode and decode call passes along. Decoding gathers values as they arrive, tracks them
 * in a bit mask, and passes the mask followed by the five values to the body's constructor.
 * Encoding writes the five elements in index order.
 */
package app.network.request;

import descriptors.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.json.UnknownFieldException;
import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;

public final class HcwJointRequestBodySerializer implements GeneratedSerializer {
    public static final HcwJointRequestBodySerializer INSTANCE = new HcwJointRequestBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 5 must equal the number of addElement calls below. INSTANCE must
        // already exist because it is passed here.
        PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.HcwJointRequestBody", INSTANCE, 5);
        pluginClass.addElement("officecode", false);
        pluginClass.addElement("id1", false);
        pluginClass.addElement("id2", false);
        pluginClass.addElement("pass", false);
        pluginClass.addElement("agreeflg", false);
        descriptor = pluginClass;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // bit n of seenMask marks element n as decoded
        int seenMask = 0;
        // agreeFlag starts at 0 and the strings start at null. These placeholder values reach the
        // constructor only for elements whose mask bit is clear.
        int agreeFlag = 0;
        String officeCode = null;
        String id1 = null;
        String id2 = null;
        String pass = null;
        boolean decoding = true;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(descriptor);
            // Each case sets a distinct power of two, so decoding all five elements gives 1 + 2 +
            // 4 + 8 + 16 = 31. If pass never arrives, the mask is 23. Index -1 ends the loop, and
            // any index above 4 throws UnknownFieldException.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    officeCode = beginStructure.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    id1 = beginStructure.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    id2 = beginStructure.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    pass = beginStructure.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    agreeFlag = beginStructure.decodeIntElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask comes first in this constructor's arguments, ahead of the five values in
        // element order.
        return new HcwJointRequestBody(seenMask, officeCode, id1, id2, pass, agreeFlag);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 4 is the only int element, so its slot uses IntSerializer while slots 0 to 3 share
        // the string serializer.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HcwJointRequestBody value = (HcwJointRequestBody) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, value.officeCode);
        beginStructure.encodeStringElement(descriptor, 1, value.id1);
        beginStructure.encodeStringElement(descriptor, 2, value.id2);
        beginStructure.encodeStringElement(descriptor, 3, value.pass);
        // The int flag goes through f with index 4 and the descriptor. Its argument order differs
        // from the string calls above.
        beginStructure.f(4, value.agreeFlag, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
