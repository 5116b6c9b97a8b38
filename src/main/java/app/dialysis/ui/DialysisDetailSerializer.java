/*
 * Encodes and decodes DialysisDetail as a structure of three elements: userName at index 0 as a
 * nullable string, historyId at index 1 as a long, and dialysisDate at index 2 as a string. The
 * single instance and its descriptor are created once in the static initializer. deserialize
 * accepts the elements in whatever order the decoder reports them and records each one in a bit
 * mask, which the DialysisDetail constructor then checks. serialize always writes all three
 * elements in index order.
 */
package app.dialysis.ui;

import app.chat.q6_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DialysisDetailSerializer implements GeneratedSerializer {
    public static final DialysisDetailSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DialysisDetailSerializer dialysisDetailSerializer = new DialysisDetailSerializer();
        INSTANCE = dialysisDetailSerializer;
        // Formats match encoded data by these serial and element names, so renaming them breaks
        // reading data that was already written; all three elements are added as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.dialysis.DialysisGraph.DialysisDetail", dialysisDetailSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("historyId", false);
        pluginGeneratedSerialDescriptor.addElement("dialysisDate", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder b = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        // These defaults stand until the matching element is decoded; the mask, not these values,
        // shows whether that happened.
        long j = 0;
        int i = 0;
        boolean z = true;
        while (z) {
            int i2 = b.decodeElementIndex(serialDescriptor);
            // -1 marks the end of the structure and ends the loop.
            if (i2 == -1) {
                z = false;
            } else 
            if (i2 == 0) {
                str = (String) b.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                // Bits 1, 2 and 4 record userName, historyId and dialysisDate, so a complete read
                // leaves the mask at 7.
                i |= 1;
            } else 
            if (i2 == 1) {
                j = b.decodeLongElement(serialDescriptor, 1);
                i |= 2;
            } else 
            if (i2 == 2) {
                str2 = b.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else {
                // Any index outside 0 to 2 aborts decoding.
                throw new fo.j_2(i2);
            }
        }
        b.endStructure(serialDescriptor);
        return new DialysisDetail(i, j, str, str2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The entries must stay in the descriptor's index order: 0, 1, 2.
        return new KSerializer[]{q6_2.b(stringSerializer), LongSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DialysisDetail dialysisDetail = (DialysisDetail) obj;
        Intrinsics.checkNotNullParameter(dialysisDetail, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder b = encoder.beginStructure(serialDescriptor);
        // userName uses the nullable path so that a null name can be written; the other two are
        // written as plain elements.
        b.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, dialysisDetail.userName);
        b.encodeLongElement(serialDescriptor, 1, dialysisDetail.historyId);
        b.encodeStringElement(serialDescriptor, 2, dialysisDetail.dialysisDate);
        b.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
