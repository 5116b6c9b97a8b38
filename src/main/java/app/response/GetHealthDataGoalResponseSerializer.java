/*
 * Serializes and deserializes GetHealthDataGoalResponse, a structure with one required element,
 * goal. That element is itself handled by GetHealthDataGoalGoalSerializer. deserialize accepts
 * only index 0 or the end marker -1 and hands the one-bit mask and the decoded Goal to the
 * response constructor. serialize always writes the goal.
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

public final class GetHealthDataGoalResponseSerializer implements GeneratedSerializer {
    public static final GetHealthDataGoalResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetHealthDataGoalResponseSerializer getHealthDataGoalResponseSerializer = new GetHealthDataGoalResponseSerializer();
        INSTANCE = getHealthDataGoalResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetHealthDataGoalResponse", getHealthDataGoalResponseSerializer, 1);
        // The false flag marks goal as required; there is no optional element in this descriptor.
        pluginGeneratedSerialDescriptor.addElement("goal", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{GetHealthDataGoalGoalSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // bit mask of the elements that were read
        int seen = 0;
        // Stays null if the input has no goal element, and the mask then stays 0.
        Goal goal = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                // Any index other than 0 or -1 throws UnknownFieldException.
                throw new UnknownFieldException(index);
            } else {
                goal = (Goal) beginStructure.decodeSerializableElement(serialDescriptor, 0, GetHealthDataGoalGoalSerializer.INSTANCE, goal);
                seen |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask is 1 when goal was read and 0 otherwise, followed by the decoded Goal.
        return new GetHealthDataGoalResponse(seen, goal);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetHealthDataGoalResponse getHealthDataGoalResponse = (GetHealthDataGoalResponse) obj;
        Intrinsics.requireNotNullParam(getHealthDataGoalResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeSerializableElement(serialDescriptor, 0, GetHealthDataGoalGoalSerializer.INSTANCE, getHealthDataGoalResponse.goal);
        beginStructure.endStructure(serialDescriptor);
    }
}
