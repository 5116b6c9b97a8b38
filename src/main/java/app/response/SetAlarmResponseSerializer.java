/*
 * Serializer singleton for SetAlarmResponse, a structure with one required int element, id.
 * Decoding reads elements until the decoder reports the end and marks bit 0 of a mask when id
 * arrives. It then passes the mask and value to the constructor. Encoding writes id on every call.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SetAlarmResponseSerializer implements GeneratedSerializer {
    public static final SetAlarmResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SetAlarmResponseSerializer setAlarmResponseSerializer = new SetAlarmResponseSerializer();
        INSTANCE = setAlarmResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.SetAlarmResponse", setAlarmResponseSerializer, 1);
        // Flagged required, so serialize writes id with no default check.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // A single int serializer, at index 0, matching the one element in the descriptor.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        // id starts at 0. If the payload never contains it, the constructor receives id 0 together
        // with seen 0.
        int id = 0;
        while (reading) {
            // -1 ends the loop, 0 reads id, and any other index throws UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                id = composite.decodeIntElement(serialDescriptor, 0);
                // Reading id twice just overwrites the value; the bit stays set.
                seen |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new SetAlarmResponse(seen, id);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        SetAlarmResponse response = (SetAlarmResponse) value;
        Intrinsics.checkNotNullParameter(response, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Writes the id through encodeIntElement with the descriptor first and the index second.
        composite.encodeIntElement(serialDescriptor, 0, response.id);
        // endStructure closes the structure opened by beginStructure and uses the same descriptor.
        composite.endStructure(serialDescriptor);
    }
}
