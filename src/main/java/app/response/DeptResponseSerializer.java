/*
 * Maps DeptResponse to and from a structure with one required string element, name. A single
 * INSTANCE and its descriptor are created together in the static initializer, and deserialize,
 * serialize and getDescriptor all use that descriptor. Decoding loops over element indexes until
 * -1, keeps the last name read along with a seen flag, and passes both to the DeptResponse
 * constructor. Encoding always writes name at index 0.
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

public final class DeptResponseSerializer implements GeneratedSerializer {
    public static final DeptResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeptResponseSerializer deptResponseSerializer = new DeptResponseSerializer();
        INSTANCE = deptResponseSerializer;
        // Declares 1 element, so the name added below is index 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.DeptResponse", deptResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position matches element index, so StringSerializer handles name.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DeptResponseSerializer.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
        // If name never arrives, null and a seen value of 0 reach the DeptResponse constructor.
        String name = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                running = false;
            } else {
                // Only index 0 is valid here; any other value except -1 raises
                // UnknownFieldException carrying that index.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                name = compositeDecoderBeginStructure.decodeStringElement(descriptor, 0);
                seen = 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor);
        return new DeptResponse(seen, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeptResponse deptResponse = (DeptResponse) value;
        Intrinsics.checkNotNullParameter(deptResponse, "value");
        SerialDescriptor serialDescriptor = DeptResponseSerializer.descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // name is written with no presence check, so it is emitted on every call.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, deptResponse.name);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
