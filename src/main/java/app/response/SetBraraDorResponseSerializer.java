/*
 * Reads and writes a SetBraraDorResponse as a one-element structure holding a single long.
 * deserialize loops over element indexes, collecting the value and a presence mask, then passes
 * both to the mask constructor. serialize writes the braraDorId field as element 0. The single
 * INSTANCE and its descriptor are created in the static block, and the element uses
 * LongSerializer.INSTANCE rather than a lazy slot.
 */
package app.response;

import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.json.UnknownFieldException;
import app.runtime.Intrinsics;
import app.serialize.KSerializer;
import app.serialize.descriptors.SerialDescriptor;
import app.serialize.internal.GeneratedSerializer;
import app.serialize.internal.LongSerializer;
import app.serialize.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for SetBraraDorResponse. It has a single required long element, "id", which maps
 * to the braraDorId field.
 */
public final class SetBraraDorResponseSerializer implements GeneratedSerializer {
    public static final SetBraraDorResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SetBraraDorResponseSerializer setBraraDorResponseSerializer = new SetBraraDorResponseSerializer();
        INSTANCE = setBraraDorResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.SetBraraDorResponse", setBraraDorResponseSerializer, 1);
        // The wire name "id" differs from the Java field braraDorId. Renaming either side
        // changes the format.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // j and i both start at 0, so input without the element yields value 0 with mask 0 for the
        // constructor.
        boolean z = true;
        long j = 0;
        int i = 0;
        // This endless loop exits only through the return once z is false, or through
        // UnknownFieldException. Index -1 clears z, and index 0 reads the long and sets bit 0.
        while (true) {
            if (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    j = beginStructure.decodeLongElement(serialDescriptor, 0);
                    i = 1;
                }
            } else {
                // endStructure runs only on the normal path, after the last index has been read.
                beginStructure.endStructure(serialDescriptor);
                return new SetBraraDorResponse(i, j);
            }
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Must agree with element 0 being a long, since deserialize and serialize call the long
        // element methods directly.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SetBraraDorResponse setBraraDorResponse = (SetBraraDorResponse) value;
        Intrinsics.checkNotNullParameter(setBraraDorResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeLongElement(serialDescriptor, 0, setBraraDorResponse.braraDorId);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
