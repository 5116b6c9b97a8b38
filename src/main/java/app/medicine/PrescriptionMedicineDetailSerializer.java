/*
 * Converts PrescriptionMedicineDetail to and from kotlinx.serialization using a six-element
 * descriptor built once in the static initializer. The element order is medicineId, userId,
 * userName, index, transitionSource, isParent. deserialize, serialize and childSerializers all
 * rely on these indexes staying aligned. Decoding records which elements arrived in a bit mask
 * that is passed to the PrescriptionMedicineDetail constructor together with the decoded values.
 */
package app.medicine;

import app.chat.SerializerExtensions;
import app.json.UnknownFieldIndexException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PrescriptionMedicineDetailSerializer implements GeneratedSerializer {

    /**
     * Shared instance, also given to the descriptor as its owning serializer.
     */
    public static final PrescriptionMedicineDetailSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PrescriptionMedicineDetailSerializer serializer = new PrescriptionMedicineDetailSerializer();
        INSTANCE = serializer;

        // The element count of 6 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph.PrescriptionMedicineDetail",
                        serializer,
                        6);

        // Each element is added with isOptional set to false.
        pluginDescriptor.addElement("medicineId", false);
        pluginDescriptor.addElement("userId", false);
        pluginDescriptor.addElement("userName", false);
        pluginDescriptor.addElement("index", false);
        pluginDescriptor.addElement("transitionSource", false);
        pluginDescriptor.addElement("isParent", false);

        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc =
                PrescriptionMedicineDetailSerializer.descriptor;

        CompositeDecoder input = decoder.beginStructure(desc);

        // Values used when an element is absent: zero for medicineId and index, false for
        // isParent, and null for the three nullable fields.
        boolean loop = true;
        int index = 0;
        boolean boolField = false;
        long longField = 0L;

        Long userId = null;
        String userName = null;
        String transitionSource = null;

        // Each case sets its own bit: 0x1 medicineId, 0x2 userId, 0x4 userName, 0x8 index, 0x10
        // transitionSource, 0x20 isParent. For example, input carrying only medicineId and index
        // leaves seen at 0x9.
        int seen = 0;

        // Reads element indexes until DECODE_DONE, in whatever order the decoder yields them.
        while (loop) {
            int field = input.decodeElementIndex(desc);

            switch (field) {

                case CompositeDecoder.DECODE_DONE:
                    loop = false;
                    break;

                case 0:
                    longField = input.decodeLongElement(desc, 0);
                    seen |= 0x1;
                    break;

                case 1:
                    // Each nullable element passes its current value as the previous value for
                    // decoding.
                    userId = (Long) input.decodeNullableSerializableElement(
                            desc,
                            1,
                            LongSerializer.INSTANCE,
                            userId);

                    seen |= 0x2;
                    break;

                case 2:
                    userName = (String) input.decodeNullableSerializableElement(
                            desc,
                            2,
                            StringSerializer.INSTANCE,
                            userName);

                    seen |= 0x4;
                    break;

                case 3:
                    index = input.decodeIntElement(desc, 3);
                    seen |= 0x8;
                    break;

                case 4:
                    transitionSource = (String) input.decodeNullableSerializableElement(
                            desc,
                            4,
                            StringSerializer.INSTANCE,
                            transitionSource);

                    seen |= 0x10;
                    break;

                case 5:
                    boolField = input.decodeBooleanElement(desc, 5);
                    seen |= 0x20;
                    break;

                default:
                    // An index outside 0 to 5 stops decoding with UnknownFieldIndexException, and
                    // endStructure is not reached.
                    throw new UnknownFieldIndexException(field);
            }
        }

        input.endStructure(desc);

        // The mask goes first, followed by the values in element order.
        return new PrescriptionMedicineDetail(
                seen,
                longField,
                userId,
                userName,
                index,
                transitionSource,
                boolField);
    }

    @Override
    public final KSerializer[] childSerializers() {

        // Lists serializers in element index order. userId, userName and transitionSource are
        // wrapped as nullable.
        KSerializer longSerializer =
                LongSerializer.INSTANCE;

        KSerializer nullableLong =
                SerializerExtensions.nullable(longSerializer);

        KSerializer nullableString0 =
                SerializerExtensions.nullable(StringSerializer.INSTANCE);

        KSerializer nullableString1 =
                SerializerExtensions.nullable(StringSerializer.INSTANCE);

        return new KSerializer[]{
                longSerializer,
                nullableLong,
                nullableString0,
                IntSerializer.INSTANCE,
                nullableString1,
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        PrescriptionMedicineDetail item =
                (PrescriptionMedicineDetail) value;

        // A null value fails here, before any structure is opened.
        Intrinsics.checkNotNullParameter(item, "value");

        SerialDescriptor desc =
                PrescriptionMedicineDetailSerializer.descriptor;

        CompositeEncoder output =
                encoder.beginStructure(desc);

        // Writes all six elements in index order. The nullable ones are written through
        // encodeNullableSerializableElement even when their value is null.
        output.encodeLongElement(desc, 0, item.medicineId);

        output.encodeNullableSerializableElement(
                desc,
                1,
                LongSerializer.INSTANCE,
                item.userId);

        output.encodeNullableSerializableElement(
                desc,
                2,
                StringSerializer.INSTANCE,
                item.userName);

        output.encodeIntElement(desc, 3, item.index);

        output.encodeNullableSerializableElement(
                desc,
                4,
                StringSerializer.INSTANCE,
                item.transitionSource);

        output.encodeBooleanElement(desc, 5, item.isParent);

        output.endStructure(desc);
    }
}
