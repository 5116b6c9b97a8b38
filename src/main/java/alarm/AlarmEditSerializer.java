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

/**
 * Serializer for AlarmEdit with a single int property, alarmId, at index 0.
 */
public final class AlarmEditSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final AlarmEditSerializer INSTANCE = new AlarmEditSerializer();

    static {
        AlarmEditSerializer serializer = INSTANCE;
        // The serial name is part of the navigation route, so renaming it breaks routes already
        // saved.
        PluginGeneratedSerialDescriptor gen = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.alarm.AlarmGraph.AlarmEdit", serializer, 1);
        gen.addElement("alarmId", false);
        descriptor = gen;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(desc);
        boolean running = true;
        int seen = 0;
        int value = 0;

        while (running) {
            // -1 ends the structure; any index other than 0 is an unknown field and throws.
            int i = decoder2.decodeElementIndex(desc);
            if (i != -1) {
                if (i != 0) {
                    throw new UnknownFieldException(i);
                }
                value = decoder2.decodeIntElement(desc, 0);
                // Records that alarmId was present so the AlarmEdit constructor can reject input
                // without it.
                seen = 1;
            } else {
                running = false;
            }
        }

        decoder2.endStructure(desc);
        return new AlarmEdit(seen, value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AlarmEdit self = (AlarmEdit) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeIntElement(desc, 0, self.alarmId);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
