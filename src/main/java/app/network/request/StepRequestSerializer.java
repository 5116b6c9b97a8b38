/*
 * Reads and writes StepRequest through the serialization codec, using one shared instance and a
 * descriptor of three keys: date, step and an optional calorie. childSerializers, deserialize and
 * serialize all follow the index order fixed in the static block. Decoding collects the values
 * plus a presence mask for the StepRequest constructor. Encoding leaves calorie out when it is
 * null, unless defaults are requested.
 */
package app.network.request;

import app.chat.BuiltinSerializersKt;
import app.json.UnknownFieldException;
import app.runtime.Intrinsics;
import app.serialize.KSerializer;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.serialize.descriptors.SerialDescriptor;
import app.serialize.internal.GeneratedSerializer;
import app.serialize.internal.IntSerializer;
import app.serialize.internal.PluginGeneratedSerialDescriptor;
import app.serialize.internal.StringSerializer;

public final class StepRequestSerializer implements GeneratedSerializer {
    public static final StepRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StepRequestSerializer stepRequestSerializer = new StepRequestSerializer();
        INSTANCE = stepRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.StepRequest", stepRequestSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("step", false);
        // calorie alone is optional, and its child serializer is a nullable int, so it can be
        // absent or explicitly null.
        pluginGeneratedSerialDescriptor.addElement("calorie", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer kSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{StringSerializer.INSTANCE, kSerializer, BuiltinSerializersKt.getNullable(kSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // z drives the loop until -1. i2 gathers the bits 1 (date), 2 (step) and 4 (calorie), and
        // i3 holds step. Example: input with only date and step gives 3.
        boolean z = true;
        int i2 = 0;
        int i3 = 0;
        String str = null;
        Integer num = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i = i2 | 1;
                } else if (decodeElementIndex == 1) {
                    i3 = beginStructure.decodeIntElement(serialDescriptor, 1);
                    i = i2 | 2;
                } else if (decodeElementIndex == 2) {
                    // A repeated calorie key is decoded again, and the later value is kept.
                    num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num);
                    i = i2 | 4;
                } else {
                    // Unknown indexes throw UnknownFieldException instead of being ignored.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                i2 = i;
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The argument order is date, mask, step, calorie. How an absent date or step is handled
        // is up to the constructor.
        return new StepRequest(str, i2, i3, num);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StepRequest value = (StepRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String str = value.date;
        Integer num = value.calorie;
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        beginStructure.encodeIntElement(1, value.step, serialDescriptor);
        // Example: a null calorie with defaults off writes only date and step, while calorie 0 is
        // non-null and is written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || num != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
