/*
 * Converts RaldeNexQr to and from kotlinx.serialization formats through a three-element
 * descriptor. Decoding gathers the elements in any order with a bit mask and lets RaldeNexQr's
 * mask constructor reject input that lacks userId or userName and fill in the flag's default.
 * Encoding writes the two required elements and writes the flag only when needed, so decoding an
 * omitted flag gives back the same value.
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

public final class RaldeNexQrSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final RaldeNexQrSerializer INSTANCE = new RaldeNexQrSerializer();

    static {
        // isRaldeNex is marked optional; userId and userName are required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.blood_exam.RaldeNexGraph.Qr", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("isRaldeNex", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final RaldeNexQr deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        Long lL = null;
        boolean z10 = false;
        // Bit 1 and bit 2 must both be set; bit 4 is optional and tells whether isRaldeNex was
        // read.
        int i10 = 0;
        String str = null;
        boolean zDecodeSequentially = true;
        while (zDecodeSequentially) {
            // Reads element indices until -1, the decoder's signal that no elements remain.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            if (iDecodeElementIndex == -1) {
                zDecodeSequentially = false;
            } else if (iDecodeElementIndex == 0) {
                // userId is read as a nullable Long; an explicit null still sets bit 1, so only an
                // absent element counts as missing.
                lL = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, lL);
                i10 |= 1;
            } else if (iDecodeElementIndex == 1) {
                str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                i10 |= 2;
            } else {
                if (iDecodeElementIndex != 2) {
                    // Indices beyond 2 are not part of this descriptor and end decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                z10 = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 2);
                i10 |= 4;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // Example: input with only userId and userName gives mask 3, which passes the check and
        // yields isRaldeNex true.
        return new RaldeNexQr(i10, lL, str, z10);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow the descriptor indices: userId, userName, isRaldeNex.
        return new KSerializer[]{q6_2.b(LongSerializer.INSTANCE), q6_2.b(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RaldeNexQr raldeNexQr = (RaldeNexQr) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        Long userId = raldeNexQr.userId;
        // isRaldeNex is read once here and used both for the skip decision and as the written
        // value.
        boolean isRaldeNex = raldeNexQr.isRaldeNex;
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 0, longSerializer, userId);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, raldeNexQr.userName);
        // isRaldeNex defaults to true, so it is written only when it differs or defaults are encoded.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2) || !isRaldeNex) {
            // Example: with isRaldeNex true and defaults not encoded, the element is left out;
            // decoding then sees no index 2, leaves bit 4 clear and restores true.
            compositeEncoderBeginStructure.encodeBooleanElement(descriptor2, 2, isRaldeNex);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }
}
