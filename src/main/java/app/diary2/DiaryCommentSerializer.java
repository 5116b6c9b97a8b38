/*
 * Converts a DiaryComment to and from a structure of two elements: a nullable string userName at
 * index 0 and a long diaryId at index 1. The single shared instance builds its descriptor once in
 * the static block. serialize, deserialize and childSerializers all rely on these same indexes, so
 * the element order must not change in one place only.
 */
package app.diary2;

import app.chat.BuiltinSerializersKt;
import app.json.UnknownFieldException;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import descriptors.SerialDescriptor;
import serialization.KSerializer;
import serializers.GeneratedSerializer;
import serializers.LongSerializer;
import serializers.PluginGeneratedSerialDescriptor;
import serializers.StringSerializer;

public final class DiaryCommentSerializer implements GeneratedSerializer {
    public static final DiaryCommentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DiaryCommentSerializer serializer = new DiaryCommentSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.diary.DiaryGraph.DiaryComment", serializer, 2);
        descriptorBuilder.addElement("userName", false);
        descriptorBuilder.addElement("diaryId", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        int i = 0;
        long j = 0;
        String str = null;
        while (z) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (index == 1) {
                j = composite.decodeLongElement(serialDescriptor, 1);
                i |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        return new DiaryComment(j, str, i);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.nullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DiaryComment diaryComment = (DiaryComment) obj;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeSerializableElement(serialDescriptor, 0, BuiltinSerializersKt.nullable(StringSerializer.INSTANCE), diaryComment.userName);
        composite.encodeLongElement(serialDescriptor, 1, diaryComment.diaryId);
        composite.endStructure(serialDescriptor);
    }
}
