/*
 * Converts AppInitFirstResponse to and from kotlinx.serialization's element stream, using a
 * three-element descriptor built once in the static block. deserialize reads elements in whatever
 * order the decoder reports them, records each one in a bitmask, and passes the mask with the
 * values to the response constructor. serialize writes all three elements by index in descriptor
 * order, so both directions share the indices 0 to 2.
 */
package app.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AppInitFirstResponseSerializer implements GeneratedSerializer {
    public static final AppInitFirstResponseSerializer INSTANCE = new AppInitFirstResponseSerializer();
    private static final SerialDescriptor descriptor;

    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor: two strings (appid, latestver_no) and then an int
        // (appupdateflg).
        return new KSerializer[]{(KSerializer) stringSerializer, (KSerializer) stringSerializer, IntSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        boolean isDecodingDone = true;
        int flg = 0;
        int appUpdateFlag = 0;
        String appId = null;
        String latestVerNo = null;
        CompositeDecoder compositeEncoder = decoder.beginStructure(desc);

        // Loops until decodeElementIndex returns -1, which is kotlinx's end-of-structure marker.
        // Any index outside 0 to 2 throws UnknownFieldException.
        while (isDecodingDone) {
            int index = compositeEncoder.decodeElementIndex(desc);
            if (index != -1) {
                int oldFlg;
                switch (index) {
                    case 0:
                        appId = compositeEncoder.decodeStringElement(desc, 0);
                        // Each case sets its own bit (1, 2 or 4). For example, input holding only
                        // appid and appupdateflg yields flg = 1|4 = 5.
                        oldFlg = flg | 1;
                        flg = oldFlg;
                        break;
                    case 1:
                        latestVerNo = compositeEncoder.decodeStringElement(desc, 1);
                        oldFlg = flg | 2;
                        flg = oldFlg;
                        break;
                    case 2:
                        appUpdateFlag = compositeEncoder.decodeIntElement(desc, 2);
                        oldFlg = flg | 4;
                        flg = oldFlg;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            } else {
                isDecodingDone = false;
            }
        }

        // The structure is closed before the object is built, after the loop has consumed every
        // element.
        compositeEncoder.endStructure(desc);
        // Elements that never arrived keep their defaults (null strings, 0). Only the mask tells
        // the constructor which elements were actually seen.
        return new AppInitFirstResponse(appId, flg, latestVerNo, appUpdateFlag);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object item) {
        AppInitFirstResponse value2 = (AppInitFirstResponse) item;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value2.appId);
        output.encodeStringElement(desc, 1, value2.latestVersion);
        output.encodeIntElement(desc, 2, value2.appUpdateFlag);
        output.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.AppInitFirstResponse", (GeneratedSerializer) INSTANCE, 3);
        // The second argument, false, marks each element as non-optional.
        serialDescriptor.addElement("appid", false);
        serialDescriptor.addElement("latestver_no", false);
        serialDescriptor.addElement("appupdateflg", false);
        descriptor = (SerialDescriptor) serialDescriptor;
    }
}
