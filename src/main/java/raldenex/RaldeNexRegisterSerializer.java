/*
 * Converts RaldeNexRegister to and from kotlinx.serialization formats with a descriptor of three
 * required elements: userName at 0, isMe at 1 and userId at 2. deserialize accepts the elements in
 * any order, records each arrival as bit 1 << index, and leaves the completeness check to
 * RaldeNexRegister's mask constructor. serialize writes all three in index order.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RaldeNexRegisterSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final RaldeNexRegisterSerializer INSTANCE = new RaldeNexRegisterSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.blood_exam.RaldeNexGraph.RaldeNexRegister", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("isMe", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final RaldeNexRegister deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        Long lL = null;
        // isMe stays false and the mask stays at 0 until their elements are read; a missing isMe
        // is caught by the mask, not by this default.
        boolean zDecodeBooleanElement = false;
        int i10 = 0;
        boolean zDecodeSequentially = true;
        while (zDecodeSequentially) {
            // The loop ends when decodeElementIndex returns -1, meaning no elements remain.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            if (iDecodeElementIndex == -1) {
                zDecodeSequentially = false;
            } else if (iDecodeElementIndex == 0) {
                // A null userName is accepted and still sets bit 1.
                str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                i10 |= 1;
            } else if (iDecodeElementIndex == 1) {
                zDecodeBooleanElement = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 1);
                i10 |= 2;
            } else {
                if (iDecodeElementIndex != 2) {
                    // Indices outside 0 to 2 end decoding with UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                // userId is decoded as a nullable Long, unlike the String userId of RaldeNexEdit.
                lL = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, lL);
                i10 |= 4;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // Values go in constructor order, userId, userName, isMe, so the Long comes before the
        // String even though the descriptor lists userName first.
        return new RaldeNexRegister(i10, lL, str, zDecodeBooleanElement);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow the descriptor indices: userName, isMe, userId.
        return new KSerializer[]{q6_2.b(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, q6_2.b(LongSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RaldeNexRegister raldeNexRegister = (RaldeNexRegister) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // Elements are written in index order on every call, and nulls are passed to the nullable
        // encoders as they are.
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, raldeNexRegister.userName);
        compositeEncoderBeginStructure.encodeBooleanElement(descriptor2, 1, raldeNexRegister.isMe);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, raldeNexRegister.userId);
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }
}
