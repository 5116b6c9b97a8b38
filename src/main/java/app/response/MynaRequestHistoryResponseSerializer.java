/*
 * Converts MynaRequestHistoryResponse to and from a three-element structure: id (long), type (int)
 * and request_date (long). deserialize collects the values and a presence mask, then calls the
 * constructor with an argument order that puts the two longs first and the mask third; serialize
 * writes the elements back in index order.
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
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class MynaRequestHistoryResponseSerializer implements GeneratedSerializer {
    public static final MynaRequestHistoryResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MynaRequestHistoryResponseSerializer instance = new MynaRequestHistoryResponseSerializer();
        INSTANCE = instance;
        // Three elements, count 3, all added as non-optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.MynaRequestHistoryResponse", instance, 3);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("request_date", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Index order is long, int, long; the same LongSerializer serves elements 0 and 2.
        return new KSerializer[]{longSerializer, IntSerializer.INSTANCE, longSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder d) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = d.beginStructure(desc);
        int type = 0;
        long id = 0L;
        long requestDate = 0L;
        boolean reading = true;

        // bit mask of the elements that were present in the input
        int seen = 0;
        // Each step asks for the next index; -1 ends reading and any index above 2 throws
        // UnknownFieldException.
        while(reading) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id  = input.decodeLongElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    type = input.decodeIntElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    requestDate = input.decodeLongElement(desc, 2);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // Arguments are id, requestDate, seen, type. Example: id and type present with
        // request_date absent gives seen 1 | 2 = 3 and requestDate 0.
        return new MynaRequestHistoryResponse(id, requestDate, seen, type);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MynaRequestHistoryResponse value = (MynaRequestHistoryResponse) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeLongElement(desc, 0, value.id);
        // type is passed to f with the index first and the descriptor last, unlike the long calls.
        output.f(1, value.type, desc);
        output.encodeLongElement(desc, 2, value.requestDate);
        output.endStructure(desc);
    }
}
