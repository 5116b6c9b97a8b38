/*
 * Reads and writes a three-field serial form of userId, userName and vaccineHistoryId, turning it
 * into an ItemEvent and back. A single shared instance and its descriptor are built in the static
 * initializer. childSerializers, deserialize and serialize all use the same index order 0, 1, 2,
 * with the first two fields nullable. deserialize records the indices it saw in a bit mask and
 * passes that mask to the ItemEvent constructor.
 */
package app.navigation;

import app.chat.NullableSerializers;
import app.checks.NullChecks;
import app.descriptors.ModelDescriptor;
import app.encoding.ModelDecoder;
import app.encoding.ModelEncoder;
import app.encoding.StructureReader;
import app.encoding.StructureWriter;
import app.errors.UnexpectedIndexException;
import app.serial.ValueSerializer;
import app.serialization.DescriptorBuilder;
import app.serialization.LongValueSerializer;
import app.serialization.ModelSerializer;
import app.serialization.TextSerializer;

public final class VaccineHistoryDetailSerializer implements ModelSerializer {
    public static final VaccineHistoryDetailSerializer INSTANCE;
    private static final ModelDescriptor descriptor;

    static {
        // The instance is created first because the descriptor builder takes it. The descriptor is
        // published only after its elements are added, and the three addElement calls match the
        // count of 3 given to the builder.
        VaccineHistoryDetailSerializer serializer$feature_my_karte_prodRelease = new VaccineHistoryDetailSerializer();
        INSTANCE = serializer$feature_my_karte_prodRelease;

        DescriptorBuilder desc =
                new DescriptorBuilder("net.elrivex.mysos.feature.my_karte.vaccination.VaccineHistoryGraph.VaccineHistoryEdit", serializer$feature_my_karte_prodRelease, 3);

        desc.addElement("userId", false);
        desc.addElement("userName", false);
        desc.addElement("vaccineHistoryId", false);
        descriptor = desc;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Array positions must match element indices: the nullable long is 0, the nullable text is
        // 1, and the plain long is 2.
        return new ValueSerializer[]{
                NullableSerializers.nullable(LongValueSerializer.INSTANCE),
                NullableSerializers.nullable(TextSerializer.INSTANCE),
                LongValueSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(ModelDecoder decoder) {
        int seen = 0;
        ModelDescriptor desc = descriptor;
        StructureReader composite = decoder.beginStructure(desc);
        Long userId = null;
        String userName = null;
        long vaccineHistoryId = 0L;
        int index;
        // Decoding continues while this flag is true; an index of -1 sets it to false and ends the
        // loop.
        boolean done = true;

        while (done) {
            index = composite.decodeElementIndex(desc);
            if (index == -1) {
                done = false;
            } else if (index == 0) {
                // Each element passes its current value as the previous value, so a repeated index
                // overwrites it. Each element also adds bit 1, 2 or 4 to seen. For example, a
                // record with userId and vaccineHistoryId but no userName ends with seen = 5 and
                // userName null.
                userId = (Long) composite.decodeNullableSerializableElement(
                        desc, 0, LongValueSerializer.INSTANCE, userId);
                seen |= 1;
            } else if (index == 1) {
                userName = (String) composite.decodeNullableSerializableElement(
                        desc, 1, TextSerializer.INSTANCE, userName);
                seen |= 2;
            } else if (index == 2) {
                vaccineHistoryId = composite.decodeLongElement(desc, 2);
                seen |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 aborts decoding, and endStructure is not
                // reached.
                throw new UnexpectedIndexException(index);
            }
        }
        composite.endStructure(desc);
        // vaccineHistoryId stays 0 when index 2 never appears. ItemEvent receives the seen mask
        // together with the decoded values.
        return new ItemEvent(seen, vaccineHistoryId, userId, userName);
    }

    @Override
    public final ModelDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ModelEncoder encoder, Object record) {
        // The cast runs before the null check, so a wrong type fails with ClassCastException,
        // while null passes the cast and reaches checkParameter.
        ItemEvent itemEvent = (ItemEvent) record;
        NullChecks.checkParameter(itemEvent, "value");
        ModelDescriptor desc = descriptor;
        StructureWriter composite = encoder.beginStructure(desc);

        // All three elements are always written in index order, with nulls going through the
        // nullable wrappers. endStructure closes the structure opened by beginStructure.
        composite.encodeSerializableElement(desc, 0, NullableSerializers.nullable(LongValueSerializer.INSTANCE), itemEvent.userId);
        composite.encodeSerializableElement(desc, 1, NullableSerializers.nullable(TextSerializer.INSTANCE), itemEvent.userName);
        composite.encodeLongElement(desc, 2, itemEvent.vaccineHistoryId);
        composite.endStructure(desc);
    }
}
