/*
 * Converts SymptomEdit to and from kotlinx.serialization formats through a four-element descriptor
 * built once in the static initializer. The ids are nullable Long elements and the names are plain
 * String elements, so decoding uses different decoder calls per index and tracks each element read
 * in a bitmask. SymptomEdit's checking constructor then rejects any mask missing one of the four
 * bits, and encoding writes all four in index order.
 */
package app.ralrevel.ui;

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

public final class SymptomEditSerializer implements GeneratedSerializer {
    public static final SymptomEditSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SymptomEditSerializer symptomEditSerializer = new SymptomEditSerializer();
        INSTANCE = symptomEditSerializer;
        // The element count 4 must equal the number of addElement calls, whose order fixes indexes
        // 0 to 3, and isOptional false makes every element required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.record.RalreVelGraph.SymptomEdit", symptomEditSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("symptomId", false);
        pluginGeneratedSerialDescriptor.addElement("symptomName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Entries line up with indexes 0 to 3 as nullable Long, String, nullable Long, String, and
        // one LongSerializer instance serves both id entries.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(longSerializer), StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder endStructure = decoder.beginStructure(descriptor2);
        int i2 = 1;
        String svalue = null;
        String svalue2 = null;
        Long longBoxData2 = null;
        Long longBoxData3 = null;
        int i3 = 0;
        while (i2 != 0) {
            int index = endStructure.decodeElementIndex(descriptor2);
            // -1 is the library's done marker; the nested checks then map indexes 3, 2 and 1 to
            // their elements and leave 0 for the final else.
            if (index == -1) {
                i2 = 0;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Any index outside -1 to 3 ends decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        // decodeStringElement yields a non-null String, which keeps the
                        // symptomName hashCode call in SymptomEdit from meeting null.
                        svalue2 = endStructure.decodeStringElement(descriptor2, 3);
                        i3 |= 8;
                    } else {
                        longBoxData3 = (Long) endStructure.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, longBoxData3);
                        i3 |= 4;
                    }
                } else {
                    svalue = endStructure.decodeStringElement(descriptor2, 1);
                    i3 |= 2;
                }
            } else {
                longBoxData2 = (Long) endStructure.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, longBoxData2);
                i3 |= 1;
            }
        }
        String svalue3 = svalue;
        String svalue4 = svalue2;
        endStructure.endStructure(descriptor2);
        // Each read sets one bit: 1 for userId, 2 for userName, 4 for symptomId and 8 for
        // symptomName; for example, input lacking userName gives 13, which fails the check against
        // 15.
        return new SymptomEdit(i3, longBoxData2, svalue3, longBoxData3, svalue4);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SymptomEdit self = (SymptomEdit) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, longSerializer, self.userId);
        // Names go through encodeStringElement and ids through the nullable path, matching the
        // decoder's calls for each index.
        beginStructure.encodeStringElement(descriptor2, 1, self.userName);
        beginStructure.encodeNullableSerializableElement(descriptor2, 2, longSerializer, self.symptomId);
        beginStructure.encodeStringElement(descriptor2, 3, self.symptomName);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
