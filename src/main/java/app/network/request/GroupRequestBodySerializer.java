/*
 * Converts a group request body with one string element, code, to and from a structured format.
 * The static block builds one instance and its descriptor once, and every encode and decode call
 * shares them.
 */
package app.network.request;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import co.GeneratedSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class GroupRequestBodySerializer implements GeneratedSerializer {
    public static final GroupRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GroupRequestBodySerializer groupRequestBodySerializer = new GroupRequestBodySerializer();
        INSTANCE = groupRequestBodySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.GroupRequestBody", groupRequestBodySerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int i = 1;
        int i2 = 0;
        String str = null;
        // Here i is the loop flag, where 1 means keep reading, and i2 is the presence mask.
        // Reading code sets the mask to 1, and the end marker -1 clears the flag. A repeated code
        // element overwrites str with the later value.
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Only index 0 exists in this descriptor, so any other index fails.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i2 = 1;
            } else {
                i = 0;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // If the input held no code element, the mask stays 0 and str stays null when the body is
        // built.
        return new GroupRequestBody(i2, str);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GroupRequestBody groupRequestBody = (GroupRequestBody) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Writes the single element at index 0, matching the descriptor's only element.
        beginStructure.encodeStringElement(serialDescriptor, 0, groupRequestBody.code);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
