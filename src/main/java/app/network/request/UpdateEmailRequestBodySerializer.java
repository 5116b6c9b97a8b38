/*
 * Converts an email update request body, with one string element named email, to and from a
 * structured format. The static block creates the shared instance and its descriptor before either
 * direction is used. Decoding records whether email appeared, and encoding writes it at index 0.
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

public final class UpdateEmailRequestBodySerializer implements GeneratedSerializer {
    public static final UpdateEmailRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdateEmailRequestBodySerializer updateEmailRequestBodySerializer = new UpdateEmailRequestBodySerializer();
        INSTANCE = updateEmailRequestBodySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.UpdateEmailRequestBody", updateEmailRequestBodySerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int i = 1;
        int i2 = 0;
        String str = null;
        // Reads until the decoder reports -1, which clears the loop flag i. Each email element
        // read sets the presence mask i2 to 1. A repeated email simply overwrites str with the
        // later value.
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // The descriptor has one element, so any index other than 0 aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i2 = 1;
            } else {
                i = 0;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Without an email element, the body is built with mask 0 and a null string.
        return new UpdateEmailRequestBody(i2, str);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer, matching the single string element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdateEmailRequestBody updateEmailRequestBody = (UpdateEmailRequestBody) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Writes the email at index 0, the descriptor's only element.
        beginStructure.encodeStringElement(serialDescriptor, 0, updateEmailRequestBody.email);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
