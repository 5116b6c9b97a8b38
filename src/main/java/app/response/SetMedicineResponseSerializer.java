/*
 * Converts SetMedicineResponse to and from a structure with one long element named id. deserialize
 * reads elements until the decoder reports -1, marks presence in bit 0 and leaves the
 * missing-field judgment to the SetMedicineResponse constructor.
 */
package app.response;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import co.GeneratedSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class SetMedicineResponseSerializer implements GeneratedSerializer {
    public static final SetMedicineResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SetMedicineResponseSerializer instance = new SetMedicineResponseSerializer();
        INSTANCE = instance;
        // Element count 1, with id added as non-optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.SetMedicineResponse", instance, 1);
        serialDescriptor.addElement("id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder d) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = d.beginStructure(desc);
        // id defaults to 0 when absent; only the mask tells an absent id from a decoded 0.
        long id = 0L;
        boolean reading = true;

        // bit mask of the elements that were present in the input
        int seen = 0;
        // A repeated id element overwrites the earlier value and sets the mask bit again.
        while(reading) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
                case -1:  reading = false;
                    break;
                case 0:
                    id = input.decodeLongElement(desc, 0);
                    seen |= 1;
                    break;
                default:
                    // Any index other than -1 or 0 is rejected with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // Example: a structure holding id 42 yields seen 1 and id 42; an empty one yields seen 0
        // and id 0.
        return new SetMedicineResponse(seen, id);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SetMedicineResponse value = (SetMedicineResponse) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Writes the single long at index 0 between beginStructure and endStructure.
        output.encodeLongElement(desc, 0, value.id);
        output.endStructure(desc);
    }
}
