/*
 * Converts HealthCheckDetail to and from a structure of five indexed elements. serialize writes
 * them in index order. deserialize accepts any order, records the elements it saw in a bit mask
 * and leaves the completeness check to the HealthCheckDetail constructor.
 */
package app.auth.ui;

import ao.SerialDescriptor;

import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;

import app.chat.q6_2;

import kotlin.jvm.internal.Intrinsics;

import co.BooleanSerializer;
import co.GeneratedSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;

import app.json.UnknownFieldException;

import yn.KSerializer;

public final class HealthCheckDetailSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final HealthCheckDetailSerializer INSTANCE = new HealthCheckDetailSerializer();

    static {
        // The order of the addElement calls fixes the indices shared by deserialize, serialize and
        // childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.health_check.HealthCheckNavGraph.HealthCheckDetail", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("isMe", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("isSlideScreen", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String url = null;
        String userName = null;
        Long userId = null;
        boolean isMe = false;
        boolean isSlideScreen = false;
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                url = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                userName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userName);
                seenMask |= 2;
            } else if (index == 2) {
                isMe = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                seenMask |= 4;
            } else if (index == 3) {
                // Index 3 is a nullable Long here, where DiseaseOnsetPrediction uses a nullable
                // String.
                userId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, userId);
                seenMask |= 8;
            } else {
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                isSlideScreen = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                seenMask |= 16;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // userId moves to the first position because the mask constructor takes it before url.
        return new HealthCheckDetail(seenMask, userId, url, userName, isMe, isSlideScreen);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position 3 wraps LongSerializer through q6_2.b, matching the nullable Long calls used
        // for userId.
        return new KSerializer[]{stringSerializer, q6_2.b(stringSerializer), BooleanSerializer.INSTANCE, q6_2.b(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HealthCheckDetail healthCheckDetail = (HealthCheckDetail) obj;
        Intrinsics.checkNotNullParameter(healthCheckDetail, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, healthCheckDetail.url);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, healthCheckDetail.userName);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, healthCheckDetail.isMe);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, healthCheckDetail.userId);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, healthCheckDetail.isSlideScreen);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
