/*
 * Converts HrInfo to and from a structure of three optional, nullable elements: id as a long, hr
 * as an int and date as a string. The static initializer builds the single INSTANCE and its
 * descriptor. Decoding starts every field as null, fills whichever indexes the input supplies, and
 * records each one in a seen-mask bit before calling the HrInfo constructor. Encoding skips a null
 * field unless the encoder asks for defaults, so absent values can stay out of the output.
 */
package app.response;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import kotlin.jvm.internal.Intrinsics;
import co.GeneratedSerializer;
import co.IntSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class GetHealthDataResponseHrInfoSerializer implements GeneratedSerializer {
    public static final GetHealthDataResponseHrInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetHealthDataResponseHrInfoSerializer getHealthDataResponseHrInfoSerializer = new GetHealthDataResponseHrInfoSerializer();
        INSTANCE = getHealthDataResponseHrInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetHealthDataResponse.HrInfo", getHealthDataResponseHrInfoSerializer, 3);
        // true marks each of the three elements optional, so the input may leave any of them out.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("hr", true);
        pluginGeneratedSerialDescriptor.addElement("date", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indexes: long for id, int for hr, string for date.
        return new KSerializer[]{cg.q6_2.b(LongSerializer.INSTANCE), cg.q6_2.b(IntSerializer.INSTANCE), cg.q6_2.b(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = GetHealthDataResponseHrInfoSerializer.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
        int index;
        // Boxed types let each field stay null when its element is missing or is decoded as null.
        Long heartRateId = null;
        boolean running = true;
        Integer heartRate = null;
        String heartRateDateTime = null;
        int seen = 0;
        while (running) {
            // -1 stops the loop, 0 is id, 1 is hr, 2 is date, and anything else throws
            // UnknownFieldException.
            index = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The nullable variant lets date carry an explicit null, and the current value
                    // is passed as the previous one.
                    heartRateDateTime = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, heartRateDateTime);
                    seen |= 4;
                } else {
                    heartRate = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, heartRate);
                    seen |= 2;
                }
            } else {
                heartRateId = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, heartRateId);
                seen |= 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor);
        // For example, input with only hr and date yields seen 6 (bits 1 and 2) and a null
        // heartRateId.
        return new HrInfo(seen, heartRateId, heartRate, heartRateDateTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HrInfo hrInfo = (HrInfo) value;
        Intrinsics.checkNotNullParameter(hrInfo, "value");
        SerialDescriptor descriptor = GetHealthDataResponseHrInfoSerializer.descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
        // Writes id when the encoder wants defaults or when the value is non-null; otherwise a
        // null id produces no output. The two checks below follow the same rule.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 0) || hrInfo.heartRateId != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, hrInfo.heartRateId);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 1) || hrInfo.heartRate != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, hrInfo.heartRate);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor, 2) || hrInfo.heartRateDateTime != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, hrInfo.heartRateDateTime);
        }
        compositeEncoderBeginStructure.endStructure(descriptor);
    }
}
