/*
 * Writes and reads MedicineWindowOpenWebView as a six-element structure. A single shared instance
 * holds a descriptor built once in the static block. serialize writes every element in index
 * order, and deserialize accepts elements in whatever order the decoder yields them while
 * recording which arrived. childSerializers gives one serializer per index. Element names, indexes
 * and serializer order must stay aligned across all four.
 */
package app.medicine;

import app.chat.BuiltinSerializersKt;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.json.UnknownFieldException;
import ao.SerialDescriptor;
import co.BooleanSerializer;
import co.GeneratedSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import yn.KSerializer;

public final class MedicineWindowOpenWebViewSerializer implements GeneratedSerializer {
    public static final MedicineWindowOpenWebViewSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MedicineWindowOpenWebViewSerializer serializer = new MedicineWindowOpenWebViewSerializer();
        INSTANCE = serializer;
        // The six addElement calls fix indexes 0 to 5 in the order url, userName, title,
        // isSlideScreen, userId, isMe. Every index below refers to this order.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph.MedicineWindowOpenWebView", serializer, 6);
        pluginDescriptor.addElement("url", false);
        pluginDescriptor.addElement("userName", false);
        pluginDescriptor.addElement("title", false);
        pluginDescriptor.addElement("isSlideScreen", false);
        pluginDescriptor.addElement("userId", false);
        pluginDescriptor.addElement("isMe", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Holds one bit per element seen, bit i for index i. For example, a payload with only url
        // and userId leaves flags = 1 | 16 = 17, and the constructor receives that with the other
        // fields still at the defaults below.
        int flags = 0;
        boolean isSlideScreen = false;
        boolean isMe = false;
        String url = null;
        String userName = null;
        String title = null;
        long userId = 0L;
        int decoding = 1;
        while (decoding != 0) {
            // The decoder returns indexes in any order until −1 ends the structure. A repeated
            // index overwrites the earlier value while its bit stays set.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    url = compositeDecoder.decodeStringElement(descriptor, 0);
                    flags |= 1;
                    continue;
                case 1:
                    // userName and title go through the nullable string serializer with their
                    // prior value passed in, so an explicit null decodes to null.
                    userName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, userName);
                    flags |= 2;
                    continue;
                case 2:
                    title = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
                    flags |= 4;
                    continue;
                case 3:
                    isSlideScreen = compositeDecoder.decodeBooleanElement(descriptor, 3);
                    flags |= 8;
                    continue;
                case 4:
                    userId = compositeDecoder.decodeLongElement(descriptor, 4);
                    flags |= 16;
                    continue;
                case 5:
                    isMe = compositeDecoder.decodeBooleanElement(descriptor, 5);
                    flags |= 32;
                    continue;
                default:
                    // An index outside 0..5 aborts with UnknownFieldException before endStructure
                    // is reached.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new MedicineWindowOpenWebView(flags, userId, url, userName, title, isSlideScreen, isMe);
    }

    /**
     * The array order must match the element indexes: string, nullable string twice, boolean,
     * long, boolean. Index 5 reuses the boolean instance stored at index 3.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableString1 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer[] serializers = new KSerializer[6];
        serializers[0] = stringSerializer;
        serializers[1] = nullableString;
        serializers[2] = nullableString1;
        BooleanSerializer booleanSerializer = (BooleanSerializer) (serializers[3] = BooleanSerializer.INSTANCE);
        serializers[4] = LongSerializer.INSTANCE;
        serializers[5] = booleanSerializer;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MedicineWindowOpenWebView webView = (MedicineWindowOpenWebView) value;
        // A null value is rejected before beginStructure, so nothing is written for it. Otherwise
        // all six elements are always written, nullable strings included.
        Intrinsics.checkNotNullParameter(webView, "value");
        SerialDescriptor descriptor = this.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, webView.url);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, webView.userName);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, webView.title);
        compositeEncoder.encodeBooleanElement(descriptor, 3, webView.isSlideScreen);
        compositeEncoder.encodeLongElement(descriptor, 4, webView.userId);
        compositeEncoder.encodeBooleanElement(descriptor, 5, webView.isMe);
        compositeEncoder.endStructure(descriptor);
    }
}
