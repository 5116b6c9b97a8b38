/*
 * Converts a ChangePasswordRequestBody to and from the element stream of an encoder or decoder,
 * under the wire names current_pw (index 0) and new_pw (index 1). One shared instance owns a
 * static descriptor that every method passes to the codec. Decoding reads elements in whatever
 * order the decoder yields them and records each one in a bit mask. The required-field check is
 * left to the body's constructor.
 */
package app.network.request;

import descriptors.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.json.UnknownFieldException;
import internal.GeneratedSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;

public final class ChangePasswordRequestBodySerializer implements GeneratedSerializer {
    public static final ChangePasswordRequestBodySerializer INSTANCE = new ChangePasswordRequestBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already built when it is passed here.
        // The count 2 matches the two elements added next.
        PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.ChangePasswordRequestBody", INSTANCE, 2);
        pluginClass.addElement("current_pw", false);
        pluginClass.addElement("new_pw", false);
        descriptor = pluginClass;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String currentPw = null;
        boolean decoding = true;
        // bit n of seenMask marks element n as decoded
        int seenMask = 0;
        String newPw = null;
        // Loops until decodeElementIndex returns -1. A repeated index overwrites the earlier
        // string and sets the same bit again, and any index other than 0 or 1 throws
        // UnknownFieldException.
        while (decoding) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                currentPw = beginStructure.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                newPw = beginStructure.decodeStringElement(descriptor, 1);
                seenMask |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // endStructure runs before the body is built, so a missing element is reported by the
        // constructor only after the whole structure has been read.
        beginStructure.endStructure(descriptor);
        return new ChangePasswordRequestBody(currentPw, seenMask, newPw);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The array order matches the element indices, and both slots use the string serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ChangePasswordRequestBody value = (ChangePasswordRequestBody) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Writes the elements in index order, 0 then 1, matching the descriptor.
        beginStructure.encodeStringElement(descriptor, 0, value.currentPw);
        beginStructure.encodeStringElement(descriptor, 1, value.newPw);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
