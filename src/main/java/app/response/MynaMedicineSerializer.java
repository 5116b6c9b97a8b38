/*
 * Reads and writes a two-element structure of longs, id at index 0 and date at index 1, using the
 * descriptor built once in the static block. deserialize handles elements in whatever order the
 * decoder reports them, setting bit 0 for id and bit 1 for date. It then hands that mask and both
 * values to the MynaMedicine constructor. serialize writes both elements in index order, so its
 * output always holds both.
 */
package app.response;

import app.json.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import app.serialize.KSerializer;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.serialize.descriptors.SerialDescriptor;
import app.serialize.internal.GeneratedSerializer;
import app.serialize.internal.LongSerializer;
import app.serialize.internal.PluginGeneratedSerialDescriptor;

public final class MynaMedicineSerializer implements GeneratedSerializer {
    public static final MynaMedicineSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MynaMedicineSerializer mynaMedicineSerializer = new MynaMedicineSerializer();
        INSTANCE = mynaMedicineSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.MynaMedicine", mynaMedicineSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int i = 0;
        // id and date start at 0, so an element that is never read reaches the constructor as 0
        // with its bit clear.
        long id = 0;
        long date = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    date = beginStructure.decodeLongElement(serialDescriptor, 1);
                    // E.g. input that holds only date ends the loop with i == 2, and input holding
                    // both ends with i == 3.
                    i |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                id = beginStructure.decodeLongElement(serialDescriptor, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new MynaMedicine(i, id, date);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Both slots use the same long serializer, in descriptor order: id, then date.
        return new KSerializer[]{longSerializer, longSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MynaMedicine value = (MynaMedicine) obj;
        // A null value makes checkNotNullParameter throw before the structure is begun.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeLongElement(serialDescriptor, 0, value.id);
        beginStructure.encodeLongElement(serialDescriptor, 1, value.date);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
