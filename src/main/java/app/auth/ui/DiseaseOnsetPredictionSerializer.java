/*
 * Converts DiseaseOnsetPrediction to and from a structure of five elements through the encoder and
 * decoder interfaces. A static descriptor fixes the element names and the indices 0 to 4.
 * serialize writes the elements in that order. deserialize accepts them in any order and records
 * which ones arrived in a bit mask, which the DiseaseOnsetPrediction constructor then checks.
 * childSerializers lists one serializer per index.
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
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;

import app.json.UnknownFieldException;

import yn.KSerializer;

public final class DiseaseOnsetPredictionSerializer implements GeneratedSerializer {
    /**
     * The serial name given to it is the full string below, not this class's name.
     */
    private static final SerialDescriptor descriptor;
    public static final DiseaseOnsetPredictionSerializer INSTANCE = new DiseaseOnsetPredictionSerializer();

    static {
        // The order of the addElement calls fixes the indices that deserialize, serialize and
        // childSerializers all rely on; the count 5 must match the number of calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.health_check.HealthCheckNavGraph.DiseaseOnsetPrediction", INSTANCE, 5);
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
        String userId = null;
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
                // The current userName is passed in as the previous value, and a repeated element
                // replaces the earlier one.
                userName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userName);
                seenMask |= 2;
            } else if (index == 2) {
                isMe = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                seenMask |= 4;
            } else if (index == 3) {
                userId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, userId);
                seenMask |= 8;
            } else {
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                isSlideScreen = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                seenMask |= 16;
            }
        }
        // Runs only after -1 is returned; an exception inside the loop skips it.
        compositeDecoder.endStructure(serialDescriptor);
        return new DiseaseOnsetPrediction(seenMask, url, userName, isMe, userId, isSlideScreen);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions must match the descriptor indices. Positions 1 and 3 go through q6_2.b,
        // matching the nullable calls used for userName and userId.
        return new KSerializer[]{stringSerializer, q6_2.b(stringSerializer), BooleanSerializer.INSTANCE, q6_2.b(stringSerializer), BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DiseaseOnsetPrediction diseaseOnsetPrediction = (DiseaseOnsetPrediction) obj;
        Intrinsics.checkNotNullParameter(diseaseOnsetPrediction, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, diseaseOnsetPrediction.url);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, diseaseOnsetPrediction.userName);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, diseaseOnsetPrediction.isMe);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, diseaseOnsetPrediction.userId);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 4, diseaseOnsetPrediction.isSlideScreen);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
