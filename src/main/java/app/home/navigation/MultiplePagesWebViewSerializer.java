/*
 * Reads and writes MultiplePagesWebView as two required elements, url at index 0 and userId at
 * index 1. The static initializer creates the single instance and the descriptor every method
 * indexes against. Decoding takes the elements in any order, sets bit 1 for url and bit 2 for
 * userId, and the MultiplePagesWebView constructor rejects a mask whose low two bits are not both
 * set.
 */
package app.home.navigation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MultiplePagesWebViewSerializer implements GeneratedSerializer {
    public static final MultiplePagesWebViewSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MultiplePagesWebViewSerializer serializer = new MultiplePagesWebViewSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.home.navigation.HomeGraph.MultiplePagesWebView", serializer, 2);
        // Both elements are declared non-optional, so a decode must supply both.
        pluginDescriptor.addElement("url", false);
        pluginDescriptor.addElement("userId", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        String url = null;
        long userId = 0L;
        // Bit i is set once element i has been read
        int seenFlags = 0;
        boolean loop = true;

        while (loop) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 signals the end of the structure and stops the loop.
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                url = composite.decodeStringElement(descriptor, 0);
                seenFlags |= 1;
            } else {
                // Only indexes 0 and 1 exist; any other throws UnknownFieldException.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                userId = composite.decodeLongElement(descriptor, 1);
                seenFlags |= 2;
            }
        }

        composite.endStructure(descriptor);
        // Argument order is userId, url, then the mask, following the constructor rather than the
        // element indexes.
        return new MultiplePagesWebView(userId, url, seenFlags);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                LongSerializer.INSTANCE
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MultiplePagesWebView webView = (MultiplePagesWebView) value;
        Intrinsics.checkNotNullParameter(webView, "value");

        CompositeEncoder composite = encoder.beginStructure(descriptor);

        // Both elements are written on every call, in descriptor order.
        composite.encodeStringElement(descriptor, 0, webView.url);
        composite.encodeLongElement(descriptor, 1, webView.userId);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
