/*
 * Reads and writes GetFamilyAccountOneTimeKey as a one-element structure holding a string named
 * key. deserialize loops over element indices, records presence in a mask and passes it to the
 * GetFamilyAccountOneTimeKey constructor; serialize writes the key and closes the structure.
 */
package app.response;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import co.GeneratedSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class GetFamilyAccountOneTimeKeySerializer implements GeneratedSerializer {
    public static final GetFamilyAccountOneTimeKeySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetFamilyAccountOneTimeKeySerializer instance = new GetFamilyAccountOneTimeKeySerializer();
        INSTANCE = instance;
        // Single element, count 1, added as non-optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetFamilyAccountOneTimeKey", instance, 1);
        serialDescriptor.addElement("key", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder d) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = d.beginStructure(desc);
        // key stays null if the element never arrives; the constructor, not this method, decides
        // whether that is an error.
        String key = null;
        boolean reading = true;

        // bit mask of the elements that were present in the input
        int seen = 0;
        // The loop ends only when the decoder reports -1; any index other than 0 throws
        // UnknownFieldException.
        while(reading) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    key = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // Example: an empty structure yields seen 0 and key null; one key element yields seen 1.
        return new GetFamilyAccountOneTimeKey(seen, key);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetFamilyAccountOneTimeKey value = (GetFamilyAccountOneTimeKey) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The single write sits between beginStructure and endStructure, pairing them as
        // deserialize does.
        output.encodeStringElement(desc, 0, value.key);
        output.endStructure(desc);
    }
}
