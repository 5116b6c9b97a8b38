/*
 * Converts GetFacilityListResponse to and from a two-element structure: gFac at index 0 and fac at
 * index 1, both required lists. The element serializers are not created here. They are read from
 * GetFacilityListResponse.lazySerializers and resolved through getValue whenever childSerializers,
 * deserialize or serialize needs them. Decoding fills two list slots and ORs one bit per element
 * into a seen mask, then passes the mask and the lists to the GetFacilityListResponse constructor.
 * Encoding writes both lists in index order.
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
import app.json.UnknownFieldException;
import java.util.List;
import mm.Lazy;
import yn.KSerializer;

public final class GetFacilityListResponseSerializer implements GeneratedSerializer {
    public static final GetFacilityListResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetFacilityListResponseSerializer getFacilityListResponseSerializer = new GetFacilityListResponseSerializer();
        INSTANCE = getFacilityListResponseSerializer;
        // The element count of 2 matches the two addElement calls, and their order fixes gFac as
        // index 0 and fac as index 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetFacilityListResponse", getFacilityListResponseSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("gFac", false);
        pluginGeneratedSerialDescriptor.addElement("fac", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = GetFacilityListResponse.lazySerializers;
        // Slot 0 serves gFac and slot 1 serves fac, the same pairing that deserialize and
        // serialize use.
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = GetFacilityListResponseSerializer.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
        Lazy[] serializers = GetFacilityListResponse.lazySerializers;
        boolean running = true;
        List groupFacilityList = null;
        int seen = 0;
        List facilityList = null;
        while (running) {
            // -1 ends the loop, 1 decodes fac, 0 decodes gFac, and any other index throws
            // UnknownFieldException.
            int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // facilityList is passed in as the previous value for this element; it is null on
                // the element's first appearance.
                facilityList = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), facilityList);
                seen |= 2;
            } else {
                groupFacilityList = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), groupFacilityList);
                // Bits accumulate with OR; for example, input with only fac gives seen 2, and
                // input with both gives 3.
                seen |= 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor);
        // Either list is still null here if its element never appeared, and the seen mask records
        // which elements did appear.
        return new GetFacilityListResponse(seen, groupFacilityList, facilityList);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetFacilityListResponse getFacilityListResponse = (GetFacilityListResponse) value;
        Intrinsics.checkNotNullParameter(getFacilityListResponse, "value");
        SerialDescriptor descriptor = GetFacilityListResponseSerializer.descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
        Lazy[] serializers = GetFacilityListResponse.lazySerializers;
        // Both elements are written on every call, gFac first, each through its own resolved lazy
        // serializer.
        compositeEncoderBeginStructure.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), getFacilityListResponse.groupFacilityList);
        compositeEncoderBeginStructure.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), getFacilityListResponse.facilityList);
        compositeEncoderBeginStructure.endStructure(descriptor);
    }
}
