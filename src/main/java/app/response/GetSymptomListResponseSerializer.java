/*
 * Reads and writes a symptom-list response as a structure with one required element, symptomList.
 * Both directions use the descriptor built once in the static block. They take the element
 * serializer from slot 0 of GetSymptomListResponse.childSerializers, so reading and writing agree
 * on its format. deserialize records the elements it saw in a bit mask and passes that mask, with
 * the list, to the response constructor.
 */
package app.response;

import java.util.List;

import app.core.Lazy;
import app.json.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import app.serialize.KSerializer;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.serialize.descriptors.SerialDescriptor;
import app.serialize.internal.GeneratedSerializer;
import app.serialize.internal.PluginGeneratedSerialDescriptor;

public final class GetSymptomListResponseSerializer implements GeneratedSerializer {
    public static final GetSymptomListResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetSymptomListResponseSerializer getSymptomListResponseSerializer = new GetSymptomListResponseSerializer();
        INSTANCE = getSymptomListResponseSerializer;
        // The descriptor carries the serial name, this serializer and an element count of 1, and
        // symptomList is added as non-optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetSymptomListResponse", getSymptomListResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("symptomList", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = GetSymptomListResponse.childSerializers;
        boolean reading = true;
        int i = 0;
        List list = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements; any index other than 0 raises
            // UnknownFieldException before endStructure is reached.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The list decoded so far is passed back as the previous value, which is null on
                // the first read.
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                // Bit 0 marks symptomList as read; if it never arrives, i stays 0 and the
                // constructor receives mask 0 with a null list.
                i |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure closes the structure opened above before the result object is built.
        beginStructure.endStructure(serialDescriptor);
        return new GetSymptomListResponse(i, list);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) GetSymptomListResponse.childSerializers[0].getValue()};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GetSymptomListResponse value = (GetSymptomListResponse) obj;
        // A null value makes checkNotNullParameter throw before anything is written.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Writes symptomList as element 0 with the same slot-0 serializer that deserialize uses.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) GetSymptomListResponse.childSerializers[0].getValue(), value.symptomList);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
