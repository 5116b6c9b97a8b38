/*
 * Reads and writes a MedicineQrResponse as a one-element structure whose only element is named
 * "prescription". That is the same wire name GetPrescriptionResponseSerializer uses, but under
 * this class's own descriptor. The element's serializer is slot 0 of
 * MedicineQrResponse.$childSerializers, shared by deserialize, serialize and childSerializers.
 * deserialize builds a presence mask and a list for the mask constructor, and serialize writes
 * prescriptionList back.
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

public final class MedicineQrResponseSerializer implements GeneratedSerializer {
    public static final MedicineQrResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MedicineQrResponseSerializer medicineQrResponseSerializer = new MedicineQrResponseSerializer();
        INSTANCE = medicineQrResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.MedicineQrResponse", medicineQrResponseSerializer, 1);
        // false makes the element required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("prescription", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List list;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = MedicineQrResponse.$childSerializers;
        boolean z = true;
        List list2 = null;
        int i = 0;
        // Stops on -1. Index 0 decodes the list and sets bit 0, and any other index throws
        // UnknownFieldException before endStructure. A repeated element is decoded again with the
        // earlier list passed as its previous value.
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
        list = list2;
        beginStructure.endStructure(serialDescriptor);
        // The mask is 1 if the element appeared and 0 if not, in which case list is null.
        return new MedicineQrResponse(i, list);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) MedicineQrResponse.$childSerializers[0].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MedicineQrResponse medicineQrResponse = (MedicineQrResponse) value;
        Intrinsics.checkNotNullParameter(medicineQrResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Always writes element 0 from prescriptionList.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) MedicineQrResponse.$childSerializers[0].getValue(), medicineQrResponse.prescriptionList);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
