/*
 * Converts the Goal record, made of seven optional integer elements, to and from an encoded
 * structure. Decoding reads elements in whatever order the decoder reports them and keeps the
 * latest value of each. It sets one bit per element read, and Goal's constructor then receives
 * that mask with the seven values. Encoding leaves out any null element unless the encoder asks
 * for defaults to be written, so a Goal with only bpHigh set produces just one element.
 */
package app.response;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import kotlin.jvm.internal.Intrinsics;
import co.GeneratedSerializer;
import co.IntSerializer;
import co.PluginGeneratedSerialDescriptor;
import yn.KSerializer;

public final class GetHealthDataGoalGoalSerializer implements GeneratedSerializer {
    public static final GetHealthDataGoalGoalSerializer INSTANCE = new GetHealthDataGoalGoalSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetHealthDataGoalResponse.Goal", INSTANCE, 7);
        // The true flag marks every element as optional, so input may omit any of them and that
        // element's bit then stays clear.
        pluginGeneratedSerialDescriptor.addElement("bp_high", true);
        pluginGeneratedSerialDescriptor.addElement("bp_low", true);
        pluginGeneratedSerialDescriptor.addElement("bp_manual_flg", true);
        pluginGeneratedSerialDescriptor.addElement("wt", true);
        pluginGeneratedSerialDescriptor.addElement("wt_manual_flg", true);
        pluginGeneratedSerialDescriptor.addElement("glu", true);
        pluginGeneratedSerialDescriptor.addElement("glu_manual_flg", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Seven entries in descriptor order, each built by the same helper around IntSerializer,
        // which matches the nullable decode calls below.
        return new KSerializer[]{cg.q6_2.b(intSerializer), cg.q6_2.b(intSerializer), cg.q6_2.b(intSerializer), cg.q6_2.b(intSerializer), cg.q6_2.b(intSerializer), cg.q6_2.b(intSerializer), cg.q6_2.b(intSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Stays true until the decoder returns -1.
        boolean z = true;
        // bitmask of the elements read
        int i = 0;
        // Each local stays null when its element is absent, and null is also a value the input can
        // carry.
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        Integer num5 = null;
        Integer num6 = null;
        Integer num7 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // Element N sets bit 1 << N. For example, reading bp_low and wt gives i = 2 | 8 = 10.
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Passing num as the previous value means a repeated element is decoded with
                    // the value already held.
                    num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                    i |= 1;
                    break;
                case 1:
                    num2 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, num2);
                    i |= 2;
                    break;
                case 2:
                    num3 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, num3);
                    i |= 4;
                    break;
                case 3:
                    num4 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, num4);
                    i |= 8;
                    break;
                case 4:
                    num5 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, num5);
                    i |= 16;
                    break;
                case 5:
                    num6 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, num6);
                    i |= 32;
                    break;
                case 6:
                    num7 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, num7);
                    i |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 aborts decoding, and the exception carries that
                    // index.
                    throw new fo.j_2(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Arguments follow descriptor order, bp_high first and glu_manual_flg last, with the mask
        // showing which elements the input held.
        return new Goal(i, num, num2, num3, num4, num5, num6, num7);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Goal goal = (Goal) obj;
        Intrinsics.checkNotNullParameter(goal, "value");
        // Fields are read into locals in reverse order. As a result num7 is bpHigh for element 0
        // and num is gluManualFlg for element 6.
        Integer num = goal.gluManualFlg;
        Integer num2 = goal.glucose;
        Integer num3 = goal.wtManualFlg;
        Integer num4 = goal.weight;
        Integer num5 = goal.bpManualFlg;
        Integer num6 = goal.bpLow;
        Integer num7 = goal.bpHigh;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // An element is written if the encoder wants defaults or the value is non-null. For
        // example, bpHigh 120 with every other field null writes only element 0 unless defaults
        // are requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || num7 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num7);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || num6 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, num6);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || num5 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, num5);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || num4 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, num4);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || num3 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, num3);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || num2 != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, num2);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || num != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, num);
        }
        beginStructure.endStructure(descriptor2);
    }
}
