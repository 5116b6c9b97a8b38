/*
 * Reads and writes a GetDialysisResponse as a structure with one element, "dialysis", at index 0.
 * That element's serializer comes from slot 0 of GetDialysisResponse.serializers. The single
 * INSTANCE and its descriptor are built once in the static block, and every method goes through
 * that descriptor. deserialize collects the list and a presence mask and hands both to the mask
 * constructor; serialize writes the dialysisList field back as element 0.
 */
package app.response;

import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.json.UnknownFieldException;
import app.lang.Lazy;
import app.runtime.Intrinsics;
import app.serialize.KSerializer;
import app.serialize.descriptors.SerialDescriptor;
import app.serialize.internal.GeneratedSerializer;
import app.serialize.internal.PluginGeneratedSerialDescriptor;
import java.util.List;

public final class GetDialysisResponseSerializer implements GeneratedSerializer {
    public static final GetDialysisResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetDialysisResponseSerializer getDialysisResponseSerializer = new GetDialysisResponseSerializer();
        INSTANCE = getDialysisResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetDialysisResponse", getDialysisResponseSerializer, 1);
        // false marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("dialysis", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The array is read once per call, and its lazy getValue() runs only when element 0
        // actually appears.
        Lazy[] lazyArr = GetDialysisResponse.serializers;
        boolean z = true;
        List list = null;
        int i = 0;
        // Loops until decodeElementIndex returns -1. Index 0 decodes the list, passing in the
        // previous value, and sets mask bit 0; any other index throws UnknownFieldException before
        // endStructure runs. If the element never appears, list stays null and the mask stays 0.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), list);
                i = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new GetDialysisResponse(i, list);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) GetDialysisResponse.serializers[0].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetDialysisResponse getDialysisResponse = (GetDialysisResponse) value;
        Intrinsics.checkNotNullParameter(getDialysisResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Always writes element 0 from dialysisList, using the same lazy serializer as
        // deserialize.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) GetDialysisResponse.serializers[0].getValue(), getDialysisResponse.dialysisList);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
