/*
 * Converts GetMedicineResponse to and from a one-element structure that holds the required list
 * under the key medicine. All three methods take the list serializer from lazy slot 0 of
 * GetMedicineResponse.$childSerializers, so it is resolved on first use and then shared.
 * deserialize marks the element in a bitmask and passes the mask to the GetMedicineResponse
 * constructor, and serialize always writes the list.
 */
package app.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetMedicineResponseSerializer implements GeneratedSerializer {

    public static final GetMedicineResponseSerializer INSTANCE = new GetMedicineResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "net.elrivex.mysos.core.data.network.serialize.response.GetMedicineResponse", INSTANCE, 1);
        // The element is marked required, so serialize writes it unconditionally and a complete
        // input sets seen to 1.
        pluginDescriptor.addElement("medicine", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The list serializer is fetched from the class's lazy $childSerializers slot 0. That slot
        // is shared by childSerializers, deserialize and serialize, so all three must use the same
        // index.
        KSerializer listSerializer = (KSerializer) GetMedicineResponse.$childSerializers[0].getValue();
        return new KSerializer[]{
                listSerializer
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder output = decoder.beginStructure(descriptor);
        // The list stays null if the medicine key never appears, and seen is then 0 when it is
        // passed to the constructor.
        List medicineList = null;

        // 各プロパティのデコード
        int seen = 0;
        boolean done = false;

        while (!done) {
            int index = output.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    done = true;
                    break;
                case 0:
                    // The list read so far is passed as the previous value, so on a repeated
                    // medicine key the list serializer receives both the earlier list and the new
                    // input.
                    medicineList = (List) output.decodeSerializableElement(
                            descriptor,
                            0,
                            (KSerializer) GetMedicineResponse.$childSerializers[0].getValue(),
                            medicineList
                    );
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        output.endStructure(descriptor);
        return new GetMedicineResponse(seen, medicineList);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GetMedicineResponse value = (GetMedicineResponse) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();

        // エンコードを開始
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Element 0 is written with no null or default check, because the element is required.
        output.encodeSerializableElement(
                descriptor,
                0,
                (KSerializer) GetMedicineResponse.$childSerializers[0].getValue(),
                value.medicineList
        );
        output.endStructure(descriptor);
    }
}
