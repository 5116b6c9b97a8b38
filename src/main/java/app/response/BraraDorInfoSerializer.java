/*
 * Converts BraraDorInfo values to and from any kotlinx.serialization format as a nine-element
 * structure: a long id, seven strings and a nullable integer. deserialize reads the elements in
 * whatever order the decoder reports them and records each one in a bitmask. It then passes the
 * mask and the values to the BraraDorInfo constructor. serialize writes the same elements by index
 * and leaves out the last one when it is null and the format does not ask for defaults.
 */
package app.response;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for BraraDorInfo with nine elements. The descriptor index of each element, its
 * case number in deserialize and its encode index must all stay in step.
 */
public final class BraraDorInfoSerializer implements GeneratedSerializer {

    /**
     * Static initialisers run in textual order, so INSTANCE already exists when the static block
     * below passes it to the descriptor constructor.
     */
    public static final BraraDorInfoSerializer INSTANCE = new BraraDorInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.BraraDorInfo", INSTANCE, 9);
        // The second argument marks an element optional; the first eight elements are required, so
        // only outservice_id may be absent from the input.
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("institute", false);
        pluginDescriptor.addElement("dept", false);
        pluginDescriptor.addElement("docname", false);
        pluginDescriptor.addElement("address", false);
        pluginDescriptor.addElement("tel", false);
        pluginDescriptor.addElement("docMsg", false);
        pluginDescriptor.addElement("url", false);
        pluginDescriptor.addElement("outservice_id", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The array order must match the descriptor indices: index 0 is a long, 1 to 7 are
        // strings, and 8 is the nullable integer, so outservice_id may decode as null.
        KSerializer nullableIntSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        return new KSerializer[]{
                LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                nullableIntSerializer
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder output = decoder.beginStructure(descriptor);
        long id = 0L;
        String institute = null;
        String dept = null;
        String docname = null;
        String address = null;
        String tel = null;
        String docMsg = null;
        String url = null;
        Integer outservice_id = null;

        // Bit i of seen is set when element i is read; for example, input holding only id and url
        // gives 1 | 128 = 129, and input with all nine elements gives 511.
        int seen = 0;
        boolean done = false;

        while (!done) {
            // The decoder returns -1 once the structure has no more elements; any other index
            // outside 0 to 8 ends decoding with UnknownFieldException before endStructure runs.
            int index = output.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    done = true;
                    break;
                case 0:
                    id = output.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    institute = output.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    dept = output.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    docname = output.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    address = output.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    tel = output.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    docMsg = output.decodeStringElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    url = output.decodeStringElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    // The value held so far is passed as the previous value; it starts as null,
                    // and BraraDorInfo receives that null when outservice_id is absent.
                    outservice_id = (Integer) output.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, outservice_id);
                    seen |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        output.endStructure(descriptor);
        // Elements that were never read keep their starting 0L or null, and seen tells the
        // constructor which elements those are.
        return new BraraDorInfo(seen, id, institute, dept, docname, address, tel, docMsg, url, outservice_id);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast comes first; a null then passes the cast and fails at the parameter check with
        // the name value.
        BraraDorInfo value = (BraraDorInfo) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // Start encoding fields
        output.encodeLongElement(descriptor, 0, value.id);
        output.encodeStringElement(descriptor, 1, value.institute);
        output.encodeStringElement(descriptor, 2, value.dept);
        output.encodeStringElement(descriptor, 3, value.docName);
        output.encodeStringElement(descriptor, 4, value.address);
        output.encodeStringElement(descriptor, 5, value.tel);
        output.encodeStringElement(descriptor, 6, value.docMsg);
        output.encodeStringElement(descriptor, 7, value.url);

        // Handle nullable field `outservice_id` (default encoding check)
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.outServiceId != null) {
            // When outServiceId is null and the format does not encode defaults, the key is left
            // out entirely, so decoding that output leaves bit 256 clear.
            output.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, value.outServiceId);
        }

        output.endStructure(descriptor);
    }
}
