/*
 * Serializes and deserializes a StepInfo structure holding one optional, nullable integer element
 * named step. deserialize reads step through the nullable decode call with IntSerializer and
 * passes a one-bit mask saying whether step appeared. serialize leaves step out when it is null,
 * unless the encoder asks for defaults.
 */
package app.response;

import app.chat.BuiltinSerializersKt;
import descriptors.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.PluginGeneratedSerialDescriptor;
import intrinsics.Intrinsics;
import app.json.UnknownFieldException;
import serialization.KSerializer;

public final class GetHealthDataResponseStepInfoSerializer implements GeneratedSerializer {
    public static final GetHealthDataResponseStepInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetHealthDataResponseStepInfoSerializer getHealthDataResponseStepInfoSerializer = new GetHealthDataResponseStepInfoSerializer();
        INSTANCE = getHealthDataResponseStepInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetHealthDataResponse.StepInfo", getHealthDataResponseStepInfoSerializer, 1);
        // The true flag marks step as optional, which is why serialize may skip it.
        pluginGeneratedSerialDescriptor.addElement("step", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The declared child serializer is the nullable wrapper around IntSerializer, matching the
        // nullable decode and encode calls below.
        return new KSerializer[]{BuiltinSerializersKt.nullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // bit mask of the elements that were read
        int seen = 0;
        // Null both when the element is absent, giving mask 0, and when it is present with a null
        // value, giving mask 1.
        Integer step = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                step = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, step);
                seen |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new GetHealthDataResponseStepInfo(seen, step);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetHealthDataResponseStepInfo getHealthDataResponseStepInfo = (GetHealthDataResponseStepInfo) obj;
        Intrinsics.requireNotNullParam(getHealthDataResponseStepInfo, "value");
        Integer step = getHealthDataResponseStepInfo.step;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // the optional step is written only when set or when defaults are encoded
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || step != null) {
            // For example, a step of 5 is always written, while a null step is written as null
            // only when shouldEncodeElementDefault returns true.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, step);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
