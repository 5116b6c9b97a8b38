/*
 * Singleton serializer that maps a request of three strings (a key, an email and a password) to
 * the wire elements key, email and pw, and back. The descriptor is built once in a static block.
 * deserialize reads elements in any order the decoder gives and records each in a bit mask handed
 * to the body constructor. serialize writes all three elements in index order.
 */
package app.network.request;

import app.json.UnknownFieldException;
import app.serialize.KSerializer;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.serialize.descriptor.SerialDescriptor;
import app.serialize.internal.GeneratedSerializer;
import app.serialize.internal.PluginGeneratedSerialDescriptor;
import app.serialize.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UpdateFamilyTeamIdRequestBodySerializer implements GeneratedSerializer {

    @NotNull
    public static final UpdateFamilyTeamIdRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // Created before the descriptor, which holds a reference to it.
        UpdateFamilyTeamIdRequestBodySerializer serializer = new UpdateFamilyTeamIdRequestBodySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.elrivex.mysos.core.data.network.serialize.request.UpdateFamilyTeamIdRequestBody", serializer,
                3);
        pluginSerialDescriptor.addElement("key", false);
        pluginSerialDescriptor.addElement("email", false);
        // The wire name pw carries the password field; index 2 here must match case 2 and the
        // third encode call.
        pluginSerialDescriptor.addElement("pw", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        boolean running;
        SerialDescriptor pluginSerialDescriptor = getDescriptor();
        CompositeDecoder decoderStructure = decoder.beginStructure(pluginSerialDescriptor);
        String key = null;
        // The loop runs until the decoder returns -1 for end of structure.
        running = true;
        int mask = 0;
        String email = null;
        String password = null;
        while (running) {
            var index = decoderStructure.decodeElementIndex(pluginSerialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    key = decoderStructure.decodeStringElement(pluginSerialDescriptor, 0);
                    // Bits 1, 2 and 4 mark key, email and pw: key plus pw gives mask 5, and all
                    // three give 7.
                    mask |= 1;
                    break;
                case 1:
                    email = decoderStructure.decodeStringElement(pluginSerialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    password = decoderStructure.decodeStringElement(pluginSerialDescriptor, 2);
                    mask |= 4;
                    break;
                default:
                    // Any index past 2 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        decoderStructure.endStructure(pluginSerialDescriptor);
        // Missing strings stay null; the mask tells the constructor which ones were read.
        return new UpdateFamilyTeamIdRequestBody(mask, key, email, password);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Supplies three string serializers, one per element index.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        UpdateFamilyTeamIdRequestBody updateFamilyTeamIdRequestBody = (UpdateFamilyTeamIdRequestBody) obj;
        Intrinsics.checkNotNullParameter(updateFamilyTeamIdRequestBody, "value");
        SerialDescriptor pluginSerialDescriptor = getDescriptor();
        CompositeEncoder encoderStructure = encoder.beginStructure(pluginSerialDescriptor);
        encoderStructure.encodeStringElement(pluginSerialDescriptor, 0, updateFamilyTeamIdRequestBody.key);
        encoderStructure.encodeStringElement(pluginSerialDescriptor, 1, updateFamilyTeamIdRequestBody.email);
        // The password is written as the string element pw, like the other two; this method
        // applies no masking or encoding of its own.
        encoderStructure.encodeStringElement(pluginSerialDescriptor, 2, updateFamilyTeamIdRequestBody.password);
        encoderStructure.endStructure(pluginSerialDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
