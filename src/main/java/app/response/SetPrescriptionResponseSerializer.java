/*
 * Converts a SetPrescriptionResponse to and from a single required long element named id, at index
 * 0. serialize writes that one long. deserialize reads it and passes a presence flag and the value
 * to the SetPrescriptionResponse constructor. childSerializers reports the long serializer for
 * that index.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SetPrescriptionResponseSerializer implements GeneratedSerializer {

    public static final app.response.SetPrescriptionResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        app.response.SetPrescriptionResponseSerializer setPrescriptionResponseSerializer = new app.response.SetPrescriptionResponseSerializer();
        INSTANCE = setPrescriptionResponseSerializer;
        // The count 1 matches the single addElement call. Element id is added with isOptional
        // false.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.SetPrescriptionResponse", setPrescriptionResponseSerializer, 1);
        descriptor2.addElement("id", false);
        descriptor = descriptor2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        app.response.SetPrescriptionResponse setPrescriptionResponse = (app.response.SetPrescriptionResponse) obj;
        // A null value is rejected here before the structure is opened.
        Intrinsics.checkNotNullParameter(setPrescriptionResponse, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder d = encoder.beginStructure(descriptor2);
        d.encodeLongElement(descriptor2, 0, setPrescriptionResponse.id);
        d.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int k;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder d = decoder.beginStructure(descriptor2);
        int i = 1;
        int i2 = 0;
        long j = 0;
        // Only index 0 is accepted. -1 ends the loop, and any other index is thrown with k.
        while (i != 0) {
            k = d.decodeElementIndex(descriptor2);
            if (k == -1) {
                i = 0;
            } else if (k != 0) {
                throw new fo.j_2(k);
            } else {
                j = d.decodeLongElement(descriptor2, 0);
                // The mask has only one bit, so it is set to 1 directly rather than OR-ed in.
                i2 = 1;
            }
        }
        d.endStructure(descriptor2);
        // If id never arrived, the constructor receives mask 0 and id 0.
        return new app.response.SetPrescriptionResponse(i2, j);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }
}
