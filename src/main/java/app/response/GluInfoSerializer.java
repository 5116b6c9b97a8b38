/*
 * Converts GluInfo to and from a three-element structure of nullable id, glu and date values, all
 * marked optional. deserialize reads each element that is present through a nullable decode, sets
 * its bit in seen, and passes the mask and the values to the GluInfo constructor. serialize reads
 * the three fields into locals, then writes each element only when its value is non-null or the
 * encoder asks for defaults. Null values therefore drop out of the output unless the encoder says
 * otherwise.
 */
package app.response;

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

public final class GluInfoSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * Initialized before the static block that passes it to the descriptor; Java runs static
     * initializers in textual order.
     */
    public static final GluInfoSerializer INSTANCE = new GluInfoSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetHealthDataResponse.GluInfo", (GeneratedSerializer)INSTANCE, 3);
        // true marks each element optional, so an input without the key is accepted. Call order
        // sets the indices: id is 0, glu is 1, date is 2.
        pluginGeneratedSerialDescriptor.addElement("id",true);
        pluginGeneratedSerialDescriptor.addElement("glu",true);
        pluginGeneratedSerialDescriptor.addElement("date",true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // getNullable wraps each base serializer so that an explicit null can be written and read
        // as well as a real value.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder it = decoder.beginStructure(desc);
        // A null here can mean the key was absent or that it held null; the seen mask tells the
        // two apart. For example, date given as null sets bit value 4 but leaves glucoseDateTime
        // null.
        Long glucoseId = null;
        Integer glucose = null;
        String glucoseDateTime = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = it.decodeElementIndex(desc);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // Decodes with the plain LongSerializer; decodeNullableSerializableElement
                    // handles a null token before it delegates.
                    glucoseId = (Long)it.decodeNullableSerializableElement(desc, 0, (KSerializer)LongSerializer.INSTANCE, glucoseId);
                    seen |= 1;
                    break;
                }
                case 1: {
                    glucose = (Integer)it.decodeNullableSerializableElement(desc, 1, (KSerializer)IntSerializer.INSTANCE, glucose);
                    seen |= 2;
                    break;
                }
                case 2: {
                    glucoseDateTime = (String)it.decodeNullableSerializableElement(desc, 2, (KSerializer)StringSerializer.INSTANCE, glucoseDateTime);
                    seen |= 4;
                    break;
                }
                default: {
                    // Any index other than -1, 0, 1 or 2 stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        it.endStructure(desc);
        return new GluInfo(seen, glucoseId, glucose, glucoseDateTime);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GluInfo self = (GluInfo)obj;
        // Each field is copied to a local so it is read once for both the null check and the
        // write.
        String glucoseDateTime = self.glucoseDateTime;
        Integer glucose = self.glucose;
        Long glucoseId = self.glucoseId;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Optional elements are written only when set or when defaults must be encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || glucoseId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, glucoseId);
        }
        // Worked case: with glu = 120, the other fields null, and an encoder that skips defaults,
        // only element 1 is written.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || glucose != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, glucose);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || glucoseDateTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, glucoseDateTime);
        }
        // Closes the structure opened by beginStructure, whatever number of elements was written.
        output.endStructure(serialDesc);
    }
}
