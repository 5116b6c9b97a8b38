/*
 * Converts CheckAgreeTextRequestBody to and from a structured encoding with two required elements,
 * "type" at index 0 and "code" at index 1. serialize writes both in index order inside one
 * beginStructure/endStructure pair. deserialize reads elements in whatever order the decoder
 * yields them and records each one in a bit mask. The body's seenFields constructor then rejects a
 * missing element. The static block creates INSTANCE before the descriptor that refers to it.
 */
package app.network.request;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import kotlin.jvm.internal.Intrinsics;
import co.GeneratedSerializer;
import co.IntSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class CheckAgreeTextRequestBodySerializer implements GeneratedSerializer {
    public static final CheckAgreeTextRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Entry order must match the element indices: index 0 is the int, index 1 the string.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CheckAgreeTextRequestBody checkAgreeTextRequestBody = (CheckAgreeTextRequestBody) value;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        beginStructure.encodeIntElement(0, checkAgreeTextRequestBody.type, serialDesc);
        beginStructure.encodeStringElement(serialDesc, 1, checkAgreeTextRequestBody.code);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        boolean decoding = true;
        int seenFields = 0;
        int type = 0;
        String code = null;
        // decodeElementIndex returns -1 when no elements remain, which ends the loop. Any index
        // other than 0 or 1 throws UnknownFieldException.
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                type = beginStructure.decodeIntElement(serialDesc, 0);
                seenFields |= 1;
            } else if (decodeElementIndex == 1) {
                code = beginStructure.decodeStringElement(serialDesc, 1);
                seenFields |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDesc);
        // Arguments go seenFields, code, type to match that constructor. If the input lacked
        // "code", code is still null and bit 2 is clear, so the constructor throws before storing
        // it.
        return new CheckAgreeTextRequestBody(seenFields, code, type);
    }

    static {
        INSTANCE = new CheckAgreeTextRequestBodySerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.elrivex.mysos.core.data.network.serialize.request.CheckAgreeTextRequestBody", INSTANCE, 2);
        // The false flag marks the element as not optional. These names, not the Java field names,
        // are the keys used in the encoding.
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("code", false);
        descriptor = serialDescriptor;
    }
}
