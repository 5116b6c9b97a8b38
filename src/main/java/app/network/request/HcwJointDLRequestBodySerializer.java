/*
 * Singleton serializer that maps a request of a long id and an int flag to the wire elements
 * outserviceid and agreeflg, and back. A static block builds the descriptor once. deserialize
 * reads elements in whatever order the decoder yields them and records each one in a bit mask that
 * it hands to the body constructor. serialize writes both elements in index order.
 */
package app.network.request;

import app.json.UnknownFieldException;
import app.serialize.KSerializer;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.serialize.descriptor.SerialDescriptor;
import app.serialize.internal.GeneratedSerializer;
import app.serialize.internal.IntSerializer;
import app.serialize.internal.LongSerializer;
import app.serialize.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class HcwJointDLRequestBodySerializer implements GeneratedSerializer {

    @NotNull
    public static final HcwJointDLRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor is built holding a
        // reference to it.
        HcwJointDLRequestBodySerializer serializer = new HcwJointDLRequestBodySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.elrivex.mysos.core.data.network.serialize.request.HcwJointDLRequestBody", serializer, 2);
        // Registration order fixes the indices: outserviceid is 0 and agreeflg is 1, and the
        // decode cases, encode calls and childSerializers must all follow that order.
        pluginSerialDescriptor.addElement("outserviceid", false);
        pluginSerialDescriptor.addElement("agreeflg", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        boolean running;
        SerialDescriptor pluginSerialDescriptor = getDescriptor();
        CompositeDecoder decoderStructure = decoder.beginStructure(pluginSerialDescriptor);
        long id = 0;
        running = true;
        int mask = 0;
        int flag = 0;
        while (running) {
            int index = decoderStructure.decodeElementIndex(pluginSerialDescriptor);
            switch (index) {
                // -1 ends the loop once the decoder reports that no elements remain.
                case -1:
                    running = false;
                    break;
                case 0:
                    id = decoderStructure.decodeLongElement(pluginSerialDescriptor, 0);
                    // Bit i marks element i as read: with both elements present the mask is 3, and
                    // with only agreeflg it is 2.
                    mask |= 1;
                    break;
                case 1:
                    flag = decoderStructure.decodeIntElement(pluginSerialDescriptor, 1);
                    mask |= 2;
                    break;
                default:
                    // Any index beyond the two declared elements aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        decoderStructure.endStructure(pluginSerialDescriptor);
        // Absent elements keep their zero defaults; the mask tells the constructor which ones
        // arrived.
        return new HcwJointDLRequestBody(id, mask, flag);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Supplies one child serializer per element in index order: long, then int.
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HcwJointDLRequestBody hcwJointDLRequestBody = (HcwJointDLRequestBody) obj;
        Intrinsics.checkNotNullParameter(hcwJointDLRequestBody, "value");
        SerialDescriptor pluginSerialDescriptor = getDescriptor();
        CompositeEncoder encoderStructure = encoder.beginStructure(pluginSerialDescriptor);
        encoderStructure.encodeLongElement(pluginSerialDescriptor, 0, hcwJointDLRequestBody.outServiceId);
        encoderStructure.encodeIntElement(1, hcwJointDLRequestBody.agreeFlag, pluginSerialDescriptor);
        encoderStructure.endStructure(pluginSerialDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
