/*
 * Encodes and decodes SearchBraraDor with kotlinx.serialization, using one descriptor built in the
 * static initializer. deserialize reads element indexes until -1 and records in a bit mask whether
 * userName appeared. The missing-field check is left to the SearchBraraDor constructor. serialize
 * always writes element 0, whether it is null or not.
 */
package app.brarador;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * kotlinx.serialization serializer for SearchBraraDor, a structure with a single nullable
 * element, "userName".
 */
public final class SearchBraraDorSerializer implements GeneratedSerializer {
    public static final SearchBraraDorSerializer INSTANCE;
    /**
     * Assigned after INSTANCE in the static block, because the descriptor's constructor takes the
     * serializer.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String userName = null;
        int readMore = 1;
        int seenMask = 0;
        while (readMore != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                readMore = 0;
            } else {
                // Only element 0 exists, so any other index except -1 throws
                // UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The previous value is passed in, so a repeated element replaces the earlier one.
                // seenMask becomes 1 even when the decoded value is null.
                userName = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, userName);
                seenMask = 1;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new SearchBraraDor(seenMask, userName);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable makes null a legal userName, which matches the nullable encode and decode
        // calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SearchBraraDor self = (SearchBraraDor) value;
        Intrinsics.checkNotNullParameter(self, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.userName);
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        SearchBraraDorSerializer serializer = new SearchBraraDorSerializer();
        INSTANCE = serializer;
        // The trailing 1 is the element count and must match the single addElement below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.primary_doctor.BraraDorGraph.SearchBraraDor", serializer, 1);
        // false marks userName as not optional, so input without it reaches the constructor's
        // missing-field exception.
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
