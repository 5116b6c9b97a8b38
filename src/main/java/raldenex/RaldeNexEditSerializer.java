/*
 * Converts RaldeNexEdit to and from kotlinx.serialization formats using one shared descriptor with
 * five required elements at indices 0 to 4. serialize writes the elements in index order from the
 * object's fields. deserialize takes elements in whatever order the decoder reports them, tracks
 * which indices arrived in a bit mask, and hands the values and the mask to RaldeNexEdit's mask
 * constructor, which rejects incomplete input. The descriptor, childSerializers and both methods
 * must agree on the same index-to-field mapping.
 */
package raldenex;

import app.chat.q6_2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RaldeNexEditSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final RaldeNexEditSerializer INSTANCE = new RaldeNexEditSerializer();

    static {
        // Element indices follow the order of the addElement calls; false marks each one as
        // required, which matches the 31 mask check in RaldeNexEdit.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.blood_exam.RaldeNexGraph.RaldeNexEdit", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("isMe", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("isSlideScreen", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final RaldeNexEdit deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        // All values start empty and the mask starts at 0, so an element the input never names
        // keeps its empty value and leaves its bit clear.
        String strDecodeStringElement = null;
        String str = null;
        String str2 = null;
        boolean zDecodeBooleanElement = false;
        boolean zDecodeBooleanElement2 = false;
        int i10 = 0;
        boolean zDecodeSequentially = true;
        while (zDecodeSequentially) {
            // decodeElementIndex returns the next element's index, or -1 when the structure has no
            // more elements, which ends the loop.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            if (iDecodeElementIndex == -1) {
                zDecodeSequentially = false;
            } else if (iDecodeElementIndex == 0) {
                strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                // Index n sets bit 1 << n: url 1, userName 2, isMe 4, userId 8, isSlideScreen 16;
                // a complete record sums to 31.
                i10 |= 1;
            } else if (iDecodeElementIndex == 1) {
                // A repeated userName overwrites the earlier one, and the earlier value is passed
                // in as the previous value.
                str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                i10 |= 2;
            } else if (iDecodeElementIndex == 2) {
                zDecodeBooleanElement = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 2);
                i10 |= 4;
            } else if (iDecodeElementIndex == 3) {
                str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str2);
                i10 |= 8;
            } else {
                if (iDecodeElementIndex != 4) {
                    // Any index other than 0 to 4 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                zDecodeBooleanElement2 = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 4);
                i10 |= 16;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // Missing elements are not checked here; the constructor checks the mask and throws for
        // anything short of 31.
        return new RaldeNexEdit(i10, strDecodeStringElement, str, zDecodeBooleanElement, str2, zDecodeBooleanElement2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableUserName = q6_2.b(stringSerializer);
        KSerializer nullableUserId = q6_2.b(stringSerializer);
        KSerializer[] serializers = new KSerializer[5];
        serializers[0] = stringSerializer;
        serializers[1] = nullableUserName;
        // The same Boolean serializer instance fills slots 2 and 4, for isMe and isSlideScreen.
        BooleanSerializer booleanSerializer = (BooleanSerializer) (serializers[2] = BooleanSerializer.INSTANCE);
        serializers[3] = nullableUserId;
        serializers[4] = booleanSerializer;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RaldeNexEdit raldeNexEdit = (RaldeNexEdit) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // Elements are written in index order, and each of the five calls runs unconditionally,
        // the nullable strings included.
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, raldeNexEdit.url);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, raldeNexEdit.userName);
        compositeEncoderBeginStructure.encodeBooleanElement(descriptor2, 2, raldeNexEdit.isMe);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, stringSerializer, raldeNexEdit.userId);
        compositeEncoderBeginStructure.encodeBooleanElement(descriptor2, 4, raldeNexEdit.isSlideScreen);
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }
}
