/*
 * Converts DiaryItemListResponse to and from kotlinx.serialization's element stream, using a
 * four-element descriptor: id (long), url (string), type (int) and size (long). deserialize reads
 * elements in any order until the decoder signals the end, sets one mask bit per element read, and
 * builds the response from the mask and the values. serialize writes the same four elements by
 * index 0 to 3, so encode and decode agree on positions.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DiaryItemListResponseSerializer implements GeneratedSerializer {
    public static final DiaryItemListResponseSerializer INSTANCE = new DiaryItemListResponseSerializer();
    private static final SerialDescriptor descriptor;

    public final KSerializer[] childSerializers() {
        // Positions follow the descriptor: a long, a string, an int, then a long.
        return new KSerializer[]{(KSerializer)LongSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE};
    }

    public final Object deserialize(Decoder decoder) {
        int newFlg;
        long id;
        int flg = 0;
        int type = 0;
        id = 0L;
        long size = 0L;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeEncoder = decoder.beginStructure(serialDescriptor);
        String url = null;
        boolean decoding = true;

        // decodeElementIndex returns -1 at the end of the structure. Any index above 3 throws
        // UnknownFieldException.
        while (decoding) {
            int index = compositeEncoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = compositeEncoder.decodeLongElement(serialDescriptor, 0);
                    // The bits are 1, 2, 4 and 8 for id, url, type and size. For example, input
                    // with id and type only gives flg = 1|4 = 5, and a full record gives 15.
                    newFlg = flg | 1;
                    flg = newFlg;
                    break;
                case 1:
                    url = compositeEncoder.decodeStringElement(serialDescriptor, 1);
                    newFlg = flg | 2;
                    flg = newFlg;
                    break;
                case 2:
                    type = compositeEncoder.decodeIntElement(serialDescriptor, 2);
                    newFlg = flg | 4;
                    flg = newFlg;
                    break;
                case 3:
                    size = compositeEncoder.decodeLongElement(serialDescriptor, 3);
                    newFlg = flg | 8;
                    flg = newFlg;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        compositeEncoder.endStructure(serialDescriptor);
        // The constructor takes the mask first, then type, id, size and url. This order differs
        // from the element order, so edits must match arguments by name, not by position. Unread
        // elements arrive as 0, 0L or null.
        return new DiaryItemListResponse(flg, type, id, size, url);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object item) {
        DiaryItemListResponse value2 = (DiaryItemListResponse) item;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Writes every element unconditionally, in descriptor order.
        output.encodeLongElement(desc, 0, value2.id);
        output.encodeStringElement(desc, 1, value2.url);
        // Writes the type int using the (descriptor, index, value) argument order.
        output.encodeIntElement(desc, 2, value2.type);
        output.encodeLongElement(desc, 3, value2.size);
        output.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.DiaryItemListResponse", (GeneratedSerializer) INSTANCE, 4);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("size", false);
        descriptor = (SerialDescriptor) serialDescriptor;
    }
}
