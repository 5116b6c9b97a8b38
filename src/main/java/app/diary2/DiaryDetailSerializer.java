/*
 * Converts DiaryDetail to and from a four-element structure with userId, userName, diaryId and
 * familyType at indexes 0 to 3. The descriptor is built once in the static block and every encode
 * and decode call uses it, so the indexes in deserialize, serialize and childSerializers must
 * follow the addElement order. The static block runs after INSTANCE is assigned, so the descriptor
 * receives the non-null instance.
 */
package app.diary2;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.chat.q6_2;
import kotlin.jvm.internal.Intrinsics;
import co.GeneratedSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class DiaryDetailSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final DiaryDetailSerializer INSTANCE = new DiaryDetailSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableLong = q6_2.b(longSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indexes; indexes 0 and 1 are wrapped by q6_2.b, which
        // lines up with the nullable element calls used for userId and userName.
        return new KSerializer[]{nullableLong, q6_2.b(stringSerializer), longSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.diary.DiaryGraph.DiaryDetail", INSTANCE, 4);
        // false marks each element as not optional, so all four are declared required.
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("diaryId", false);
        pluginGeneratedSerialDescriptor.addElement("familyType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(getDescriptor());
        Long userId = null;
        String userName = null;
        // diaryId is a primitive long, so it stays 0 if the input never supplies index 2.
        long diaryId = 0;
        String familyType = null;
        // Each decoded index sets its own bit (1, 2, 4, 8); for example, input with only userId
        // and diaryId gives 5, and the mask is handed to the DiaryDetail constructor.
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            int index = composite.decodeElementIndex(getDescriptor());
            // -1 ends the loop; indexes may arrive in any order, and a repeated index overwrites
            // the earlier value.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                userId = (Long) composite.decodeNullableSerializableElement(getDescriptor(), 0, LongSerializer.INSTANCE, userId);
                seen |= 1;
            } else if (index == 1) {
                userName = (String) composite.decodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, userName);
                seen |= 2;
            } else if (index == 2) {
                diaryId = composite.decodeLongElement(getDescriptor(), 2);
                seen |= 4;
            } else {
                if (index != 3) {
                    // Any index other than 0 to 3 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
                }
                familyType = composite.decodeStringElement(getDescriptor(), 3);
                seen |= 8;
            }
        }
        composite.endStructure(getDescriptor());
        return new DiaryDetail(seen, userId, userName, diaryId, familyType);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        DiaryDetail value = (DiaryDetail) o;
        // A null value throws here before anything is written.
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder composite = encoder.beginStructure(getDescriptor());
        // All four elements are written on every call in index order, and userId and userName may
        // be null.
        composite.encodeNullableSerializableElement(getDescriptor(), 0, LongSerializer.INSTANCE, value.userId);
        composite.encodeNullableSerializableElement(getDescriptor(), 1, StringSerializer.INSTANCE, value.userName);
        composite.encodeLongElement(getDescriptor(), 2, value.diaryId);
        composite.encodeStringElement(getDescriptor(), 3, value.familyType);
        composite.endStructure(getDescriptor());
    }
}
