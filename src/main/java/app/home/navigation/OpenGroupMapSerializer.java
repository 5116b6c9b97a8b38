/*
 * Reads and writes OpenGroupMap as a single nullable string element, id, at index 0. The static
 * initializer creates the one instance and its descriptor, which deserialize, serialize and
 * childSerializers share. Decoding records in bit 1 whether id arrived, and the OpenGroupMap
 * constructor rejects input without it; encoding always writes id, null included.
 */
package app.home.navigation;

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

public final class OpenGroupMapSerializer implements GeneratedSerializer {
    public static final OpenGroupMapSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OpenGroupMapSerializer serializer = new OpenGroupMapSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.home.navigation.HomeGraph.OpenGroupMap", serializer, 1);
        // Non-optional even though the value may be null: the element must be present, not
        // non-null.
        pluginDescriptor.addElement("id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = OpenGroupMapSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit 1 records that id was read; the constructor requires it.
        int flags = 0;
        String id = null;

        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current id is passed as the previous value; a decoded null is accepted and
                // still counts as present.
                id = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                flags |= 1;
            } else {
                // Any index other than -1 and 0 reaches this branch and throws
                // UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
            }
        }

        composite.endStructure(descriptor);
        return new OpenGroupMap(flags, id);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper matches the nullable id element.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OpenGroupMap map = (OpenGroupMap) value;
        Intrinsics.checkNotNullParameter(map, "value");
        SerialDescriptor descriptor = OpenGroupMapSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Written even when null, unlike the optional title in HomeWindowOpenWebViewSerializer, so
        // a decoder always finds the required element.
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, map.id);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
