/*
 * Serializer singleton for HcwJointResponse, which has two required elements. The first,
 * outservice, is handled by OutServiceSerializer. The second, alarm, is a list whose serializer
 * sits in slot 1 of HcwJointResponse.serializers. Decoding fills both from whatever indices the
 * decoder reports and sets one mask bit per element. It then builds the response with the mask.
 * Encoding writes outservice then alarm, both on every call.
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

public final class HcwJointResponseSerializer implements GeneratedSerializer {
    public static final HcwJointResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HcwJointResponseSerializer hcwJointResponseSerializer = new HcwJointResponseSerializer();
        INSTANCE = hcwJointResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.HcwJointResponse", hcwJointResponseSerializer, 2);
        // Both elements are flagged required, so neither encode call below checks for defaults.
        pluginGeneratedSerialDescriptor.addElement("outservice", false);
        pluginGeneratedSerialDescriptor.addElement("alarm", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = HcwJointResponse.serializers;
        // Element 0 uses OutServiceSerializer directly. Only slot 1 of the lazy array is read,
        // here and in the two methods below, for the alarm list.
        return new KSerializer[]{OutServiceSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = HcwJointResponse.serializers;
        OutService outService = null;
        List list = null;
        boolean reading = true;
        // Bit 1 marks outservice and bit 2 marks alarm. A payload with both ends with seen = 3,
        // and one with only alarm ends with 2.
        int seen = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The element decoded so far is passed as the previous value, so a repeated
                // outservice key is decoded with the earlier object available.
                outService = (OutService) composite.decodeSerializableElement(serialDescriptor, 0, OutServiceSerializer.INSTANCE, outService);
                seen |= 1;
            } else {
                if (index != 1) {
                    // Only indices 0 and 1 exist in the descriptor, so anything else throws.
                    throw new UnknownFieldException(index);
                }
                list = (List) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), list);
                seen |= 2;
            }
        }
        composite.endStructure(serialDescriptor);
        // Elements the payload never sent stay null, and the mask records which ones were read.
        return new HcwJointResponse(seen, outService, list);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        HcwJointResponse response = (HcwJointResponse) value;
        Intrinsics.checkNotNullParameter(response, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = HcwJointResponse.serializers;
        // Written in index order, outservice at 0 and then alarm at 1, matching the descriptor.
        composite.encodeSerializableElement(serialDescriptor, 0, OutServiceSerializer.INSTANCE, response.outService);
        composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), response.alarm);
        composite.endStructure(serialDescriptor);
    }
}
