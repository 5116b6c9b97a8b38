/*
 * Converts AlarmResponse to and from a structured encoder or decoder using a seven-element
 * descriptor built once in the static block. Element positions tie the parts together: the
 * descriptor's names, childSerializers, the decode switch cases and the encode calls all use the
 * same order, 0 to 6. deserialize gathers the values and a presence mask, then hands both to the
 * AlarmResponse constructor, which decides what counts as missing.
 */
package app.response;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import co.GeneratedSerializer;
import co.IntSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class AlarmResponseSerializer implements GeneratedSerializer {
    /**
     * Shared singleton; the descriptor built below is given this same instance, so INSTANCE is set
     * first.
     */
    public static final AlarmResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AlarmResponseSerializer instance = new AlarmResponseSerializer();
        INSTANCE = instance;
        // The final argument 7 is the element count and must match the seven addElement calls,
        // each added as non-optional (false).
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.AlarmResponse", instance, 7);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("outservicealarm_id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("time", false);
        serialDescriptor.addElement("bt_flg", false);
        serialDescriptor.addElement("onoff_flg", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder d) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = d.beginStructure(desc);
        // Locals start as null or 0 and keep that default when an element never appears; only the
        // mask shows which ones did.
        String name = null;
        String text = null;
        String time = null;
        int btFlag = 0;
        int onOffFlag = 0;
        int alarmId = 0;
        int outServiceAlarmId = 0;
        boolean reading = true;

        // bit mask of the elements that were present in the input
        int seen = 0;
        // Elements are taken in whatever order the decoder reports them; a repeated index
        // overwrites the earlier value and sets the same bit again.
        while(reading) {
            // -1 ends the structure; any index outside 0 to 6 falls to the default case and throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    alarmId = input.decodeIntElement(desc, 0);
                    seen |= 1;
                    break;

                case 1:
                    outServiceAlarmId = input.decodeIntElement(desc, 1);
                    seen |= 2;
                    break;

                case 2:
                    name = input.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;

                case 3:
                    text = input.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;

                case 4:
                    time = input.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;

                case 5:
                    btFlag = input.decodeIntElement(desc, 5);
                    seen |= 32;
                    break;

                case 6:
                    onOffFlag = input.decodeIntElement(desc, 6);
                    seen |= 64;
                    break;

                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // Example: all seven elements give seen = 1+2+4+8+16+32+64 = 127; leaving out text clears
        // the 8 bit, giving 119.
        return new AlarmResponse(seen, alarmId, outServiceAlarmId, name, text, time, btFlag, onOffFlag);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AlarmResponse value = (AlarmResponse) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Elements are written in index order; alarmId, outServiceAlarmId, btFlag and onOffFlag
        // are passed to f with the index first and the descriptor last, unlike the string calls.
        output.f(0, value.alarmId, desc);
        output.f(1, value.outServiceAlarmId, desc);
        output.encodeStringElement(desc, 2, value.name);
        output.encodeStringElement(desc, 3, value.text);
        output.encodeStringElement(desc, 4, value.time);
        output.f(5, value.btFlag, desc);
        output.f(6, value.onOffFlag, desc);
        output.endStructure(desc);
    }
}
