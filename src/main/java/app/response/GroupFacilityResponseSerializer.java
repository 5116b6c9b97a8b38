/*
 * Converts GroupFacilityResponse, whose one required element "fac" maps to facilityList, to and
 * from an encoded structure. The list serializer comes from the lazy table on
 * GroupFacilityResponse, so decoding, encoding and childSerializers all use the same instance.
 * Decoding loops over the reported element indexes, then hands the list and a presence mask to the
 * response constructor.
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

public final class GroupFacilityResponseSerializer implements GeneratedSerializer {
    public static final GroupFacilityResponseSerializer INSTANCE = new GroupFacilityResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GroupFacilityResponse", INSTANCE, 1);
        // The false flag makes fac a required element.
        pluginGeneratedSerialDescriptor.addElement("fac", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Reads index 0 of the response's lazy table, the same one that deserialize and serialize
        // use.
        return new KSerializer[]{(KSerializer) GroupFacilityResponse.childSerializers[0].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = GroupFacilityResponse.childSerializers;
        // Loop flag that stays 1 until the decoder returns -1.
        int i = 1;
        // bitmask of the elements read
        int i2 = 0;
        List list = null;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Only index 0 is defined. Any other index throws with the index it received.
                    throw new fo.j_2(decodeElementIndex);
                }
                // The list read so far is passed as the previous value, so a repeated fac element
                // is decoded with it.
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list);
                i2 = 1;
            } else {
                i = 0;
            }
        }
        beginStructure.endStructure(descriptor2);
        // i2 is 1 only if fac was seen. Otherwise the constructor's presence check fails.
        return new GroupFacilityResponse(i2, list);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GroupFacilityResponse groupFacilityResponse = (GroupFacilityResponse) obj;
        Intrinsics.checkNotNullParameter(groupFacilityResponse, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // facilityList is always written, with no skip for defaults.
        beginStructure.encodeSerializableElement(descriptor2, 0, (KSerializer) GroupFacilityResponse.childSerializers[0].getValue(), groupFacilityResponse.facilityList);
        beginStructure.endStructure(descriptor2);
    }
}
