/*
 * Converts DiaryRegister values to and from a structured encoding with two nullable elements:
 * userId as a Long at index 0 and userName as a String at index 1. One shared instance is used,
 * and it holds no per-call state. The static block builds the descriptor once. serialize writes
 * both elements in index order, while deserialize accepts them in whatever order the decoder
 * reports and records the ones that arrived in a bit mask passed to the DiaryRegister constructor.
 */
package app.diary2;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.chat.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import co.GeneratedSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class DiaryRegisterSerializer implements GeneratedSerializer {
    public static final DiaryRegisterSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DiaryRegisterSerializer diaryRegisterSerializer = new DiaryRegisterSerializer();
        INSTANCE = diaryRegisterSerializer;
        // The descriptor's serial name is the qualified name string given here, not this class's
        // name. It declares exactly two elements, in the index order that both codec methods use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.diary.DiaryGraph.DiaryRegister", diaryRegisterSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Bit 1 of i records that userId was read and bit 2 that userName was; e.g. input carrying
        // only userName ends with i = 2.
        int i = 0;
        boolean z = true;
        Long l = null;
        String str = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // A value of -1 ends the loop. Any index other than -1, 0 or 1 throws
            // UnknownFieldException.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The previous l is passed in, so a repeated element is decoded with the earlier
                // value available; its mask bit simply stays set.
                l = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, l);
                i |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new DiaryRegister(i, l, str);
    }

    @Override // co.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Both element serializers are wrapped as nullable, matching the nullable encode and
        // decode calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // yn.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DiaryRegister diaryRegister = (DiaryRegister) obj;
        Intrinsics.checkNotNullParameter(diaryRegister, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Both elements are written on every call, nulls included, in the descriptor's index
        // order.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, diaryRegister.userId);
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, diaryRegister.userName);
        beginStructure.endStructure(descriptor2);
    }
}
