/*
 * Encodes and decodes ImageDetail as a four-element structure at indexes 0 to 3: userId, userName,
 * pictureId, familyType. The static block builds one descriptor that every method shares. Decoding
 * records each element it sees in a bitmask. ImageDetail's constructor then checks that mask, so
 * any missing element fails there, not here.
 */
package app.picture;

import app.chat.BuiltinSerializersKt;

import app.serialization.internal.GeneratedSerializer;

import app.serialization.internal.PluginGeneratedSerialDescriptor;

import app.serialization.internal.StringSerializer;

import app.serialization.internal.LongSerializer;

import app.serialization.descriptors.SerialDescriptor;

import app.serialize.codec.CompositeDecoder;

import app.serialize.codec.CompositeEncoder;

import app.serialize.codec.Decoder;

import app.serialize.codec.Encoder;

import app.serialization.KSerializer;

import app.json.UnknownFieldException;

public final class ImageDetailSerializer implements GeneratedSerializer {
    public static final ImageDetailSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ImageDetailSerializer imageDetailSerializer = new ImageDetailSerializer();
        INSTANCE = imageDetailSerializer;
        // The element order added here fixes the indexes used by deserialize, serialize and
        // childSerializers. None of the elements is flagged optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.image.ImageGraph.ImageDetail", imageDetailSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("pictureId", false);
        pluginGeneratedSerialDescriptor.addElement("familyType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(serialDescriptor);
        Long l = null;
        String str = null;
        String str2 = null;
        int i = 0;
        boolean z = true;
        long j = 0;
        // Elements may arrive in any order. The loop decodes whichever index the decoder reports
        // until it reports -1.
        while (z) {
            int q = d.decodeElementIndex(serialDescriptor);
            if (q != -1) {
                if (q != 0) {
                    if (q != 1) {
                        if (q != 2) {
                            if (q != 3) {
                                // Any index outside 0 to 3 aborts decoding.
                                throw new UnknownFieldException(q);
                            }
                            // Each branch sets its own bit (8, 4, 2, 1), so the final mask is 15
                            // only if every element appeared.
                            str2 = d.decodeStringElement(serialDescriptor, 3);
                            i |= 8;
                        } else {
                            j = d.decodeLongElement(serialDescriptor, 2);
                            i |= 4;
                        }
                    } else {
                        // The two nullable elements pass the previously decoded value back to the
                        // decoder, so a repeated index starts from the earlier value.
                        str = (String) d.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                        i |= 2;
                    }
                } else {
                    l = (Long) d.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, l);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        d.endStructure(serialDescriptor);
        // Defaults such as j = 0 are used only when the mask check in the constructor throws, so
        // they never reach a valid object.
        return new ImageDetail(i, l, str, j, str2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Order must match the descriptor indexes. Slots 0 and 1 are wrapped as nullable, and
        // slots 2 and 3 are not.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), longSerializer, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ImageDetail imageDetail = (ImageDetail) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder d = encoder.beginStructure(serialDescriptor);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Writes all four elements every time, including null userId or userName, in the same
        // index order that deserialize expects.
        d.encodeNullableSerializableElement(serialDescriptor, 0, longSerializer, imageDetail.userId);
        d.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, imageDetail.userName);
        d.encodeLongElement(serialDescriptor, 2, imageDetail.pictureId);
        d.encodeStringElement(serialDescriptor, 3, imageDetail.familyType);
        d.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
