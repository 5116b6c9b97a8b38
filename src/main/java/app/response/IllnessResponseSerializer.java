/*
 * Converts IllnessResponse to and from a structure holding one required long element, id.
 * deserialize loops until the decoder returns -1, keeps the last id read, and records in seen
 * whether id appeared. It then passes that flag and the id to the IllnessResponse constructor.
 * serialize always writes id.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IllnessResponseSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * Initialized before the static block that passes it to the descriptor; Java runs static
     * initializers in textual order.
     */
    public static final IllnessResponseSerializer INSTANCE = new IllnessResponseSerializer();

    static {
        // The count 1 matches the single addElement call; false marks id as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.IllnessResponse", (GeneratedSerializer)INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("id",false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder it = decoder.beginStructure(desc);
        // 0L stands only until id is read. If id never appears, seen stays 0 and the constructor
        // receives 0 with this placeholder.
        long id = 0L;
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
                    id = it.decodeLongElement(desc, 0);
                    // Assigned rather than ORed because id is the only element. A repeated id key
                    // simply overwrites the earlier value.
                    seen = 1;
                    break;
                }
                default: {
                    // Any index other than -1 or 0 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
        }
        it.endStructure(desc);
        return new IllnessResponse(seen, id);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        IllnessResponse value = (IllnessResponse)obj;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder it = encoder.beginStructure(desc);
        // Written with encodeLongElement, which matches decodeLongElement and the LongSerializer
        // listed in childSerializers.
        it.encodeLongElement(desc, 0, value.id);
        it.endStructure(desc);
    }
}
