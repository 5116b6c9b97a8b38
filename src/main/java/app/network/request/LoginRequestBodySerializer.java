/*
 * Reads and writes LoginRequestBody through the serialization codec, using one shared instance and
 * a descriptor of three keys: email, pw and an optional regid. All three methods rely on the same
 * index order. Decoding collects the values and a presence mask for the LoginRequestBody
 * constructor. Encoding always writes email and pw, and writes regid only when it is non-null or
 * defaults are requested.
 */
package app.network.request;

import app.chat.BuiltinSerializersKt;
import app.json.UnknownFieldException;
import app.runtime.Intrinsics;
import app.serialize.KSerializer;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.serialize.descriptors.SerialDescriptor;
import app.serialize.internal.GeneratedSerializer;
import app.serialize.internal.PluginGeneratedSerialDescriptor;
import app.serialize.internal.StringSerializer;

public final class LoginRequestBodySerializer implements GeneratedSerializer {
    public static final LoginRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LoginRequestBodySerializer loginRequestBodySerializer = new LoginRequestBodySerializer();
        INSTANCE = loginRequestBodySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.LoginRequestBody", loginRequestBodySerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("pw", false);
        // regid alone is optional, and its child serializer is a nullable string, so it may be
        // absent or explicitly null.
        pluginGeneratedSerialDescriptor.addElement("regid", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // i3 gathers the presence bits 1 (email), 2 (pw) and 4 (regid), and index -1 breaks out of
        // the loop. Example: input with only email and pw gives 3.
        int i3 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i = i3 | 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i = i3 | 2;
            } else if (decodeElementIndex == 2) {
                // A repeated regid key is decoded again, and the later value is kept.
                str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                i = i3 | 4;
            } else {
                // Indexes outside 0 to 2 throw UnknownFieldException rather than being skipped.
                throw new UnknownFieldException(decodeElementIndex);
            }
            i3 = i;
        }
        beginStructure.endStructure(serialDescriptor);
        // What happens when email or pw is missing is left to the constructor, which receives the
        // raw mask.
        return new LoginRequestBody(i3, str, str2, str3);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LoginRequestBody value = (LoginRequestBody) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String str = value.email;
        String str2 = value.regid;
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.pw);
        // Example: a null regid with default encoding off writes only email and pw, while any
        // non-null regid is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
