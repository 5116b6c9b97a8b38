/*
 * Serializes and deserializes SetOutServiceCancelResponse, which carries two lists named
 * outservice and familyoutservice. Both list serializers come from the lazy array
 * SetOutServiceCancelResponse.childSerializers at slots 0 and 1. childSerializers, deserialize and
 * serialize all read them there, so that array's order must match the descriptor's. deserialize
 * records a two-bit mask that is passed first to the constructor, and serialize writes both lists
 * with no default check.
 */
package app.response;

import descriptors.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import internal.GeneratedSerializer;
import internal.PluginGeneratedSerialDescriptor;
import intrinsics.Intrinsics;
import app.json.UnknownFieldException;
import serialization.KSerializer;
import stdlib.Lazy;

import java.util.List;

public final class SetOutServiceCancelResponseSerializer implements GeneratedSerializer {
    public static final SetOutServiceCancelResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SetOutServiceCancelResponseSerializer setOutServiceCancelResponseSerializer = new SetOutServiceCancelResponseSerializer();
        INSTANCE = setOutServiceCancelResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.SetOutServiceCancelResponse", setOutServiceCancelResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("outservice", false);
        // Both elements are flagged false, so both lists are required.
        pluginGeneratedSerialDescriptor.addElement("familyoutservice", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = SetOutServiceCancelResponse.childSerializers;
        // Each Lazy's getValue resolves that slot's list serializer.
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), (KSerializer) lazyArr[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = SetOutServiceCancelResponse.childSerializers;
        // bit mask of the elements that were read
        int seen = 0;
        List familyOutServiceList = null;
        boolean reading = true;
        List outServiceList = null;
        while (reading) {
            // Index 0 sets bit 1 and index 1 sets bit 2, so reading both lists gives 3. Any other
            // index apart from -1 throws.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                outServiceList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), outServiceList);
                seen |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                familyOutServiceList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), familyOutServiceList);
                seen |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // A list that never appeared is passed as null, with its bit missing from the mask.
        return new SetOutServiceCancelResponse(seen, outServiceList, familyOutServiceList);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SetOutServiceCancelResponse setOutServiceCancelResponse = (SetOutServiceCancelResponse) obj;
        // A null response fails here, before the encoder's structure is opened.
        Intrinsics.requireNotNullParam(setOutServiceCancelResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = SetOutServiceCancelResponse.childSerializers;
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), setOutServiceCancelResponse.outServiceList);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), setOutServiceCancelResponse.familyOutServiceList);
        beginStructure.endStructure(serialDescriptor);
    }
}
