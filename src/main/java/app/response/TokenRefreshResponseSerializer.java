/*
 * Serializes and deserializes TokenRefreshResponse, which has two required strings, access_token
 * and refresh_token. deserialize reads them in whatever order the decoder reports and tracks them
 * in a two-bit mask. It then calls the constructor with access token, mask, refresh token.
 * serialize writes both strings in index order.
 */
package app.response;

import descriptors.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import internal.GeneratedSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import intrinsics.Intrinsics;
import app.json.UnknownFieldException;
import serialization.KSerializer;

public final class TokenRefreshResponseSerializer implements GeneratedSerializer {
    public static final TokenRefreshResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TokenRefreshResponseSerializer tokenRefreshResponseSerializer = new TokenRefreshResponseSerializer();
        INSTANCE = tokenRefreshResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.TokenRefreshResponse", tokenRefreshResponseSerializer, 2);
        // Both elements are flagged false, so both tokens are required.
        pluginGeneratedSerialDescriptor.addElement("access_token", false);
        pluginGeneratedSerialDescriptor.addElement("refresh_token", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String accessToken = null;
        boolean reading = true;
        // bit mask of the elements that were read
        int seen = 0;
        String refreshToken = null;
        while (reading) {
            // -1 ends the loop, 0 is the access token with bit 1, and 1 is the refresh token with
            // bit 2. If only the refresh token is present, the mask is 2 and accessToken stays
            // null.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                accessToken = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                refreshToken = beginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask sits between the two tokens in the argument list.
        return new TokenRefreshResponse(accessToken, seen, refreshToken);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TokenRefreshResponse tokenRefreshResponse = (TokenRefreshResponse) obj;
        // A null response fails here, before either token is written.
        Intrinsics.requireNotNullParam(tokenRefreshResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, tokenRefreshResponse.accessToken);
        beginStructure.encodeStringElement(serialDescriptor, 1, tokenRefreshResponse.refreshToken);
        beginStructure.endStructure(serialDescriptor);
    }
}
