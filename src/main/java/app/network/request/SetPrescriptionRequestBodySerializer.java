/*
 * Singleton serializer that maps a ten-field prescription request to ten wire elements and back.
 * The fields are a date, five text names, a take start and end date, a take comment and a QR flag.
 * The static block registers the element names once, and each element's position is its index in
 * decoding, encoding and childSerializers alike. deserialize collects elements in whatever order
 * the decoder reports them and tracks each in a bit mask passed to the body constructor. serialize
 * always writes all ten elements in index order.
 */
package app.network.request;

import app.serialize.KSerializer;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.serialize.descriptor.SerialDescriptor;
import app.serialize.internal.GeneratedSerializer;
import app.serialize.internal.IntSerializer;
import app.serialize.internal.LongSerializer;
import app.serialize.internal.PluginGeneratedSerialDescriptor;
import app.serialize.internal.StringSerializer;
import app.json.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SetPrescriptionRequestBodySerializer implements GeneratedSerializer {

    @NotNull
    public static final SetPrescriptionRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // Created first, since the descriptor is built with a reference to this instance.
        SetPrescriptionRequestBodySerializer serializer = new SetPrescriptionRequestBodySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.elrivex.mysos.core.data.network.serialize.request.SetPrescriptionRequestBody", serializer, 10);
        // Registration order sets the indices 0 to 9; moving a line here would pair names with the
        // wrong cases in deserialize and serialize.
        pluginSerialDescriptor.addElement("date", false);
        pluginSerialDescriptor.addElement("hospital", false);
        pluginSerialDescriptor.addElement("department", false);
        pluginSerialDescriptor.addElement("doctor", false);
        pluginSerialDescriptor.addElement("pharmacy", false);
        pluginSerialDescriptor.addElement("pharmacist", false);
        // Wire names differ from field names: datetakestart and datetakeend carry takeStartDate
        // and takeEndDate, and qrflg carries qrFlag.
        pluginSerialDescriptor.addElement("datetakestart", false);
        pluginSerialDescriptor.addElement("datetakeend", false);
        pluginSerialDescriptor.addElement("takecomment", false);
        pluginSerialDescriptor.addElement("qrflg", false);
        descriptor = pluginSerialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor pluginSerialDescriptor = getDescriptor();
        CompositeDecoder decoderStructure = decoder.beginStructure(pluginSerialDescriptor);
        int mask = 0;
        // Fields absent from the input keep these defaults: 0 for numbers and null for strings.
        int qrFlag = 0;
        long date = 0;
        long takeStartDate = 0;
        long takeEndDate = 0;
        String hospital = null;
        String department = null;
        String doctor = null;
        String pharmacy = null;
        String pharmacist = null;
        String takeComment = null;
        // This is loop control, not a field value; it drops to 0 when the decoder signals the end.
        int flag = 1;
        while (flag != 0) {
            int index = decoderStructure.decodeElementIndex(pluginSerialDescriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure index.
                case -1:
                    flag = 0;
                    break;
                case 0:
                    date = decoderStructure.decodeLongElement(pluginSerialDescriptor, 0);
                    // Element i sets bit 1 << i, so date sets 1 and qrflg sets 512; with all ten
                    // elements present the mask is 1023.
                    mask |= 1;
                    break;
                case 1:
                    hospital = decoderStructure.decodeStringElement(pluginSerialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    department = decoderStructure.decodeStringElement(pluginSerialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    doctor = decoderStructure.decodeStringElement(pluginSerialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    pharmacy = decoderStructure.decodeStringElement(pluginSerialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    pharmacist = decoderStructure.decodeStringElement(pluginSerialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    takeStartDate = decoderStructure.decodeLongElement(pluginSerialDescriptor, 6);
                    // Element 6 sets 64, so input with only date and datetakestart leaves the mask
                    // at 1 | 64 = 65.
                    mask |= 64;
                    break;
                case 7:
                    takeEndDate = decoderStructure.decodeLongElement(pluginSerialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    takeComment = decoderStructure.decodeStringElement(pluginSerialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    qrFlag = decoderStructure.decodeIntElement(pluginSerialDescriptor, 9);
                    mask |= 512;
                    break;
                default:
                    // An index outside 0 to 9 aborts decoding instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        decoderStructure.endStructure(pluginSerialDescriptor);
        // The mask is passed first so the constructor can tell which fields actually arrived.
        return new SetPrescriptionRequestBody(mask, date, hospital, department, doctor, pharmacy, pharmacist, takeStartDate, takeEndDate, takeComment, qrFlag);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Positions match the element indices: long, five strings, two longs, string, int.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Casts the untyped value first, so a wrong type fails with ClassCastException; a null
        // value passes the cast and is then rejected by the check.
        SetPrescriptionRequestBody setPrescriptionRequestBody = (SetPrescriptionRequestBody) obj;
        Intrinsics.checkNotNullParameter(setPrescriptionRequestBody, "value");
        SerialDescriptor pluginSerialDescriptor = getDescriptor();
        CompositeEncoder encoderStructure = encoder.beginStructure(pluginSerialDescriptor);
        // Writes every element in index order; this method skips no defaults or nulls.
        encoderStructure.encodeLongElement(pluginSerialDescriptor, 0, setPrescriptionRequestBody.date);
        encoderStructure.encodeStringElement(pluginSerialDescriptor, 1, setPrescriptionRequestBody.hospital);
        encoderStructure.encodeStringElement(pluginSerialDescriptor, 2, setPrescriptionRequestBody.department);
        encoderStructure.encodeStringElement(pluginSerialDescriptor, 3, setPrescriptionRequestBody.doctor);
        encoderStructure.encodeStringElement(pluginSerialDescriptor, 4, setPrescriptionRequestBody.pharmacy);
        encoderStructure.encodeStringElement(pluginSerialDescriptor, 5, setPrescriptionRequestBody.pharmacist);
        encoderStructure.encodeLongElement(pluginSerialDescriptor, 6, setPrescriptionRequestBody.takeStartDate);
        encoderStructure.encodeLongElement(pluginSerialDescriptor, 7, setPrescriptionRequestBody.takeEndDate);
        encoderStructure.encodeStringElement(pluginSerialDescriptor, 8, setPrescriptionRequestBody.takeComment);
        encoderStructure.encodeIntElement(9, setPrescriptionRequestBody.qrFlag, pluginSerialDescriptor);
        encoderStructure.endStructure(pluginSerialDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
