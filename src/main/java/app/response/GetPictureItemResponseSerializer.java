/*
 * Converts GetPictureItemResponse, a single required url string, to and from an encoded structure
 * using a static one-element descriptor. Decoding reads until the decoder reports the end, then
 * passes the string and a presence mask to the response constructor. Encoding always writes the
 * url string.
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
import co.StringSerializer;
import yn.KSerializer;

public final class GetPictureItemResponseSerializer implements GeneratedSerializer {
    public static final GetPictureItemResponseSerializer INSTANCE = new GetPictureItemResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetPictureItemResponse", INSTANCE, 1);
        // The false flag makes url a required element.
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Loop flag, cleared when the decoder returns -1 to signal the end of the structure.
        int i = 1;
        // bitmask of the elements read
        int i2 = 0;
        String str = null;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Any index other than 0 is unknown here and aborts decoding with that index.
                    throw new fo.j_2(decodeElementIndex);
                }
                str = beginStructure.decodeStringElement(descriptor2, 0);
                // The mask becomes 1 once url is read. If the input lacks url, the mask stays 0
                // and str stays null, and the constructor then rejects it.
                i2 = 1;
            } else {
                i = 0;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new GetPictureItemResponse(i2, str);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GetPictureItemResponse getPictureItemResponse = (GetPictureItemResponse) obj;
        Intrinsics.checkNotNullParameter(getPictureItemResponse, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The url is written unconditionally, with no default check.
        beginStructure.encodeStringElement(descriptor2, 0, getPictureItemResponse.url);
        beginStructure.endStructure(descriptor2);
    }
}
