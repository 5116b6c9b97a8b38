/*
 * Serializes and deserializes AgreeTextDLResponse as a structure with one required string element,
 * agree_text. The static initializer builds the single INSTANCE and the descriptor once, and every
 * method passes that same descriptor to its begin, element and end calls. deserialize reads
 * element indexes until the decoder returns -1 and records in a seen flag whether agree_text
 * appeared. It then hands the flag and the value to the AgreeTextDLResponse constructor. serialize
 * writes the one field on every call.
 */
package app.response;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import kotlin.jvm.internal.Intrinsics;
import co.GeneratedSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class AgreeTextDLResponseSerializer implements GeneratedSerializer {
    public static final AgreeTextDLResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AgreeTextDLResponseSerializer agreeTextDLResponseSerializer = new AgreeTextDLResponseSerializer();
        INSTANCE = agreeTextDLResponseSerializer;
        // The trailing 1 is the element count and must match the single addElement call below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.AgreeTextDLResponse", agreeTextDLResponseSerializer, 1);
        // false marks agree_text as not optional.
        pluginGeneratedSerialDescriptor.addElement("agree_text", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AgreeTextDLResponseSerializer.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
        // Both keep their initial null and 0 when the input holds no agree_text, and the
        // constructor receives them unchanged.
        String agreeText = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                running = false;
            } else {
                // Index 0 is the only element this descriptor knows, so any index other than 0 or
                // -1 throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                agreeText = compositeDecoderBeginStructure.decodeStringElement(descriptor, 0);
                // A repeated agree_text overwrites the earlier value, and seen becomes 1, which is
                // bit 0 for element 0.
                seen = 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor);
        return new AgreeTextDLResponse(seen, agreeText);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AgreeTextDLResponse agreeTextDLResponse = (AgreeTextDLResponse) value;
        Intrinsics.checkNotNullParameter(agreeTextDLResponse, "value");
        SerialDescriptor descriptor = AgreeTextDLResponseSerializer.descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
        compositeEncoderBeginStructure.encodeStringElement(descriptor, 0, agreeTextDLResponse.agreeText);
        compositeEncoderBeginStructure.endStructure(descriptor);
    }
}
