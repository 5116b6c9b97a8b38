/*
 * Converts a CheckQrCodeExpiryRequestBody to and from kotlinx.serialization encoders and decoders
 * as a structure with one string element, named checkcode. The static initializer builds one
 * instance and one descriptor, and every call shares them. Decoding reads elements in the order
 * the decoder reports them and records in a bit mask whether checkcode arrived. It then hands the
 * mask and the value to the body's mask-taking constructor. Encoding always writes the single
 * field.
 */
package app.network.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CheckQrCodeExpiryRequestBodySerializer implements GeneratedSerializer {
    public static final CheckQrCodeExpiryRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CheckQrCodeExpiryRequestBodySerializer checkQrCodeExpiryRequestBodySerializer = new CheckQrCodeExpiryRequestBodySerializer();
        INSTANCE = checkQrCodeExpiryRequestBodySerializer;
        // The last argument, 1, is the number of elements, which matches the single addElement
        // call below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.CheckQrCodeExpiryRequestBody", checkQrCodeExpiryRequestBodySerializer, 1);
        // On the wire the element is named checkcode, while the Java field is checkCode. false
        // marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("checkcode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one child serializer per element, in index order, so index 0 is a plain string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String checkCode = null;
        int running = 1;
        // Bit 0 of seenMask records whether element 0 was read. With one element, the mask is only
        // ever 0 or 1.
        int seenMask = 0;
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end signal. If it comes first, as for an empty object, checkCode
            // stays null and seenMask stays 0.
            if (index == -1) {
                running = 0;
            } else {
                if (index != 0) {
                    // Any index other than 0 falls outside this one-element descriptor and aborts
                    // decoding.
                    throw new UnknownFieldException(index);
                }
                checkCode = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // A repeated key overwrites checkCode with the later value and leaves the mask at
                // 1.
                seenMask = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask tells the constructor whether checkcode was present. With a mask of 0, the
        // value passed in is null.
        return new CheckQrCodeExpiryRequestBody(seenMask, checkCode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CheckQrCodeExpiryRequestBody checkQrCodeExpiryRequestBody = (CheckQrCodeExpiryRequestBody) obj;
        // A null value fails here, before beginStructure is called, so no partial structure is
        // started on the encoder.
        Intrinsics.checkNotNullParameter(checkQrCodeExpiryRequestBody, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // checkCode is written unconditionally at index 0, the descriptor's only element.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, checkQrCodeExpiryRequestBody.checkCode);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
