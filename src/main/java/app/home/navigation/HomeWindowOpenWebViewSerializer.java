/*
 * Reads and writes HomeWindowOpenWebView as a four-element structure with url, title,
 * isSlideScreen and userId at indexes 0 to 3. The static initializer creates the single instance
 * and the descriptor that deserialize, serialize and childSerializers all index against, so the
 * element order declared there must match each method. Decoding accepts elements in any order,
 * records which arrived in a bit mask, and leaves the check for required elements to the
 * HomeWindowOpenWebView constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HomeWindowOpenWebViewSerializer implements GeneratedSerializer {
    public static final HomeWindowOpenWebViewSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeWindowOpenWebViewSerializer serializer = new HomeWindowOpenWebViewSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.home.navigation.HomeGraph.HomeWindowOpenWebView", serializer, 4);
        // The second argument of addElement marks an element optional; only title is, so only
        // title may be absent on decode, where it then defaults to null.
        pluginDescriptor.addElement("url", false);
        pluginDescriptor.addElement("title", true);
        pluginDescriptor.addElement("isSlideScreen", false);
        pluginDescriptor.addElement("userId", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HomeWindowOpenWebViewSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit i is set once element i has been read
        int flags = 0;
        // These initial values are placeholders: an element never read keeps them, and the
        // constructor's mask check rejects any missing required element.
        long userId = 0L;
        boolean isSlideScreen = false;
        String url = null;
        String title = null;

        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                url = composite.decodeStringElement(descriptor, 0);
                flags |= 1;
            } else if (index == 1) {
                // The current title is passed as the previous value, and a decoded null is
                // accepted.
                title = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                flags |= 2;
            } else if (index == 2) {
                isSlideScreen = composite.decodeBooleanElement(descriptor, 2);
                flags |= 4;
            } else {
                // Any index past 3 is not in the descriptor and throws UnknownFieldException.
                if (index != 3) throw new UnknownFieldException(index);
                userId = composite.decodeLongElement(descriptor, 3);
                flags |= 8;
            }
        }

        // Reached only after the loop ends normally; an exception while reading an element skips
        // endStructure.
        composite.endStructure(descriptor);
        // Example: input with only url and userId gives flags 1|8 = 9, so the constructor throws
        // for the missing isSlideScreen.
        return new HomeWindowOpenWebView(flags, url, title, isSlideScreen, userId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order mirrors the descriptor indexes; the title serializer is wrapped as nullable
        // because title may be null.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BooleanSerializer.INSTANCE,
                LongSerializer.INSTANCE
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HomeWindowOpenWebView window = (HomeWindowOpenWebView) value;
        // The cast runs first, so a value of another type throws ClassCastException, while null
        // passes the cast and fails this check.
        Intrinsics.checkNotNullParameter(window, "value");

        SerialDescriptor descriptor = HomeWindowOpenWebViewSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);

        String url = window.url;
        String title = window.title;
        boolean isSlide = window.isSlideScreen;
        long uid = window.userId;

        // The three required elements are always written in index order; only title can be
        // skipped.
        composite.encodeStringElement(descriptor, 0, url);
        // The optional title is written only when it differs from its default or defaults are encoded
        if (composite.shouldEncodeElementDefault(descriptor, 1) || title != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
        }
        composite.encodeBooleanElement(descriptor, 2, isSlide);
        composite.encodeLongElement(descriptor, 3, uid);

        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
