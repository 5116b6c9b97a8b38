/*
 * kotlinx.serialization serializer for ImageEdit, kept as one static instance whose descriptor
 * lists four required elements at indices 0 to 3. deserialize reads elements in whatever order the
 * decoder reports them and records each seen index as a bit. It leaves the presence check to
 * ImageEdit's mask constructor. serialize writes all four elements in index order.
 * childSerializers must list the element serializers in the same order as the descriptor indices.
 */
package app.picture;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ImageEditSerializer implements GeneratedSerializer {
    public static final ImageEditSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        ImageEditSerializer imageEditSerializer = new ImageEditSerializer();
        instance = imageEditSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.image.ImageGraph.ImageEdit", imageEditSerializer, 4);
        // The false flag marks each element as not optional, matching the mask check that
        // ImageEdit's constructor makes for all four.
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("pictureId", false);
        pluginGeneratedSerialDescriptor.addElement("imageOrder", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Locals start at null or 0, so fields the input lacks still hold a value until the mask
        // check rejects them.
        Long userId = null;
        String userName = null;
        String imageOrder = null;
        long pictureId = 0;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; other indices map to elements
            // as the descriptor declares them.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // A repeated key is decoded again and the later value replaces this one, while its
                // bit simply stays set.
                userId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, userId);
                seenMask |= 1;
            } else if (index == 1) {
                userName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userName);
                seenMask |= 2;
            } else if (index == 2) {
                pictureId = composite.decodeLongElement(serialDescriptor, 2);
                seenMask |= 4;
            } else {
                if (index != 3) {
                    // Any index past 3 is unknown to this descriptor and aborts decoding.
                    throw new UnknownFieldException(index);
                }
                imageOrder = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, imageOrder);
                seenMask |= 8;
            }
        }
        // endStructure closes the object on the decoder before ImageEdit's constructor gets a
        // chance to reject the mask.
        composite.endStructure(serialDescriptor);
        return new ImageEdit(seenMask, userId, userName, pictureId, imageOrder);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Order matches the element indices: nullable Long, nullable String, plain Long, nullable
        // String.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), longSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ImageEdit imageEdit = (ImageEdit) obj;
        Intrinsics.checkNotNullParameter(imageEdit, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, imageEdit.userId);
        composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, imageEdit.userName);
        // pictureId is a primitive long, so it is written with encodeLongElement rather than as a
        // nullable element.
        composite.encodeLongElement(serialDescriptor, 2, imageEdit.pictureId);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, imageEdit.imageOrder);
        composite.endStructure(serialDescriptor);
    }
}
