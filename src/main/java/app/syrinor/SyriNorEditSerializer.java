/*
 * Converts SyriNorEdit to and from kotlinx.serialization encoders and decoders, through the
 * singleton INSTANCE that SyriNorEditCompanion returns. One descriptor, built once in the static
 * block, lists three required elements and is shared by serialize, deserialize and getDescriptor.
 * Decoding collects the elements in whatever order the decoder yields them and records the
 * arrivals in a bit mask. It leaves the completeness check to the SyriNorEdit constructor, which
 * receives that mask.
 */
package app.syrinor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for SyriNorEdit; the element order 0 hospitalId, 1 userId, 2 userName must
 * match serialize, deserialize and childSerializers.
 */
public final class SyriNorEditSerializer implements GeneratedSerializer {
    public static final SyriNorEditSerializer INSTANCE = new SyriNorEditSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element count of 3 must match the addElement calls below, and false marks each
        // element as required, in line with the constructor's check for mask 7.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.hospital_history.SyriNorGraph.SyriNorEdit", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("hospitalId", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int finalMask;
        int updatedMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // Defaults for absent elements; they never end up in a returned object, because a missing
        // element leaves its bit clear and the constructor throws.
        long hospitalId = 0;
        String userName = null;
        Long userId = null;
        boolean continueReading = true;
        // Each decoded element sets its bit in the mask of seen fields.
        int mask = 0;
        while (continueReading) {
            // decodeElementIndex returns -1, the library's done marker, when no elements remain.
            // Indices 0, 1 and 2 follow the descriptor order, and any other index throws
            // UnknownFieldException. Example: input with userId then hospitalId only gives mask 2,
            // then 3, and the constructor rejects 3.
            int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                continueReading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The previous value is passed in, and a repeated key overwrites it while
                    // setting the same bit again, so the mask does not change.
                    userName = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, userName);
                    updatedMask = mask | 4;
                } else {
                    userId = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, userId);
                    updatedMask = mask | 2;
                }
                mask = updatedMask;
            } else {
                hospitalId = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 0);
                mask |= 1;
            }
        }
        finalMask = mask;
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new SyriNorEdit(finalMask, hospitalId, userId, userName);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Only hospitalId is a plain long; userId and userName use nullable wrappers, matching the
        // nullable encode calls in serialize.
        return new KSerializer[]{longSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SyriNorEdit value = (SyriNorEdit) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Every element goes to the encoder in index order; the two nullable ones go through
        // encodeNullableSerializableElement, so a null is handed on rather than skipped here.
        compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 0, value.hospitalId);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, value.userId);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.userName);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
