/*
 * Converts a four-number bounding box (south and north latitude, west and east longitude) to and
 * from a kotlinx.serialization structure. The static block builds one shared instance and its
 * descriptor. deserialize reads elements by index in whatever order the format yields them,
 * records each one in a bit mask and passes that mask to the AedViewRequestBody constructor.
 * serialize always writes the four doubles in index order 0 to 3. childSerializers must list one
 * serializer per descriptor element, in the same order.
 */
package app.network.request;

import app.json.j_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// kotlinx.serialization 自動生成シリアライザ
public final class AedViewRequestBodySerializer implements GeneratedSerializer {

    public static final AedViewRequestBodySerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        AedViewRequestBodySerializer aedViewRequestBodySerializer = new AedViewRequestBodySerializer();
        INSTANCE = aedViewRequestBodySerializer;
        // The instance is created before the descriptor because the descriptor takes it as an
        // argument. The count 4 must equal the number of addElement calls below, and each name is
        // the key a format such as JSON reads and writes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.AedViewRequestBody", aedViewRequestBodySerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("latisouth", false);
        pluginGeneratedSerialDescriptor.addElement("latinorth", false);
        pluginGeneratedSerialDescriptor.addElement("longwest", false);
        pluginGeneratedSerialDescriptor.addElement("longeast", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit i is set once element i is decoded: south 1, north 2, west 4, east 8. A body holding
        // only the two latitudes ends with 1|2 = 3, and one with all four gives 15. A repeated key
        // overwrites the earlier value and leaves the mask unchanged.
        int seenFields = 0;
        double latitudeSouth = 0.0d;
        double latitudeNorth = 0.0d;
        double longitudeWest = 0.0d;
        double longitudeEast = 0.0d;
        boolean reading = true;
        while (reading) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain.
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                latitudeSouth = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                seenFields |= 1;
            } else if (elementIndex == 1) {
                latitudeNorth = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                seenFields |= 2;
            } else if (elementIndex == 2) {
                longitudeWest = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
                seenFields |= 4;
            } else {
                // Any index other than -1 and 0 to 3 stops decoding by throwing j_2 with that
                // index.
                if (elementIndex != 3) {
                    throw new j_2(elementIndex);
                }
                longitudeEast = compositeDecoder.decodeDoubleElement(serialDescriptor, 3);
                seenFields |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new AedViewRequestBody(latitudeSouth, latitudeNorth, longitudeWest, longitudeEast, seenFields);
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // All four elements are doubles, listed in descriptor order.
        return new KSerializer[]{doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AedViewRequestBody aedViewRequestBody = (AedViewRequestBody) obj;
        Intrinsics.checkNotNullParameter(aedViewRequestBody, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 0, aedViewRequestBody.latitudeSouth);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 1, aedViewRequestBody.latitudeNorth);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 2, aedViewRequestBody.longitudeWest);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 3, aedViewRequestBody.longitudeEast);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
