/*
 * Encodes and decodes AlarmEdit as a structure with one required int element, alarmId, at index 0.
 * Decoding collects the value and a seen bit, then hands both to AlarmEdit's two-int constructor,
 * which raises the missing-field error when the bit is absent.
 */
package alarm;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AlarmEditSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final AlarmEditSerializer INSTANCE = new AlarmEditSerializer();

    static {
        // The serial name is a fixed string, so renaming this class does not change it; the
        // trailing 1 is the element count, matching the single addElement below.
        PluginGeneratedSerialDescriptor gen = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.alarm.AlarmGraph.AlarmEdit", INSTANCE, 1);
        // Passing false marks alarmId as not optional.
        gen.addElement("alarmId", false);
        descriptor = gen;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean running = true;
        int seen = 0;
        int alarmId = 0;

        while (running) {
            // Reads indices until the decoder reports -1, the end of the structure. For input
            // {"alarmId":7}, the loop sees index 0, stores 7 and sets seen to 1, then gets -1 and
            // stops.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 is rejected, since the descriptor declares only one
                    // element.
                    throw new UnknownFieldException(index);
                }
                alarmId = compositeDecoder.decodeIntElement(descriptor, 0);
                seen = 1;
            } else {
                running = false;
            }
        }

        compositeDecoder.endStructure(descriptor);
        return new AlarmEdit(seen, alarmId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AlarmEdit self = (AlarmEdit) value;
        Intrinsics.checkNotNullParameter(self, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeIntElement(descriptor, 0, self.alarmId);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
