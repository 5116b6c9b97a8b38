/*
 * Converts a body temperature request to and from a structured format with two elements: a float
 * temperature at index 0 and a string date at index 1. The static block creates one instance
 * together with its descriptor. deserialize, serialize and childSerializers all follow that
 * descriptor's element order.
 */
package app.network.request;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import co.FloatSerializer;
import co.GeneratedSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class BodyTempRequestSerializer implements GeneratedSerializer {
    public static final BodyTempRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BodyTempRequestSerializer bodyTempRequestSerializer = new BodyTempRequestSerializer();
        INSTANCE = bodyTempRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.BodyTempRequest", bodyTempRequestSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("temperature", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        float f = 0.0f;
        String str = null;
        int i = 0;
        // Reads elements in whatever order the decoder reports them until it returns -1. Each
        // index seen is recorded as a bit in i: temperature sets 1 and date sets 2.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index beyond the two declared elements aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    f = beginStructure.decodeFloatElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Passes the presence mask along with the values. A missing temperature leaves f at 0.0
        // with bit 1 unset. For example, input holding only a date gives mask 2 and f 0.0.
        return new BodyTempRequest(i, f, str);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers are listed in the same index order as the descriptor's elements.
        return new KSerializer[]{FloatSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BodyTempRequest bodyTempRequest = (BodyTempRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeFloatElement(serialDescriptor, 0, bodyTempRequest.temperature);
        beginStructure.encodeStringElement(serialDescriptor, 1, bodyTempRequest.date);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
