/*
 * Reads and writes ChangePasswordResponse, an object with two required string elements,
 * access_token and refresh_token. deserialize collects both strings with a presence mask and
 * passes everything to the ChangePasswordResponse constructor. serialize always writes both
 * strings, in descriptor order.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChangePasswordResponseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is assigned in its field initializer, which runs before the static block below.
     * This order gives the descriptor a non-null owner, and moving the assignment after the block
     * would change that.
     */
    public static final ChangePasswordResponseSerializer INSTANCE = new ChangePasswordResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.ChangePasswordResponse", INSTANCE, 2);
        // false marks the element as not optional.
        generatedDescriptor.addElement("access_token", false);
        generatedDescriptor.addElement("refresh_token", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String access_token = null;
        String refresh_token = null;
        // index collects one bit per key read: 1 for access_token and 2 for refresh_token. seen
        // only controls the loop.
        int index = 0;
        int seen = 1;
        while (seen != 0) {
            int index2 = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index2 == -1) {
                seen = 0;
            } else if (index2 == 0) {
                access_token = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                index |= 1;
            } else if (index2 == 1) {
                refresh_token = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                index |= 2;
            } else {
                // Any index other than 0 or 1 throws.
                throw new fo.j_2(index2);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);

        // The mask sits between the two tokens in the constructor's argument order; with both keys
        // present it is 3.
        return new ChangePasswordResponse(access_token, index, refresh_token);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The same string serializer covers both elements, one entry per element in index order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ChangePasswordResponse changePasswordResponse = (ChangePasswordResponse) obj;
        Intrinsics.checkNotNullParameter(changePasswordResponse, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Both tokens are always written, element 0 first and then element 1.
        compositeEncoder.encodeStringElement(descriptor2, 0, changePasswordResponse.accessToken);
        compositeEncoder.encodeStringElement(descriptor2, 1, changePasswordResponse.refreshToken);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
