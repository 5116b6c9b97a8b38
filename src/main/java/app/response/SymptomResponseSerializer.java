/*
 * Converts SymptomResponse to and from a five-element structure: id (long), name_ja and name_en
 * (strings), change_flg and invalid_flg (ints). The element order set in the static block is
 * shared by childSerializers, the decode switch and the encode calls. deserialize gathers values
 * and a presence mask and passes them to the SymptomResponse constructor, whose argument order
 * differs from the element order.
 */
package app.response;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import co.GeneratedSerializer;
import co.IntSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class SymptomResponseSerializer implements GeneratedSerializer {
    public static final SymptomResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SymptomResponseSerializer instance = new SymptomResponseSerializer();
        INSTANCE = instance;
        // Element count 5 must match the five addElement calls; all are non-optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.SymptomResponse", instance, 5);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name_ja", false);
        serialDescriptor.addElement("name_en", false);
        serialDescriptor.addElement("change_flg", false);
        serialDescriptor.addElement("invalid_flg", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Listed by element index: long at 0, strings at 1 and 2, ints at 3 and 4.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, intSerializer, intSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder d) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = d.beginStructure(desc);
        // Strings default to null and numbers to 0 when their elements are absent; the mask tells
        // which were read.
        String nameInJapanese = null;
        String nameInEnglish = null;
        int changeFlag = 0;
        int invalidFlag = 0;
        long symptomId = 0L;
        boolean reading = true;

        // bit mask of the elements that were present in the input
        int seen = 0;
        while(reading) {
            int index = input.decodeElementIndex(desc);
            // -1 ends the loop and any index outside 0 to 4 throws UnknownFieldException.
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    symptomId = input.decodeLongElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    nameInJapanese = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    nameInEnglish = input.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    changeFlag = input.decodeIntElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    invalidFlag = input.decodeIntElement(desc, 4);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // Arguments run seen, changeFlag, invalidFlag, symptomId, then the two names. Example:
        // every element present gives seen = 1+2+4+8+16 = 31.
        return new SymptomResponse(seen, changeFlag, invalidFlag, symptomId, nameInJapanese, nameInEnglish);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SymptomResponse value = (SymptomResponse) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Writes the elements in index order 0 to 4, matching the descriptor.
        output.encodeLongElement(desc, 0, value.symptomId);
        output.encodeStringElement(desc, 1, value.nameInJapanese);
        output.encodeStringElement(desc, 2, value.nameInEnglish);
        // The two int flags are passed to f with the index first and the descriptor last.
        output.f(3, value.changeFlag, desc);
        output.f(4, value.invalidFlag, desc);
        output.endStructure(desc);
    }
}
