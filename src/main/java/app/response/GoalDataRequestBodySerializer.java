/*
 * Converts GoalDataRequestBody values to and from a kotlinx.serialization structure of four
 * integer elements, bp_high, bp_low, wt and glu, each of which may be null. deserialize reads
 * elements in any order until the decoder signals the end. It records each element in a bit mask
 * and passes the mask and the four values to the GoalDataRequestBody constructor. serialize hands
 * all four fields to the encoder in index order, nulls included.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GoalDataRequestBodySerializer implements GeneratedSerializer {
    public static final GoalDataRequestBodySerializer INSTANCE = new GoalDataRequestBodySerializer();
    /**
     * Constructed with INSTANCE, already assigned on the line above since static fields initialize
     * in text order; the static block then fills in the four elements.
     */
    private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.SetHealthDataGoalRequest.GoalDataRequestBody", INSTANCE, 4);

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) descriptor;
        // All four are registered as not optional, and their order fixes the indices: 0 bp_high, 1
        // bp_low, 2 wt, 3 glu.
        pluginGeneratedSerialDescriptor.addElement("bp_high", false);
        pluginGeneratedSerialDescriptor.addElement("bp_low", false);
        pluginGeneratedSerialDescriptor.addElement("wt", false);
        pluginGeneratedSerialDescriptor.addElement("glu", false);
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // These start as null, so a key absent from the input and a key present with null both
        // leave null here; only seen tells them apart.
        Integer bpHigh = null;
        Integer bpLow = null;
        Integer weight = null;
        Integer glucose = null;
        int seen = 0;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // The nested ifs dispatch on the index: -1 ends the loop, 0 to 3 pick bp_high, bp_low,
            // wt or glu, and any other value throws.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // The nullable decode accepts an explicit null as well as a
                                // number, and the glucose value read so far is passed along as the
                                // previous value.
                                glucose = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, glucose);
                                // glu sets bit 3 (value 8); with all four keys present, seen
                                // becomes 1 | 2 | 4 | 8 = 15.
                                seen |= 8;
                            } else {
                                // Unknown indices are rejected by throwing with the index.
                                throw new fo.j_2(index);
                            }
                        } else {
                            weight = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, weight);
                            seen |= 4;
                        }
                    } else {
                        bpLow = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, bpLow);
                        seen |= 2;
                    }
                } else {
                    bpHigh = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, bpHigh);
                    seen |= 1;
                }
            } else {
                decoding = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new GoalDataRequestBody(seen, bpHigh, bpLow, weight, glucose);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The four entries line up with indices 0 to 3, and each is built from the same
        // IntSerializer.
        return new KSerializer[]{cg.q6_2.b(intSerializer), cg.q6_2.b(intSerializer), cg.q6_2.b(intSerializer), cg.q6_2.b(intSerializer)};
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        GoalDataRequestBody goalDataRequestBody = (GoalDataRequestBody) obj;
        Intrinsics.checkNotNullParameter(goalDataRequestBody, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Each field is passed to the encoder even when null, with no default check, so whether a
        // null key appears in the output is left to the format.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, intSerializer, goalDataRequestBody.bpHigh);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, intSerializer, goalDataRequestBody.bpLow);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, intSerializer, goalDataRequestBody.weight);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, intSerializer, goalDataRequestBody.glucose);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
