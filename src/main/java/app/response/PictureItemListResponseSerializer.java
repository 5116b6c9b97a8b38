/*
 * Converts PictureItemListResponse to and from kotlinx.serialization's element stream, using a
 * five-element descriptor: id (long), comment and url (strings), type (int) and size (float).
 * deserialize accepts elements in any order, sets one mask bit per element read, and passes the
 * mask and values to the response constructor once the decoder signals the end. serialize writes
 * all five elements by index 0 to 4, matching the cases in deserialize.
 */
package app.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PictureItemListResponseSerializer implements GeneratedSerializer {
    public static final PictureItemListResponseSerializer INSTANCE = new PictureItemListResponseSerializer();
    private static final SerialDescriptor descriptor;

    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: long, string, string, int, float.
        return new KSerializer[]{(KSerializer) LongSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) FloatSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder) {
        int numofseen1;
        int seen = 0;
        int type = 0;
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder compositeEncoder = decoder.beginStructure(desc);
        long id = 0L;
        String comment = null;
        float size = 0.0F;
        String url = null;
        boolean decoding = true;

        // Stops when decodeElementIndex returns -1. An index above 4 throws UnknownFieldException.
        while (decoding) {
            int index = compositeEncoder.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = compositeEncoder.decodeLongElement(desc, 0);
                    // The bits are 1, 2, 4, 8 and 16 in element order. For example, input holding
                    // id, url and size gives seen = 1|4|16 = 21, and a full record gives 31.
                    numofseen1 = seen | 1;
                    seen = numofseen1;
                    break;
                case 1:
                    comment = compositeEncoder.decodeStringElement(desc, 1);
                    numofseen1 = seen | 2;
                    seen = numofseen1;
                    break;
                case 2:
                    url = compositeEncoder.decodeStringElement(desc, 2);
                    numofseen1 = seen | 4;
                    seen = numofseen1;
                    break;
                case 3:
                    type = compositeEncoder.decodeIntElement(desc, 3);
                    numofseen1 = seen | 8;
                    seen = numofseen1;
                    break;
                case 4:
                    size = compositeEncoder.decodeFloatElement(desc, 4);
                    numofseen1 = seen | 16;
                    seen = numofseen1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeEncoder.endStructure(desc);
        // The arguments follow element order after the mask. Elements never read stay at 0L, null,
        // 0 or 0.0F.
        return new PictureItemListResponse(seen, id, comment, url, type, size);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object item) {
        PictureItemListResponse value2 = (PictureItemListResponse) item;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Writes every element unconditionally; no element is skipped as optional.
        output.encodeLongElement(desc, 0, value2.id);
        output.encodeStringElement(desc, 1, value2.comment);
        output.encodeStringElement(desc, 2, value2.url);
        // Writes element 3 (type) as an int. Note the argument order: descriptor, index, value.
        output.encodeIntElement(desc, 3, value2.type);
        output.encodeFloatElement(desc, 4, value2.size);
        output.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.PictureItemListResponse", (GeneratedSerializer) INSTANCE, 5);
        // These strings are the element names expected in the encoded form, and false marks each
        // element as required.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("comment", false);
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("size", false);
        descriptor = (SerialDescriptor) serialDescriptor;
    }
}
