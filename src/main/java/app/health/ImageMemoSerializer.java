/*
 * Converts ImageMemo values to and from a structure of two optional elements, a nullable long id
 * at index 0 and a nullable string comment at index 1. One shared instance and one descriptor are
 * built together in the static initializer, and every call reuses that descriptor. Serializing
 * writes the elements in index order inside a begin/end structure pair. Deserializing loops over
 * the element indices the decoder reports, keeps the last value read for each element, records
 * which ones appeared in a bitmask, and hands the mask with both values to the ImageMemo
 * constructor.
 */
package app.health;

import app.chat.BuiltinSerializersKt;
import app.json.UnknownFieldException;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import descriptors.SerialDescriptor;
import internal.GeneratedSerializer;
import internal.LongSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import jvm.Intrinsics;
import serialization.KSerializer;

public final class ImageMemoSerializer implements GeneratedSerializer {

    public static final ImageMemoSerializer instance;

    private static final SerialDescriptor descriptor;

    static {
        ImageMemoSerializer serializer = new ImageMemoSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.model.ImageMemo", serializer, 2);
        // The true flag marks each element as optional, so input may leave it out and deserialize
        // then keeps the local value at null.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("comment", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ImageMemo self = (ImageMemo) obj;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // A null id is left out unless the format asks for default values to be written; a
        // non-null id is always written.
        if (output.shouldEncodeElementDefault(desc, 0) || self.id != null) {
            output.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, self.id);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || self.comment != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.comment);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's element indices: nullable long first, then
        // nullable string.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Long id = null;
        String comment = null;
        boolean reading = true;
        // Bit 1 is set when id is read and bit 2 when comment is read, so input holding only a
        // comment gives a mask of 2.
        int seenMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // The decoder returns -1 once the structure has no more elements, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed in as the previous value, so if the key repeats,
                // the element is decoded again.
                id = (Long) input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, id);
                seenMask |= 1;
            } else if (index == 1) {
                comment = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, comment);
                seenMask |= 2;
            } else {
                // Any index other than 0 or 1 stops decoding with an exception rather than
                // skipping the field.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new ImageMemo(seenMask, id, comment);
    }
}
