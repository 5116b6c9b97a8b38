/*
 * Serializes and deserializes MedicalHistoryAllergyEdit as a structure of three nullable elements:
 * userId (index 0), userName (index 1) and illnessId (index 2). The descriptor is built once in
 * the static block, and serialize, deserialize and childSerializers all follow its element order.
 * Decoding records which indices arrived and leaves the required-field check to the model's mask
 * constructor.
 */
package medicalhistory;

import app.chat.SerializerUtils;

import app.json.UnknownFieldException;

import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;

import ao.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import co.GeneratedSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;

import yn.KSerializer;

public final class MedicalHistoryAllergyEditSerializer implements GeneratedSerializer {
    public static final MedicalHistoryAllergyEditSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The order here has to match the descriptor's element indices: 0 and 2 are nullable
        // longs, and 1 is a nullable string.
        return new KSerializer[]{SerializerUtils.nullable(LongSerializer.INSTANCE), SerializerUtils.nullable(StringSerializer.INSTANCE), SerializerUtils.nullable(LongSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MedicalHistoryAllergyEdit value2 = (MedicalHistoryAllergyEdit) value;
        Intrinsics.checkNotNullParameter(value2, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Elements are written in index order, and a null value is encoded as null rather than
        // skipped.
        output.encodeNullableSerializableElement(serialDesc, 0, longSerializer, value2.userId);
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value2.userName);
        output.encodeNullableSerializableElement(serialDesc, 2, longSerializer, value2.illnessId);
        output.endStructure(serialDesc);
    }

    static {
        MedicalHistoryAllergyEditSerializer medicalHistoryAllergyEditSerializer = new MedicalHistoryAllergyEditSerializer();
        INSTANCE = medicalHistoryAllergyEditSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.medical_history.MedicalHistoryGraph.MedicalHistoryAllergyEdit", medicalHistoryAllergyEditSerializer, 3);
        // Each element is added with the flag false, so none is optional, and the mask constructor
        // later requires all three.
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("illnessId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        int seenMask = 0;
        Long userId = null;
        String userName = null;
        Long illnessId = null;
        boolean reading = true;
        // Reads elements in whatever order the decoder returns them until it yields -1. An index
        // other than 0, 1 or 2 throws UnknownFieldException. Each read passes the value read so
        // far and sets that field's bit in seenMask.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    seenMask |= 4;
                    illnessId = (Long) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, illnessId);
                } else {
                    seenMask |= 2;
                    userName = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, userName);
                }
            } else {
                seenMask |= 1;
                userId = (Long) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, userId);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // A structure that lacked any of the three elements fails in this constructor, because the
        // mask is then below 7.
        return new MedicalHistoryAllergyEdit(seenMask, userId, userName, illnessId);
    }
}
