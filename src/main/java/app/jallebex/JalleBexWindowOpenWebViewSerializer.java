/*
 * Encodes and decodes JalleBexWindowOpenWebView as a six-element structure through the codec
 * encoder and decoder interfaces. A static block creates the single INSTANCE and then the
 * descriptor, which names url, userName, title, isMe, userId and isSlideScreen. Decoding accepts
 * elements in any order and records which ones arrived in a bit mask. The class's decoding
 * constructor then rejects the result unless all six arrived.
 */
package app.jallebex;

import app.chat.BuiltinSerializersKt;

import app.json.UnknownFieldException;

import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;

import descriptors.SerialDescriptor;

import intrinsics.Intrinsics;

import internal.BooleanSerializer;
import internal.GeneratedSerializer;
import internal.LongSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;

import serialization.KSerializer;

/**
 * Serializer for JalleBexWindowOpenWebView. Element indices 0 to 5 must match in the
 * descriptor, childSerializers, serialize and deserialize.
 */
public final class JalleBexWindowOpenWebViewSerializer implements GeneratedSerializer {
    public static final JalleBexWindowOpenWebViewSerializer INSTANCE;
    /**
     * Shared by every call; it is built once in the static block.
     */
    private static final SerialDescriptor descriptor;

    public JalleBexWindowOpenWebViewSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * userName, title and userId use nullable wrappers of their base serializers, while url and
     * the two booleans use the plain serializers.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer userNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer titleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer userIdSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{
            stringSerializer,
            userNameSerializer,
            titleSerializer,
            booleanSerializer,
            userIdSerializer,
            booleanSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // This cast throws ClassCastException if it is passed anything other than
        // JalleBexWindowOpenWebView.
        JalleBexWindowOpenWebView webView = (JalleBexWindowOpenWebView) value;
        // A null value gets through the cast above and reaches this check.
        Intrinsics.checkNotNullParameter(webView, "value");
        SerialDescriptor descriptor1 = descriptor;
        // Elements are written between beginStructure and endStructure in index order. url uses
        // the plain string element, and the three nullable fields go through
        // encodeNullableSerializableElement with their base serializers.
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor1);
        compositeEncoder.encodeStringElement(descriptor1, 0, webView.url);
        compositeEncoder.encodeNullableSerializableElement(descriptor1, 1, StringSerializer.INSTANCE, webView.userName);
        compositeEncoder.encodeNullableSerializableElement(descriptor1, 2, StringSerializer.INSTANCE, webView.title);
        compositeEncoder.encodeBooleanElement(descriptor1, 3, webView.isMe);
        compositeEncoder.encodeNullableSerializableElement(descriptor1, 4, LongSerializer.INSTANCE, webView.userId);
        compositeEncoder.encodeBooleanElement(descriptor1, 5, webView.isSlideScreen);
        compositeEncoder.endStructure(descriptor1);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor1 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor1);
        boolean reading = true;
        boolean isSlideScreen = false;
        String title = null;
        String url = null;
        String userName = null;
        boolean isMe = false;
        // Bit n is set when element n is decoded, so 63 means all six arrived.
        int mask = 0;
        Long userId = null;
        while (reading) {
            // Indices are accepted in any order and -1 ends the loop; an index seen twice
            // overwrites the earlier value.
            int index = compositeDecoder.decodeElementIndex(descriptor1);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    url = compositeDecoder.decodeStringElement(descriptor1, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The value decoded so far is passed in as the previous value.
                    userName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor1, 1, StringSerializer.INSTANCE, userName);
                    mask |= 2;
                    break;
                case 2:
                    title = (String) compositeDecoder.decodeNullableSerializableElement(descriptor1, 2, StringSerializer.INSTANCE, title);
                    mask |= 4;
                    break;
                case 3:
                    isMe = compositeDecoder.decodeBooleanElement(descriptor1, 3);
                    mask |= 8;
                    break;
                case 4:
                    userId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor1, 4, LongSerializer.INSTANCE, userId);
                    mask |= 16;
                    break;
                case 5:
                    isSlideScreen = compositeDecoder.decodeBooleanElement(descriptor1, 5);
                    mask |= 32;
                    break;
                default:
                    // Any index outside -1 to 5 stops decoding with UnknownFieldException carrying
                    // that index.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor1);
        // Missing elements surface here. For example, input without isSlideScreen leaves mask 31,
        // and the constructor rejects it because 31 & 63 is not 63.
        return new JalleBexWindowOpenWebView(mask, url, userName, title, isMe, userId, isSlideScreen);
    }

    static {
        // The same object becomes INSTANCE and is passed to the descriptor, which is declared with
        // six elements.
        JalleBexWindowOpenWebViewSerializer serializer = new JalleBexWindowOpenWebViewSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.elrivex.mysos.feature.my_karte.medical_payment.JalleBexGraph.JalleBexWindowOpenWebView", serializer, 6);
        // false marks each element as not optional, which matches the constructor's demand for all
        // six.
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("isMe", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("isSlideScreen", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
