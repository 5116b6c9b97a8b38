/*
 * Converts Dialysis to and from a three-element structure: clinicname string, date long and an
 * items list. The list's serializer comes from Dialysis.childSerializers, an array of Lazy
 * holders, and only slot 2 is read, in childSerializers, deserialize and serialize alike, so all
 * three resolve the same list serializer. deserialize builds a presence mask and passes it to the
 * Dialysis constructor, which decides on missing elements.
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
import co.StringSerializer;
import app.json.UnknownFieldException;
import java.util.List;
import mm.Lazy;
import yn.KSerializer;

public final class DialysisSerializer implements GeneratedSerializer {
    public static final DialysisSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DialysisSerializer instance = new DialysisSerializer();
        INSTANCE = instance;
        // Three elements, none optional; the count must match the addElement calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.Dialysis", instance, 3);
        serialDescriptor.addElement("clinicname", false);
        serialDescriptor.addElement("date", false);
        serialDescriptor.addElement("items", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = Dialysis.childSerializers;
        // Slots 0 and 1 use the built-in String and Long serializers directly; getValue on slot 2
        // resolves the list serializer held by Dialysis.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer)serializers[2].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder d) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = d.beginStructure(desc);
        Lazy[] serializers = Dialysis.childSerializers;
        List items = null;
        String clinicName = null;
        long date = 0L;
        boolean reading = true;

        // bit mask of the elements that were present in the input
        int seen = 0;
        while(reading) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    clinicName = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    date = input.decodeLongElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current items value is passed in as the previous value, so a repeated
                    // items element sees the list decoded before it.
                    items = (List) input.decodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), items);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // Example: clinicname and date present with items absent gives seen = 1 | 2 = 3, and items
        // stays null.
        return new Dialysis(seen, clinicName, date, items);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Dialysis value = (Dialysis) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] serializers = Dialysis.childSerializers;
        // Elements are written in index order 0, 1, 2, using the same list serializer that reading
        // uses.
        output.encodeStringElement(desc, 0, value.clinicName);
        output.encodeLongElement(desc, 1, value.date);
        output.encodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), value.items);
        output.endStructure(desc);
    }
}
