/*
 * Reads and writes a GetPrescriptionResponse through a one-element structure, keeping a single
 * INSTANCE and descriptor built in the static block. deserialize gathers the prescription list and
 * a presence mask and passes both to the mask constructor. serialize writes prescriptionList back
 * as element 0. childSerializers exposes the same lazily created list serializer that both
 * directions use.
 */
package app.response;

import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.json.UnknownFieldException;
import app.lang.Lazy;
import app.runtime.Intrinsics;
import app.serialize.KSerializer;
import app.serialize.descriptors.SerialDescriptor;
import app.serialize.internal.GeneratedSerializer;
import app.serialize.internal.PluginGeneratedSerialDescriptor;
import java.util.List;

/**
 * Serializer for GetPrescriptionResponse. It has one required element, "prescription", at index 0,
 * which uses the lazy serializer at slot 0 of GetPrescriptionResponse.$childSerializers.
 */
public final class GetPrescriptionResponseSerializer implements GeneratedSerializer {
    public static final GetPrescriptionResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetPrescriptionResponseSerializer getPrescriptionResponseSerializer = new GetPrescriptionResponseSerializer();
        INSTANCE = getPrescriptionResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetPrescriptionResponse", getPrescriptionResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("prescription", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List list;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = GetPrescriptionResponse.$childSerializers;
        boolean z = true;
        List list2 = null;
        int i = 0;
        // Index -1 ends the loop. Index 0 decodes the list with the earlier value passed in and
        // sets mask bit 0, so a repeated element is decoded again. Any other index throws
        // UnknownFieldException without calling endStructure.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                List list3 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), list2);
                i = 1;
                list2 = list3;
            }
        }
        // list is just a copy of list2 taken after the loop; both hold the same reference.
        list = list2;
        beginStructure.endStructure(serialDescriptor);
        // The mask is 1 if the element was decoded at least once, and 0 if it never appeared, in
        // which case list is null.
        return new GetPrescriptionResponse(i, list);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) GetPrescriptionResponse.$childSerializers[0].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GetPrescriptionResponse getPrescriptionResponse = (GetPrescriptionResponse) value;
        Intrinsics.checkNotNullParameter(getPrescriptionResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Element 0 is always written, taken from prescriptionList, with the same lazy serializer
        // that deserialize uses.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) GetPrescriptionResponse.$childSerializers[0].getValue(), getPrescriptionResponse.prescriptionList);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
