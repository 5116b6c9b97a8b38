/*
 * Converts ConsoleJointResponse values to and from a kotlinx.serialization structure of three
 * named elements: outservice, alarm and credit_regist_flg. deserialize asks the decoder for
 * element indices until it reports the end. It reads each element into a local, marks it in a bit
 * mask, and passes the mask and values to the ConsoleJointResponse constructor. serialize writes
 * the three elements in descriptor order. Every call shares the single INSTANCE and the static
 * descriptor, and both directions fetch the alarm list serializer from
 * ConsoleJointResponse.childSerializers.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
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

public final class ConsoleJointResponseSerializer implements GeneratedSerializer {
    public static final ConsoleJointResponseSerializer INSTANCE = new ConsoleJointResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when it is handed to the
        // descriptor; Java runs static initializers in text order. The three elements are
        // registered as not optional, and their order fixes the indices 0, 1 and 2 that
        // deserialize and serialize use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.ConsoleJointResponse", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("outservice", false);
        pluginGeneratedSerialDescriptor.addElement("alarm", false);
        pluginGeneratedSerialDescriptor.addElement("credit_regist_flg", false);

        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Slot 1 of this lazy array holds the alarm list serializer, and childSerializers and
        // serialize read the same slot.
        Lazy[] lazyArr = ConsoleJointResponse.childSerializers;
        int decoding = 1;
        // Bit i is set once element i has been read; if outservice and credit_regist_flg arrive
        // but alarm does not, seen ends as 1 | 4 = 5.
        int seen = 0;
        int creditRegistFlg = 0;
        OutService outService = null;
        List list = null;
        while (decoding != 0) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal. Keys may arrive in any order, and a
            // repeated key overwrites its local and sets the same bit again.
            if (index == -1) {
                decoding = 0;
            } else if (index == 0) {
                outService = (OutService) beginStructure.decodeSerializableElement(serialDescriptor, 0, OutServiceSerializer.INSTANCE, outService);
                seen |= 1;
            } else if (index == 1) {
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), list);
                seen |= 2;
            } else if (index == 2) {
                creditRegistFlg = beginStructure.decodeIntElement(serialDescriptor, 2);
                seen |= 4;
            } else {
                // Any index outside 0 to 2 is rejected by throwing with that index.
                throw new fo.j_2(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // An element that never arrived keeps its initial null or 0, so only its clear bit in seen
        // tells it apart from a real value.
        return new ConsoleJointResponse(seen, outService, list, creditRegistFlg);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = ConsoleJointResponse.childSerializers;
        return new KSerializer[]{OutServiceSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue(), IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        ConsoleJointResponse consoleJointResponse = (ConsoleJointResponse) obj;
        Intrinsics.checkNotNullParameter(consoleJointResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ConsoleJointResponse.childSerializers;
        // All three elements are written every time, with no default check.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, OutServiceSerializer.INSTANCE, consoleJointResponse.outService);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), consoleJointResponse.alarmList);
        beginStructure.encodeIntElement(serialDescriptor, 2, consoleJointResponse.creditRegistFlg);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
