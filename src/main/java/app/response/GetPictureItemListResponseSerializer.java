/*
 * Converts GetPictureItemListResponse to and from a structure whose single element, items, holds a
 * list. The list's serializer comes from the lazily built slot 0 of
 * GetPictureItemListResponse.childSerializers and is looked up at each use, so deserialize,
 * serialize and childSerializers all share one source. Decoding gathers the element and a seen
 * mask and leaves any check for missing data to the response constructor.
 */
package app.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetPictureItemListResponseSerializer implements GeneratedSerializer {
    public static final GetPictureItemListResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetPictureItemListResponseSerializer serializer = new GetPictureItemListResponseSerializer();
        INSTANCE = serializer;
        // Arguments are the serial name, this serializer and an element count of 1; items is added
        // as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetPictureItemListResponse", serializer, 1);
        pluginDescriptor.addElement("items", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = GetPictureItemListResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        List list = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 ends the loop. An index other than 0 has no element here and ends decoding with
            // an exception built from that index.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new fo.j_2(index);
            } else {
                // getValue builds the list serializer on first use and reuses it afterwards; the
                // list read so far is passed in as the previous value for a repeated key.
                list = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) GetPictureItemListResponse.childSerializers[0].getValue(), list);
                seen |= 1;
            }
        }
        input.endStructure(serialDescriptor);
        // seen is 1 when items was read and 0 otherwise.
        return new GetPictureItemListResponse(seen, list);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) GetPictureItemListResponse.childSerializers[0].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetPictureItemListResponse value = (GetPictureItemListResponse) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = GetPictureItemListResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The pictureItemList field is written under the element name items.
        output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) GetPictureItemListResponse.childSerializers[0].getValue(), value.pictureItemList);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
