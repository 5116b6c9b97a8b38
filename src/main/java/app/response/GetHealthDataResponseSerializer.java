/*
 * Converts a GetHealthDataResponse to and from seven optional elements, indexed 0 to 6. Each
 * element is a nested record handled by its own serializer. serialize writes an element when its
 * field is non-null or when the encoder asks for defaults at that index. deserialize gathers
 * whatever elements arrive, marks each in a bit mask, and passes the mask and the seven values to
 * the GetHealthDataResponse constructor. The same seven serializers appear in the same index order
 * in serialize, deserialize and childSerializers, so changing an index means changing all three.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetHealthDataResponseSerializer implements GeneratedSerializer {

    public static final app.response.GetHealthDataResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        app.response.GetHealthDataResponseSerializer getHealthDataResponseSerializer = new app.response.GetHealthDataResponseSerializer();
        INSTANCE = getHealthDataResponseSerializer;
        // The count 7 must equal the number of addElement calls below. Each element's index
        // follows its call position.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetHealthDataResponse", getHealthDataResponseSerializer, 7);
        // The second argument true marks every element optional, so the input may leave out any of
        // them.
        descriptor2.addElement("bp", true);
        descriptor2.addElement("bw", true);
        descriptor2.addElement("step", true);
        descriptor2.addElement("bt", true);
        descriptor2.addElement("spo2", true);
        descriptor2.addElement("glu", true);
        descriptor2.addElement("hr", true);
        descriptor = descriptor2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        app.response.GetHealthDataResponse getHealthDataResponse = (app.response.GetHealthDataResponse) obj;
        Intrinsics.checkNotNullParameter(getHealthDataResponse, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder d = encoder.beginStructure(descriptor2);
        // Each field is read once into a local, so the null test and the write below see the same
        // value.
        Object obj9 = getHealthDataResponse.bp;
        Object obj10 = getHealthDataResponse.bw;
        Object obj11 = getHealthDataResponse.step;
        Object obj12 = getHealthDataResponse.bt;
        Object obj13 = getHealthDataResponse.spo2;
        Object obj14 = getHealthDataResponse.glu;
        Object obj15 = getHealthDataResponse.hr;
        // Null fields are written only when the format asks for defaults.
        if (d.shouldEncodeElementDefault(descriptor2, 0) || obj9 != null) {
            // A non-null bp is always written. A null bp is written as an explicit null only when
            // shouldEncodeElementDefault is true; otherwise element 0 is left out entirely.
            d.encodeNullableSerializableElement(descriptor2, 0, app.response.BpInfoSerializer.INSTANCE, obj9);
        }
        if (d.shouldEncodeElementDefault(descriptor2, 1) || obj10 != null) {
            d.encodeNullableSerializableElement(descriptor2, 1, app.response.BwInfoSerializer.INSTANCE, obj10);
        }
        if (d.shouldEncodeElementDefault(descriptor2, 2) || obj11 != null) {
            d.encodeNullableSerializableElement(descriptor2, 2, app.response.GetHealthDataResponseStepInfoSerializer.INSTANCE, obj11);
        }
        if (d.shouldEncodeElementDefault(descriptor2, 3) || obj12 != null) {
            d.encodeNullableSerializableElement(descriptor2, 3, app.response.BtInfoSerializer.INSTANCE, obj12);
        }
        if (d.shouldEncodeElementDefault(descriptor2, 4) || obj13 != null) {
            d.encodeNullableSerializableElement(descriptor2, 4, app.response.SpO2InfoSerializer.INSTANCE, obj13);
        }
        if (d.shouldEncodeElementDefault(descriptor2, 5) || obj14 != null) {
            d.encodeNullableSerializableElement(descriptor2, 5, app.response.GluInfoSerializer.INSTANCE, obj14);
        }
        if (d.shouldEncodeElementDefault(descriptor2, 6) || obj15 != null) {
            d.encodeNullableSerializableElement(descriptor2, 6, app.response.GetHealthDataResponseHrInfoSerializer.INSTANCE, obj15);
        }
        d.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int k;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder d = decoder.beginStructure(descriptor2);
        int i = 1;
        int i2 = 0;
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        Object obj4 = null;
        Object obj5 = null;
        Object obj6 = null;
        Object obj7 = null;
        // Bit n of i2 is set once element n has been read.
        while (i != 0) {
            k = d.decodeElementIndex(descriptor2);
            switch (k) {
                case -1:
                    i = 0;
                    break;
                case 0:
                    // The previous value is passed back in, so the library can use it if element 0
                    // appears more than once in the input.
                    obj7 = d.decodeNullableSerializableElement(descriptor2, 0, app.response.BpInfoSerializer.INSTANCE, obj7);
                    i2 |= 1;
                    break;
                case 1:
                    obj6 = d.decodeNullableSerializableElement(descriptor2, 1, app.response.BwInfoSerializer.INSTANCE, obj6);
                    i2 |= 2;
                    break;
                case 2:
                    obj5 = d.decodeNullableSerializableElement(descriptor2, 2, app.response.GetHealthDataResponseStepInfoSerializer.INSTANCE, obj5);
                    i2 |= 4;
                    break;
                case 3:
                    obj4 = d.decodeNullableSerializableElement(descriptor2, 3, app.response.BtInfoSerializer.INSTANCE, obj4);
                    i2 |= 8;
                    break;
                case 4:
                    obj3 = d.decodeNullableSerializableElement(descriptor2, 4, app.response.SpO2InfoSerializer.INSTANCE, obj3);
                    i2 |= 16;
                    break;
                case 5:
                    obj2 = d.decodeNullableSerializableElement(descriptor2, 5, app.response.GluInfoSerializer.INSTANCE, obj2);
                    i2 |= 32;
                    break;
                case 6:
                    obj = d.decodeNullableSerializableElement(descriptor2, 6, app.response.GetHealthDataResponseHrInfoSerializer.INSTANCE, obj);
                    i2 |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 is thrown with k, which stops decoding.
                    throw new fo.j_2(k);
            }
        }
        d.endStructure(descriptor2);
        // Each value is cast to its record type before construction. For example, input with only
        // bp and hr gives the mask 1 | 64 = 65, and the other five values stay null.
        return new app.response.GetHealthDataResponse(i2, (app.response.BpInfo) obj7, (app.response.BwInfo) obj6, (app.response.GetHealthDataResponseStepInfo) obj5, (app.response.BtInfo) obj4, (app.response.Spo2Info) obj3, (app.response.GluInfo) obj2, (app.response.HrInfo) obj);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The entries follow element indices 0 to 6. Each one wraps the same serializer that
        // serialize and deserialize use at that index.
        return new KSerializer[]{cg.q6_2.b(app.response.BpInfoSerializer.INSTANCE), cg.q6_2.b(app.response.BwInfoSerializer.INSTANCE), cg.q6_2.b(app.response.GetHealthDataResponseStepInfoSerializer.INSTANCE), cg.q6_2.b(app.response.BtInfoSerializer.INSTANCE), cg.q6_2.b(app.response.SpO2InfoSerializer.INSTANCE), cg.q6_2.b(app.response.GluInfoSerializer.INSTANCE), cg.q6_2.b(app.response.GetHealthDataResponseHrInfoSerializer.INSTANCE)};
    }
}
