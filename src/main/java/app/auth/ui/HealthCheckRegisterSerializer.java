/*
 * Reads and writes HealthCheckRegister as a three-element structure. The descriptor is built once
 * in the static block and lists userName, isMe and userId at indexes 0, 1 and 2. deserialize loops
 * over the element indexes the decoder reports, stores each decoded field and sets that field's
 * bit in seen, then hands the mask to HealthCheckRegister's checking constructor. serialize writes
 * all three elements in index order. childSerializers returns one serializer per index.
 */
package app.auth.ui;

import ao.SerialDescriptor;

import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;

import app.chat.q6_2;

import co.BooleanSerializer;
import co.GeneratedSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import app.json.UnknownFieldException;

import yn.KSerializer;

public final class HealthCheckRegisterSerializer implements GeneratedSerializer {

    public static final HealthCheckRegisterSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HealthCheckRegisterSerializer healthCheckRegisterSerializer = new HealthCheckRegisterSerializer();
        INSTANCE = healthCheckRegisterSerializer;
        // The count 3 and the order of the addElement calls below set the indexes that
        // deserialize, serialize and childSerializers all rely on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.health_check.HealthCheckNavGraph.HealthCheckRegister", healthCheckRegisterSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("isMe", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String userName = null;
        Long userId = null;
        boolean isMe = false;
        boolean reading = true;
        int seen = 0;
        // Each decoded index sets its own bit: 0 sets 1, 1 sets 2 and 2 sets 4. An element that
        // never arrives leaves its bit clear; input with only userName and isMe ends with seen =
        // 3, which fails the constructor's check against 7.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; any index other than -1, 0, 1 or 2 throws UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The current userId is passed as the previous value, so if index 2 appears
                    // twice, the second decode receives the first result.
                    userId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, userId);
                    seen |= 4;
                } else {
                    isMe = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    seen |= 2;
                }
            } else {
                userName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, userName);
                seen |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new HealthCheckRegister(seen, userId, userName, isMe);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must follow the descriptor indexes. The String and Long serializers go through
        // q6_2.b, while the Boolean serializer is used as it is.
        return new KSerializer[]{q6_2.b(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, q6_2.b(LongSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HealthCheckRegister value = (HealthCheckRegister) obj;
        // A null value is rejected before the structure is begun or anything is written.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.userName);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, value.isMe);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, value.userId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
