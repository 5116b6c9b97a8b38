/*
 * Converts SetPictureResponse to and from kotlinx.serialization's element stream. The descriptor
 * has six long elements: a picture id followed by five item ids. deserialize reads elements in
 * whatever order the decoder gives, sets one bit per element in a mask, and builds the response
 * from the mask and all six values. serialize writes the six longs by index 0 to 5, so the indices
 * in both directions line up with the names registered in the static block.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SetPictureResponseSerializer implements GeneratedSerializer {
    public static final SetPictureResponseSerializer INSTANCE = new SetPictureResponseSerializer();
    private static final SerialDescriptor descriptor;

    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Six entries, one per descriptor element, all sharing the LongSerializer singleton.
        return new KSerializer[]{(KSerializer) longSerializer, (KSerializer) longSerializer, (KSerializer) longSerializer, (KSerializer) longSerializer, (KSerializer) longSerializer, (KSerializer) longSerializer};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        long pictureId = 0L;
        long itemId1 = 0L;
        long itemId2 = 0L;
        long itemId3 = 0L;
        long itemId4 = 0L;
        long itemId5 = 0L;

        boolean decoding = true;
        int mask;
        // Runs until decodeElementIndex returns -1. Any index above 5 throws
        // UnknownFieldException.
        while (decoding) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    pictureId = input.decodeLongElement(desc, 0);
                    // The bits run 1, 2, 4, 8, 16, 32 for elements 0 to 5. For example, input
                    // holding pictureid and item3_id gives seen = 1|8 = 9, and a complete record
                    // gives 63.
                    mask = seen | 1;
                    seen = mask;
                    break;
                case 1:
                    itemId1 = input.decodeLongElement(desc, 1);
                    mask = seen | 2;
                    seen = mask;
                    break;
                case 2:
                    itemId2 = input.decodeLongElement(desc, 2);
                    mask = seen | 4;
                    seen = mask;
                    break;
                case 3:
                    itemId3 = input.decodeLongElement(desc, 3);
                    mask = seen | 8;
                    seen = mask;
                    break;
                case 4:
                    itemId4 = input.decodeLongElement(desc, 4);
                    mask = seen | 16;
                    seen = mask;
                    break;
                case 5:
                    itemId5 = input.decodeLongElement(desc, 5);
                    mask = seen | 32;
                    seen = mask;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // Ids that were never read stay 0L. Only the mask tells the constructor whether a 0 came
        // from the input or from a missing element.
        return new SetPictureResponse(seen, pictureId, itemId1, itemId2, itemId3, itemId4, itemId5);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object value) {
        SetPictureResponse response = (SetPictureResponse) value;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Writes all six ids in index order; none is skipped.
        output.encodeLongElement(desc, 0, response.pictureId);
        output.encodeLongElement(desc, 1, response.itemId1);
        output.encodeLongElement(desc, 2, response.itemId2);
        output.encodeLongElement(desc, 3, response.itemId3);
        output.encodeLongElement(desc, 4, response.itemId4);
        output.encodeLongElement(desc, 5, response.itemId5);
        output.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.SetPictureResponse", (GeneratedSerializer) INSTANCE, 6);
        // These are the element names in the encoded form. Their registration order fixes indices
        // 0 to 5, and false marks each one as required.
        serialDescriptor.addElement("pictureid", false);
        serialDescriptor.addElement("item1_id", false);
        serialDescriptor.addElement("item2_id", false);
        serialDescriptor.addElement("item3_id", false);
        serialDescriptor.addElement("item4_id", false);
        serialDescriptor.addElement("item5_id", false);
        descriptor = (SerialDescriptor) serialDescriptor;
    }
}
