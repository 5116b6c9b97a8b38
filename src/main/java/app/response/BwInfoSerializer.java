/*
 * Converts BwInfo to and from a three-element structure whose elements, weight, bodyfat and date,
 * are all optional and nullable. deserialize starts every value at null, fills only the elements
 * the decoder reports and records each one in a bitmask. serialize writes an element only when it
 * is non-null or the format asks for default values. With a format that skips defaults, a value
 * whose fields are all null encodes as an empty structure and decodes back with seen equal to 0.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BwInfoSerializer implements GeneratedSerializer {

    public static final BwInfoSerializer INSTANCE = new BwInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetHealthDataResponse.BwInfo", INSTANCE, 3);
        // All three elements are marked optional, so the input may omit any of them.
        pluginDescriptor.addElement("weight", true);
        pluginDescriptor.addElement("bodyfat", true);
        pluginDescriptor.addElement("date", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One float serializer backs both float slots, and each slot wraps it as nullable, in
        // index order: 0 weight, 1 bodyfat, 2 date.
        KSerializer floatSerializer = FloatSerializer.INSTANCE;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(floatSerializer),
                BuiltinSerializersKt.getNullable(floatSerializer),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder output = decoder.beginStructure(descriptor);
        Float weight = null;
        Float bodyFat = null;
        String measuredTime = null;

        // Bits 1, 2 and 4 record weight, bodyfat and date; for example, input holding only weight
        // and date gives 1 | 4 = 5.
        int seen = 0;
        boolean done = false;

        while (!done) {
            int index = output.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    done = true;
                    break;
                case 0:
                    weight = (Float) output.decodeNullableSerializableElement(descriptor, 0, FloatSerializer.INSTANCE, weight);
                    seen |= 1;
                    break;
                case 1:
                    bodyFat = (Float) output.decodeNullableSerializableElement(descriptor, 1, FloatSerializer.INSTANCE, bodyFat);
                    seen |= 2;
                    break;
                case 2:
                    measuredTime = (String) output.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, measuredTime);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        output.endStructure(descriptor);
        // seen keeps apart an absent element and one decoded as an explicit null, since both leave
        // the local at null.
        return new BwInfo(seen, weight, bodyFat, measuredTime);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        BwInfo value = (BwInfo) obj;
        Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // For example, weight 60.5 with bodyFat and weightDateTime both null writes only element 0
        // when defaults are off.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.weight != null) {
            output.encodeNullableSerializableElement(descriptor, 0, FloatSerializer.INSTANCE, value.weight);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.bodyFat != null) {
            output.encodeNullableSerializableElement(descriptor, 1, FloatSerializer.INSTANCE, value.bodyFat);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.weightDateTime != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.weightDateTime);
        }

        output.endStructure(descriptor);
    }
}
