/*
 * Converts RaldeNexDetail to and from the format-neutral Encoder and Decoder API. One descriptor,
 * built once in the static block, fixes the serial name and the index of each field; deserialize,
 * serialize and childSerializers all address fields by that same 0 to 4 order, so adding or
 * reordering a field means changing all of them together with the descriptor's element count.
 * Decoding collects values in locals and leaves the completeness check to RaldeNexDetail's bitmask
 * constructor.
 */
package raldenex;

import app.chat.BuiltinSerializersKt;
import app.json.UnknownFieldException;
import app.lang.Intrinsics;
import app.serialize.KSerializer;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.serialize.descriptors.SerialDescriptor;
import app.serialize.internal.BooleanSerializer;
import app.serialize.internal.GeneratedSerializer;
import app.serialize.internal.LongSerializer;
import app.serialize.internal.PluginGeneratedSerialDescriptor;
import app.serialize.internal.StringSerializer;

/**
 * Serializer for RaldeNexDetail with five required fields in this order: url, userName, isMe,
 * userId and isSlideScreen.
 */
public final class RaldeNexDetailSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; the descriptor refers back to it, so INSTANCE must be assigned
     * before the static block runs, which the declaration order ensures.
     */
    public static final RaldeNexDetailSerializer INSTANCE = new RaldeNexDetailSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 5 must equal the number of addElement calls that follow; each false
        // marks its element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.blood_exam.RaldeNexGraph.RaldeNexDetail", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("isMe", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("isSlideScreen", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // app.serialize.internal.GeneratedSerializer
    public final Object deserialize(Decoder decoder) {
        // The same descriptor is passed to every decoder call so element indices resolve against
        // this one layout.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Each decoded field sets its own bit, from url = 1 up to isSlideScreen = 16. The
        // RaldeNexDetail constructor requires all 31 bits, so a missing field throws there.
        int seen = 0;
        boolean isMe = false;
        boolean isSlideScreen = false;
        Long userId = null;
        String url = null;
        String userName = null;
        boolean reading = true;
        // Fields may arrive in any order; the loop keeps asking for the next element index until
        // the decoder reports -1 for the end of the structure.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                url = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The current local is passed as the previous value; a null result is stored as is
                // and still sets its bit, so an explicit null counts as present.
                userName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userName);
                seen |= 2;
            } else if (index == 2) {
                isMe = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                userId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, userId);
                seen |= 8;
            } else if (index == 4) {
                isSlideScreen = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                seen |= 16;
            } else {
                // Any index outside 0 to 4 aborts decoding instead of skipping the element.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Argument order follows the bitmask constructor, which differs from field order: userId
        // comes before url.
        return new RaldeNexDetail(seen, userId, url, userName, isMe, isSlideScreen);
    }

    @Override // app.serialize.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.nullable(stringSerializer);
        KSerializer nullableLong = BuiltinSerializersKt.nullable(LongSerializer.INSTANCE);
        KSerializer[] serializers = new KSerializer[5];
        serializers[0] = stringSerializer;
        serializers[1] = nullableString;
        // The one BooleanSerializer instance serves both isMe at index 2 and isSlideScreen at
        // index 4.
        BooleanSerializer booleanSerializer = (BooleanSerializer) (serializers[2] = BooleanSerializer.INSTANCE);
        serializers[3] = nullableLong;
        serializers[4] = booleanSerializer;
        return serializers;
    }

    @Override // app.serialize.internal.GeneratedSerializer
    public final void serialize(Encoder encoder, Object obj) {
        RaldeNexDetail raldeNexDetail = (RaldeNexDetail) obj;
        // A null value fails here, before any structure is begun on the encoder.
        Intrinsics.checkNotNullParameter(raldeNexDetail, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order; userName and userId go through nullable serializers
        // so null values are accepted.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, raldeNexDetail.url);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, raldeNexDetail.userName);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, raldeNexDetail.isMe);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, raldeNexDetail.userId);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, raldeNexDetail.isSlideScreen);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override // app.serialize.internal.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
