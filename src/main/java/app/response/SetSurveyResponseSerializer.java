/*
 * Converts SetSurveyResponse to and from a structured encoding with two nullable string elements,
 * message at index 0 and url at index 1. deserialize reads them in any order, notes each one seen
 * in a bit mask, and passes both values and the mask to the SetSurveyResponse constructor.
 * serialize writes both elements every time.
 */
package app.response;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.chat.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import co.GeneratedSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class SetSurveyResponseSerializer implements GeneratedSerializer {
    public static final SetSurveyResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SetSurveyResponseSerializer setSurveyResponseSerializer = new SetSurveyResponseSerializer();
        INSTANCE = setSurveyResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.SetSurveyResponse", setSurveyResponseSerializer, 2);
        // Both elements are marked non-optional, yet childSerializers wraps each in a nullable
        // serializer, so an element that is present may still carry null.
        pluginGeneratedSerialDescriptor.addElement("message", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String message = null;
        boolean decoding = true;
        // Bit 1 means message was read and bit 2 means url was read, so if only url arrives the
        // mask is 2.
        int seenMask = 0;
        String url = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, 0 and 1 decode their element, and any other index throws
            // UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The value read so far is passed back as the previous value, and a repeated
                    // index overwrites the local.
                    message = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, message);
                    seenMask |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    url = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, url);
                    seenMask |= 2;
                }
            } else {
                decoding = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes message, then the mask, then url, so the mask is not the first
        // argument here.
        return new SetSurveyResponse(message, seenMask, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SetSurveyResponse value = (SetSurveyResponse) obj;
        // Throws on a null value before the structure is opened.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements are written even when null, with no shouldEncodeElementDefault check.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.message);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.url);
        beginStructure.endStructure(serialDescriptor);
    }
}
