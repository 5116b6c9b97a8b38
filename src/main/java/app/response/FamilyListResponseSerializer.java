/*
 * Converts FamilyListResponse values to and from a kotlinx.serialization structure holding one
 * required element, family. Its list serializer comes from slot 0 of
 * FamilyListResponse.childSerializers. deserialize loops until the decoder reports the end, keeps
 * the last family list read, and passes a presence mask with it to the FamilyListResponse
 * constructor. serialize writes the list unconditionally.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FamilyListResponseSerializer implements GeneratedSerializer {
    public static final FamilyListResponseSerializer INSTANCE = new FamilyListResponseSerializer();
    /**
     * The descriptor is created with INSTANCE, which the line above has already set because static
     * initializers run in text order. The static block then adds the one element at index 0.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.FamilyListResponse", INSTANCE, 1);

    static {
        ((PluginGeneratedSerialDescriptor) descriptor).addElement("family", false);
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = FamilyListResponse.childSerializers;
        // With a single element the mask can only be 0 (family absent) or 1 (present).
        int seen = 0;
        int decoding = 1;
        List list = null;
        while (decoding != 0) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = 0;
            } else {
                // 0 is the only valid index here; anything else is rejected by throwing with that
                // index.
                if (index != 0) {
                    throw new fo.j_2(index);
                }
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), list);
                // Plain assignment is enough because bit 0 is the only bit; OR-ing would give the
                // same 1.
                seen = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // If the input had no family key, list is still null and seen is 0 when they reach the
        // constructor.
        return new FamilyListResponse(seen, list);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) FamilyListResponse.childSerializers[0].getValue()};
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        FamilyListResponse familyListResponse = (FamilyListResponse) obj;
        Intrinsics.checkNotNullParameter(familyListResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) FamilyListResponse.childSerializers[0].getValue(), familyListResponse.family);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
