/*
 * Converts GetUserResponse to and from a structure with one required element, user, whose contents
 * are handled by UserInfoSerializer. INSTANCE and the descriptor are built once in the static
 * initializer and reused by every method. deserialize reads indexes until -1, delegates the user
 * element to UserInfoSerializer, and passes the result with a seen flag to the GetUserResponse
 * constructor. serialize always writes user through the same child serializer.
 */
package app.response;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import kotlin.jvm.internal.Intrinsics;
import co.GeneratedSerializer;
import co.PluginGeneratedSerialDescriptor;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class GetUserResponseSerializer implements GeneratedSerializer {
    public static final GetUserResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetUserResponseSerializer getUserResponseSerializer = new GetUserResponseSerializer();
        INSTANCE = getUserResponseSerializer;
        // One element, so user is at index 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetUserResponse", getUserResponseSerializer, 1);
        // false makes user required.
        pluginGeneratedSerialDescriptor.addElement("user", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{UserInfoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = GetUserResponseSerializer.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
        // Stays null, with seen at 0, if the input has no user element.
        UserInfo userInfo = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                running = false;
            } else {
                // Any index other than 0 or -1 throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The earlier userInfo, null the first time, is passed as the previous value, and
                // a repeat replaces it.
                userInfo = (UserInfo) compositeDecoderBeginStructure.decodeSerializableElement(descriptor, 0, UserInfoSerializer.INSTANCE, userInfo);
                seen = 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor);
        return new GetUserResponse(seen, userInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetUserResponse getUserResponse = (GetUserResponse) value;
        Intrinsics.checkNotNullParameter(getUserResponse, "value");
        SerialDescriptor descriptor = GetUserResponseSerializer.descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
        // The user field is written at index 0 on every call.
        compositeEncoderBeginStructure.encodeSerializableElement(descriptor, 0, UserInfoSerializer.INSTANCE, getUserResponse.user);
        compositeEncoderBeginStructure.endStructure(descriptor);
    }
}
