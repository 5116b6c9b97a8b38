/*
 * Converts GetAttendHospitalResponse to and from an encoded structure through one shared singleton
 * and a static descriptor. Decoding loops over the element indexes the decoder reports and fills a
 * list through the element serializer that the response class holds lazily. It then passes the
 * collected list and a presence bitmask to the response constructor. Encoding writes the list
 * through that same lazy serializer.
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
import java.util.List;
import mm.Lazy;
import yn.KSerializer;

/**
 * Reads and writes the single required "attendhospital" element, which is stored as
 * syriNorList.
 */
public final class GetAttendHospitalResponseSerializer implements GeneratedSerializer {
    public static final GetAttendHospitalResponseSerializer INSTANCE = new GetAttendHospitalResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetAttendHospitalResponse", INSTANCE, 1);
        // The false flag marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("attendhospital", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Resolves the lazy at index 0 of the response's table, so this method and both codec
        // paths share one list serializer.
        return new KSerializer[]{(KSerializer) GetAttendHospitalResponse.childSerializers[0].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = GetAttendHospitalResponse.childSerializers;
        // Loop flag: it stays 1 while elements remain and drops to 0 once the decoder returns -1,
        // the end signal.
        int i = 1;
        // bitmask of the elements read
        int i2 = 0;
        List list = null;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Only index 0 exists here. Any other index, for example 3, aborts decoding
                    // with an exception that carries that index.
                    throw new fo.j_2(decodeElementIndex);
                }
                // The list read so far is passed as the previous value, so a repeated element is
                // decoded with what was already read.
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list);
                i2 = 1;
            } else {
                i = 0;
            }
        }
        beginStructure.endStructure(descriptor2);
        // If index 0 never arrived, i2 is still 0 and the constructor's presence check rejects it.
        return new GetAttendHospitalResponse(i2, list);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GetAttendHospitalResponse getAttendHospitalResponse = (GetAttendHospitalResponse) obj;
        Intrinsics.checkNotNullParameter(getAttendHospitalResponse, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The list is always written, with no skipping for defaults.
        beginStructure.encodeSerializableElement(descriptor2, 0, (KSerializer) GetAttendHospitalResponse.childSerializers[0].getValue(), getAttendHospitalResponse.syriNorList);
        beginStructure.endStructure(descriptor2);
    }
}
