/*
 * Reads and writes a vaccine-history set response as a structure with the single long element id,
 * using the descriptor built once in the static block. deserialize reads elements until the
 * decoder reports -1, setting bit 0 when id arrives. It passes that mask and the id to the
 * SetVaccineHistoryResponse constructor, and serialize writes the id back as element 0.
 */
package app.response;

import app.json.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import app.serialize.KSerializer;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.serialize.descriptors.SerialDescriptor;
import app.serialize.internal.GeneratedSerializer;
import app.serialize.internal.LongSerializer;
import app.serialize.internal.PluginGeneratedSerialDescriptor;

public final class SetVaccineHistoryResponseSerializer implements GeneratedSerializer {
    public static final SetVaccineHistoryResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SetVaccineHistoryResponseSerializer setVaccineHistoryResponseSerializer = new SetVaccineHistoryResponseSerializer();
        INSTANCE = setVaccineHistoryResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.SetVaccineHistoryResponse", setVaccineHistoryResponseSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // id starts at 0, so if the element never arrives the constructor receives id 0 with mask
        // 0.
        long id = 0;
        int i = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeLongElement(serialDescriptor, 0);
                i |= 1;
            } else {
                // Any index other than 0 or -1 raises UnknownFieldException, leaving the structure
                // unended.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new SetVaccineHistoryResponse(i, id);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The single slot is the long serializer, matching element 0, id.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SetVaccineHistoryResponse value = (SetVaccineHistoryResponse) obj;
        // A null value makes checkNotNullParameter throw before anything is encoded.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeLongElement(serialDescriptor, 0, value.id);
        // endStructure must follow the single element write to close the structure.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
