/*
 * Converts GetDiaryListResponse to and from a structure with one required element, diary.
 * deserialize loops over the indices the decoder reports, keeps the last list decoded plus a flag
 * saying it was read, and passes both to the GetDiaryListResponse constructor. serialize writes
 * the list back through the same lazily resolved serializer, so both directions use one serializer
 * for the list.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetDiaryListResponseSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * Initialized before the static block below reads it; Java runs static initializers in textual
     * order.
     */
    public static final GetDiaryListResponseSerializer INSTANCE = new GetDiaryListResponseSerializer();

    static {
        // The count 1 must equal the single addElement call; false marks diary as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetDiaryListResponse", (GeneratedSerializer)INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("diary",false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The diary list serializer is taken from slot 0 of GetDiaryListResponse.$childSerializers
        // and resolved lazily.
        Lazy[] lazyArray = GetDiaryListResponse.$childSerializers;
        return new KSerializer[]{(KSerializer)lazyArray[0].getValue()};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder it = decoder.beginStructure(desc);
        Lazy[] lazyArray = GetDiaryListResponse.$childSerializers;
        List diaryList = null;
        // Assigned 1 rather than ORed, which gives the same result because bit 0 is the only bit
        // this structure uses.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = it.decodeElementIndex(desc);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // The current diaryList is passed as the previous value, so a repeated diary
                    // key reaches the decoder with the earlier list.
                    diaryList = (List)it.decodeSerializableElement(desc, 0, (KSerializer)lazyArray[0].getValue(), diaryList);
                    seen = 1;
                    break;
                }
                default: {
                    // Any index other than -1 or 0 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        it.endStructure(desc);
        // seen is 0 when diary never appeared, and the constructor receives that value unchanged.
        return new GetDiaryListResponse(seen, diaryList);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GetDiaryListResponse value = (GetDiaryListResponse)obj;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder it = encoder.beginStructure(desc);
        // Indexes slot 0 directly instead of through a local copy of the array; it is the same
        // serializer that deserialize uses.
        it.encodeSerializableElement(desc, 0, (KSerializer)GetDiaryListResponse.$childSerializers[0].getValue(), value.diaryList);
        it.endStructure(desc);
    }
}
