/*
 * Converts UpdateBraraDorRequestBody to and from a structured encoding. serialize writes every
 * element in index order, passing each nullable one through encodeNullableSerializableElement even
 * when its value is null. deserialize reads elements in any order, records bit i of seenFields for
 * element i, and hands the mask with all seven values to the body's constructor. The static block
 * creates INSTANCE first and then the descriptor naming it, which fixes the indices that
 * childSerializers, serialize and deserialize share.
 */
package app.network.request;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.chat.q6_2;
import kotlin.jvm.internal.Intrinsics;
import co.GeneratedSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

/**
 * The serializer for UpdateBraraDorRequestBody has seven elements. institute and doctorName
 * are plain strings, and the other five may be null.
 */
public final class UpdateBraraDorRequestBodySerializer implements GeneratedSerializer {
    public static final UpdateBraraDorRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow the indices: 0 institute plain, 1 department wrapped, 2 doctorName plain,
        // and 3 to 6 wrapped. Moving an entry would pair an element with the wrong serializer.
        return new KSerializer[]{stringSerializer, q6_2.b(stringSerializer),
                stringSerializer, q6_2.b(stringSerializer),
                q6_2.b(stringSerializer), q6_2.b(stringSerializer),
                q6_2.b(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        UpdateBraraDorRequestBody updateBraraDorRequestBody = (UpdateBraraDorRequestBody) value;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // Only indices 0 and 2 use encodeStringElement. The other five always go through the
        // nullable call with StringSerializer, so none is ever skipped.
        beginStructure.encodeStringElement(serialDesc, 0, updateBraraDorRequestBody.institute);
        beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE,
                updateBraraDorRequestBody.department);
        beginStructure.encodeStringElement(serialDesc, 2, updateBraraDorRequestBody.doctorName);
        beginStructure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE,
                updateBraraDorRequestBody.hospitalAddress);
        beginStructure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE,
                updateBraraDorRequestBody.hospitalTel);
        // message at index 5 goes out under the key "docMsg".
        beginStructure.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE,
                updateBraraDorRequestBody.message);
        beginStructure.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE,
                updateBraraDorRequestBody.url);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        boolean decoding = true;
        // Bit i of seenFields marks index i, so an input with all seven elements gives 127.
        int seenFields = 0;
        String institute = null;
        String department = null;
        String doctorName = null;
        String hospitalAddress = null;
        String hospitalTel = null;
        String message = null;
        String url = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    institute = beginStructure.decodeStringElement(serialDesc, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    // The earlier value is passed back in. It is still null unless index 1
                    // appeared before in the same input.
                    department = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1,
                            StringSerializer.INSTANCE, department);
                    seenFields |= 2;
                    break;
                case 2:
                    doctorName = beginStructure.decodeStringElement(serialDesc, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    hospitalAddress = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3,
                            StringSerializer.INSTANCE, hospitalAddress);
                    seenFields |= 8;
                    break;
                case 4:
                    hospitalTel = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4,
                            StringSerializer.INSTANCE, hospitalTel);
                    seenFields |= 16;
                    break;
                case 5:
                    message = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 5,
                            StringSerializer.INSTANCE, message);
                    seenFields |= 32;
                    break;
                case 6:
                    url = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 6,
                            StringSerializer.INSTANCE, url);
                    seenFields |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 throws UnknownFieldException and stops decoding.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDesc);
        // After the mask, the arguments follow index order from institute through url.
        return new UpdateBraraDorRequestBody(seenFields, institute, department, doctorName, hospitalAddress,
                hospitalTel, message, url);
    }

    static {
        INSTANCE = new UpdateBraraDorRequestBodySerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.elrivex.mysos.core.data.network.serialize.request.UpdateBraraDorRequestBody", INSTANCE, 7);
        // The false flag marks each element as not optional, including the five nullable ones. The
        // keys are shorter than the field names: department is "dept", doctorName "docname",
        // hospitalAddress "address" and hospitalTel "tel".
        serialDescriptor.addElement("institute", false);
        serialDescriptor.addElement("dept", false);
        serialDescriptor.addElement("docname", false);
        serialDescriptor.addElement("address", false);
        serialDescriptor.addElement("tel", false);
        serialDescriptor.addElement("docMsg", false);
        serialDescriptor.addElement("url", false);
        descriptor = serialDescriptor;
    }
}
