/*
 * Converts GetMynaExportResponse values to and from a kotlinx.serialization structure of two
 * required string elements: download_url at index 0 and file_name at index 1. deserialize reads
 * elements in whatever order the decoder reports them and tracks presence in a bit mask. It builds
 * the response once the decoder signals the end. serialize writes both strings in index order.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GetMynaExportResponseSerializer implements GeneratedSerializer {
    public static final GetMynaExportResponseSerializer INSTANCE = new GetMynaExportResponseSerializer();
    /**
     * Built with INSTANCE, already set one line above because static fields initialize in text
     * order; the static block below adds the two elements.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetMynaExportResponse", INSTANCE, 2);

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) descriptor;
        // Registration order fixes the indices: download_url is 0 and file_name is 1, matching the
        // branches in deserialize and the writes in serialize.
        pluginGeneratedSerialDescriptor.addElement("download_url", false);
        pluginGeneratedSerialDescriptor.addElement("file_name", false);
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seen = 0;
        String fileName = null;
        String url = null;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // The nested checks dispatch as follows: -1 ends the loop, 0 reads the url, 1 reads
            // the file name, and anything else throws.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Rejects indices other than 0 and 1 by throwing with that index.
                        throw new fo.j_2(index);
                    }
                    fileName = beginStructure.decodeStringElement(serialDescriptor, 1);
                    // file_name sets bit 1 (value 2) and download_url sets bit 0 (value 1), so
                    // both present gives seen = 3.
                    seen |= 2;
                } else {
                    url = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                decoding = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The argument order is url first, then the mask, then the file name; unlike the other
        // constructors in this package, the mask does not lead.
        return new GetMynaExportResponse(url, seen, fileName);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        GetMynaExportResponse getMynaExportResponse = (GetMynaExportResponse) obj;
        Intrinsics.checkNotNullParameter(getMynaExportResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both strings are written unconditionally in index order.
        beginStructure.encodeStringElement(serialDescriptor, 0, getMynaExportResponse.url);
        beginStructure.encodeStringElement(serialDescriptor, 1, getMynaExportResponse.fileName);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
