/*
 * Converts RaldeNex values to and from kotlinx.serialization formats as a structure with one
 * string element, qrString. Both directions use a single descriptor, built once when the class
 * loads. serialize writes the element from the value's field. deserialize reads elements until the
 * decoder reports the end, then hands the string and a presence mask to RaldeNex's constructor.
 */
package app.healthconnect;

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

public final class RaldeNexQrResultSerializer implements GeneratedSerializer {
    public static final RaldeNexQrResultSerializer INSTANCE = new RaldeNexQrResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is passed in as the generated serializer. This works because static
        // initializers run in textual order, so INSTANCE is already assigned when this block runs.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.elrivex.mysos.core.domain.ParseQrCodeUseCase.QrResult.RaldeNex", INSTANCE, 1);
        // false marks qrString as not optional.
        serialDescriptor.addElement("qrString", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RaldeNexQrResultSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String qrString = null;
        boolean reading = true;
        // Bit mask of the elements that were present in the input.
        int seen = 0;
        while (reading) {
            // -1 means the decoder has no more elements. Index 0 is qrString, and any other index
            // throws UnknownFieldException, so unexpected input fields stop decoding instead of
            // being skipped.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                qrString = compositeDecoder.decodeStringElement(descriptor, 0);
                // If qrString never appears in the input, the mask stays 0 and qrString stays null
                // when both reach RaldeNex.
                seen = 1;
                continue;
            }
            reading = false;
        }
        compositeDecoder.endStructure(descriptor);
        return new RaldeNex(seen, qrString);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RaldeNex raldeNex = (RaldeNex) value;
        // A null value passes the cast above, so this check is what reports it, naming the
        // parameter.
        Intrinsics.checkNotNullParameter(raldeNex, "value");
        SerialDescriptor descriptor = RaldeNexQrResultSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, raldeNex.qrString);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
