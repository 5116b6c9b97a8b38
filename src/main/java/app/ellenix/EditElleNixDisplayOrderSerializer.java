/*
 * Converts EditElleNixDisplayOrder to and from a kotlinx.serialization structure with two optional
 * elements: index 0 is userId and index 1 is userName. deserialize reads the elements in any
 * order, records which ones arrived in a bit mask and passes that mask to the class's mask
 * constructor. serialize writes each element only when it is non-null or the encoder asks for
 * defaults. Both directions share one static descriptor.
 */
package app.ellenix;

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

public final class EditElleNixDisplayOrderSerializer implements GeneratedSerializer {
    public static final EditElleNixDisplayOrderSerializer INSTANCE = new EditElleNixDisplayOrderSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Static initializers run in text order, so INSTANCE above is already set when it is
        // passed here; moving this block above that field would pass null. Both elements are added
        // as optional, so input that lacks either key still decodes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.vital_input.ElleNixSettingsGraph.EditElleNixDisplayOrder", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("userId", true);
        pluginGeneratedSerialDescriptor.addElement("userName", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        StringSerializer stringSerializer;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Long userId = null;
        boolean reading = true;
        int seenMask = 0;
        String userName = null;
        while (reading) {
            // An index of -1 ends the loop, 0 and 1 map to the two fields, and any other index
            // throws UnknownFieldException. A repeated key replaces the earlier value, because the
            // returned value is assigned over the previous one.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    userId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, userId);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    stringSerializer = StringSerializer.INSTANCE;
                    userName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, userName);
                    seenMask |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input holding only userName leaves seenMask at 2, so the constructor sets
        // userId to null.
        return new EditElleNixDisplayOrder(seenMask, userId, userName);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: a nullable Long for 0 and a nullable String
        // for 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KSerializer serializer;
        EditElleNixDisplayOrder editElleNixDisplayOrder = (EditElleNixDisplayOrder) obj;
        Intrinsics.checkNotNullParameter(editElleNixDisplayOrder, "value");
        String str = editElleNixDisplayOrder.userName;
        Long userId = editElleNixDisplayOrder.userId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null field is skipped unless shouldEncodeElementDefault returns true for its index. A
        // value with both fields null can therefore encode as an empty structure.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || userId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, userId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || str != null) {
            serializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, serializer, str);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
