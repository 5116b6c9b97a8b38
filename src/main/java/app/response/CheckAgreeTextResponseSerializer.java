/*
 * Converts CheckAgreeTextResponse to and from a structure with one required string element,
 * agree_text, through a single shared instance and its descriptor. deserialize reads element
 * indices until -1, records in a bit mask whether index 0 was seen, and hands the mask and the
 * text to the response constructor. serialize writes the one element back under the same index.
 */
package app.response;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import kotlin.jvm.internal.Intrinsics;
import co.GeneratedSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class CheckAgreeTextResponseSerializer implements GeneratedSerializer {
    public static final CheckAgreeTextResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CheckAgreeTextResponseSerializer checkAgreeTextResponseSerializer = new CheckAgreeTextResponseSerializer();
        INSTANCE = checkAgreeTextResponseSerializer;
        // The descriptor is given the instance just created, which is why INSTANCE is assigned
        // first. The final argument is the element count, 1.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.CheckAgreeTextResponse", checkAgreeTextResponseSerializer, 1);
        // The false argument marks the element as not optional.
        serialDescriptor.addElement("agree_text", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        int seen = 0;
        boolean reading = true;
        String agreeText = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                agreeText = composite.decodeStringElement(descriptor2, 0);
                // Setting seen to 1, rather than or-ing in the bit, is enough because only one
                // element exists.
                seen = 1;
            } else {
                // Any index other than -1 or 0 is rejected, so the descriptor and this branch must
                // change together.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor2);
        return new CheckAgreeTextResponse(seen, agreeText);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per element, in index order.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CheckAgreeTextResponse checkAgreeTextResponse = (CheckAgreeTextResponse) obj;
        Intrinsics.checkNotNullParameter(checkAgreeTextResponse, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeStringElement(descriptor2, 0, checkAgreeTextResponse.agreeText);
        composite.endStructure(descriptor2);
    }
}
