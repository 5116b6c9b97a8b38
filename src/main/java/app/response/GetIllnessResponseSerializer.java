/*
 * Serializer singleton for GetIllnessResponse, whose one required element, illness, is a list. The
 * list's serializer comes lazily from slot 0 of GetIllnessResponse.serializers. Decoding loops
 * until the decoder reports the end, records in a one-bit mask whether illness arrived, and passes
 * mask and list to the constructor. Encoding writes the list at index 0 on every call.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetIllnessResponseSerializer implements GeneratedSerializer {
    public static final GetIllnessResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetIllnessResponseSerializer getIllnessResponseSerializer = new GetIllnessResponseSerializer();
        INSTANCE = getIllnessResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetIllnessResponse", getIllnessResponseSerializer, 1);
        // optional=false marks the element as required.
        pluginGeneratedSerialDescriptor.addElement("illness", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // getValue() resolves the lazy entry. The same slot is read again in deserialize and
        // serialize, so all three use the same list serializer.
        return new KSerializer[]{(KSerializer) GetIllnessResponse.serializers[0].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // The lazy array is fetched once, before the loop, and reused for every occurrence of
        // index 0.
        Lazy[] lazySerializers = GetIllnessResponse.serializers;
        List list = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // If illness appears more than once, the list decoded so far is passed as the
                // previous value.
                list = (List) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                seen |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        // If the payload lacks illness, list is still null and seen is 0 when the constructor is
        // called.
        return new GetIllnessResponse(seen, list);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        GetIllnessResponse response = (GetIllnessResponse) value;
        Intrinsics.checkNotNullParameter(response, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Unlike optional elements there is no shouldEncodeElementDefault check: the required list
        // is written every time.
        composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) GetIllnessResponse.serializers[0].getValue(), response.illness);
        composite.endStructure(serialDescriptor);
    }
}
