/*
 * Encodes and decodes GetMynaRequestHistoryResponse as a structure with one required
 * myna_request_history list element. The descriptor is built once in the static block. The list
 * serializer always comes from GetMynaRequestHistoryResponse.childSerializers index 0, so
 * childSerializers, serialize and deserialize share the same one. Decoding passes a one-bit
 * presence mask, together with the list, to the response constructor.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetMynaRequestHistoryResponseSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block runs, so the descriptor built there is given a non-null
     * INSTANCE.
     */
    public static final GetMynaRequestHistoryResponseSerializer INSTANCE = new GetMynaRequestHistoryResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 1 matches the single addElement call below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetMynaRequestHistoryResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("myna_request_history", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        // The single entry is the same lazily resolved list serializer used for encoding and
        // decoding.
        return new KSerializer[]{(KSerializer) GetMynaRequestHistoryResponse.childSerializers[0].getValue()};
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        GetMynaRequestHistoryResponse getMynaRequestHistoryResponse = (GetMynaRequestHistoryResponse) obj;
        Intrinsics.checkNotNullParameter(getMynaRequestHistoryResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The list is written as element 0; getValue resolves the lazy serializer the first time
        // it is needed.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) GetMynaRequestHistoryResponse.childSerializers[0].getValue(), getMynaRequestHistoryResponse.mynaRequestHistoryList);
        beginStructure.endStructure(serialDescriptor);
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = GetMynaRequestHistoryResponse.childSerializers;
        List list = null;
        boolean z = true;
        int i = 0;
        // Loops until decodeElementIndex returns -1; with empty input, list stays null and i stays
        // 0.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                // Any index other than 0 throws fo.j_2 carrying that index.
                throw new fo.j_2(decodeElementIndex);
            } else {
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), list);
                // There is only one element, so setting i to 1 is the same as or-ing in bit 0.
                i = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new GetMynaRequestHistoryResponse(i, list);
    }
}
