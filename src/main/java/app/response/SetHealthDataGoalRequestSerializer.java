/*
 * Converts SetHealthDataGoalRequest to and from a one-element structure whose goal element is a
 * GoalDataRequestBody handled by GoalDataRequestBodySerializer. deserialize reads goal when it is
 * present, sets seen to 1, and passes both to the SetHealthDataGoalRequest constructor. serialize
 * always writes goal through the same nested serializer.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SetHealthDataGoalRequestSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * Initialized before the static block that passes it to the descriptor; Java runs static
     * initializers in textual order.
     */
    public static final SetHealthDataGoalRequestSerializer INSTANCE = new SetHealthDataGoalRequestSerializer();

    static {
        // The count 1 matches the single addElement call; false marks goal as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.SetHealthDataGoalRequest", (GeneratedSerializer)INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("goal",false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The nested serializer singleton is listed directly, with no lazy lookup.
        return new KSerializer[]{GoalDataRequestBodySerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder it = decoder.beginStructure(desc);
        // Stays null, with seen at 0, when the input has no goal element.
        GoalDataRequestBody goal = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = it.decodeElementIndex(desc);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // The current goal is passed as the previous value, so a repeated key reaches
                    // the decoder with the earlier object.
                    goal = (GoalDataRequestBody)it.decodeSerializableElement(desc, 0, (KSerializer)GoalDataRequestBodySerializer.INSTANCE, goal);
                    seen = 1;
                    break;
                }
                default: {
                    // Any index other than -1 or 0 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        it.endStructure(desc);
        return new SetHealthDataGoalRequest(seen, goal);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SetHealthDataGoalRequest value = (SetHealthDataGoalRequest)obj;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder it = encoder.beginStructure(desc);
        // Written unconditionally with the serializer used for decoding, so both directions agree
        // on goal's shape.
        it.encodeSerializableElement(desc, 0, (KSerializer)GoalDataRequestBodySerializer.INSTANCE, value.goal);
        it.endStructure(desc);
    }
}
