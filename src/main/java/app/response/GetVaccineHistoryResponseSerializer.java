/*
 * Reads and writes VaccineHistoryResponse as a structure with one element, vaccinehistory, which
 * holds a list. All three uses of the list serializer get it from the lazy slot 0 of
 * VaccineHistoryResponse.childSerializers. Decoding passes a seen mask to the response
 * constructor, and encoding always writes the single element.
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

public final class GetVaccineHistoryResponseSerializer implements GeneratedSerializer {
    public static final GetVaccineHistoryResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetVaccineHistoryResponseSerializer serializer = new GetVaccineHistoryResponseSerializer();
        INSTANCE = serializer;
        // The element count is 1, and vaccinehistory is added as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetVaccineHistoryResponse", serializer, 1);
        pluginDescriptor.addElement("vaccinehistory", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = GetVaccineHistoryResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        List list = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // The end marker -1 stops the loop. Any index other than 0 is unknown to this
            // descriptor and ends decoding with an exception carrying that index.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new fo.j_2(index);
            } else {
                // The first getValue builds the list serializer, and later calls reuse it; the
                // earlier list is handed back as the previous value.
                list = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) VaccineHistoryResponse.childSerializers[0].getValue(), list);
                seen |= 1;
            }
        }
        input.endStructure(serialDescriptor);
        // The mask is 1 if the list was read and 0 if it was not, and the constructor gets it
        // along with a list that may be null.
        return new VaccineHistoryResponse(seen, list);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) VaccineHistoryResponse.childSerializers[0].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VaccineHistoryResponse value = (VaccineHistoryResponse) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = GetVaccineHistoryResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The vaccineHistoryList field goes out under the element name vaccinehistory.
        output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) VaccineHistoryResponse.childSerializers[0].getValue(), value.vaccineHistoryList);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
