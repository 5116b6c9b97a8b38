/*
 * Converts HcwJointTeamRequestBody to and from a structured encoding of fourteen elements. Indices
 * 0 to 4 hold four required strings and a required int. Indices 5 to 13 hold nine optional
 * nullable values: eight strings and an Integer sex. serialize always writes the first five, and
 * writes an optional one only when it is non-null or the encoder asks for defaults. deserialize
 * accepts elements in any order, sets bit i of a mask for each index i, and passes the mask with
 * all fourteen values to the body's constructor. The descriptor fixes the indices and keys that
 * every method here relies on.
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
import co.IntSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class HcwJointTeamRequestBodySerializer implements GeneratedSerializer {
    public static final HcwJointTeamRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Fourteen entries, one per index: four strings, an int, then the nine wrapped entries for
        // indices 5 to 13, where index 11 wraps the int serializer for sex. Adding or moving an
        // element means changing this array, serialize, deserialize and the descriptor together.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, q6_2.b(stringSerializer), q6_2.b(stringSerializer), q6_2.b(stringSerializer), q6_2.b(stringSerializer), q6_2.b(stringSerializer), q6_2.b(stringSerializer), q6_2.b(IntSerializer.INSTANCE), q6_2.b(stringSerializer), q6_2.b(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        HcwJointTeamRequestBody hcwJointTeamRequestBody = (HcwJointTeamRequestBody) value;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // The optional values are read into locals so each one is fetched once for both its null
        // test and its encode call.
        String officeCode = hcwJointTeamRequestBody.officeCode;
        String teamId = hcwJointTeamRequestBody.teamId;
        String mobile = hcwJointTeamRequestBody.mobile;
        Integer sex = hcwJointTeamRequestBody.sex;
        String birthDate = hcwJointTeamRequestBody.birthDate;
        String firstNameKana = hcwJointTeamRequestBody.firstNameKana;
        String lastNameKana = hcwJointTeamRequestBody.lastNameKana;
        String firstName = hcwJointTeamRequestBody.firstName;
        String lastName = hcwJointTeamRequestBody.lastName;
        String customerId = hcwJointTeamRequestBody.customerId;
        // The required elements are written unconditionally and in index order.
        beginStructure.encodeStringElement(serialDesc, 0, officeCode);
        beginStructure.encodeStringElement(serialDesc, 1, hcwJointTeamRequestBody.id1);
        beginStructure.encodeStringElement(serialDesc, 2, hcwJointTeamRequestBody.id2);
        beginStructure.encodeStringElement(serialDesc, 3, hcwJointTeamRequestBody.pass);
        // encodeIntElement takes the index first and the descriptor last, unlike the string calls
        // around it.
        beginStructure.encodeIntElement(4, hcwJointTeamRequestBody.agreeFlag, serialDesc);
        // When customerId is null and shouldEncodeElementDefault returns false for index 5, the
        // element is skipped entirely. Otherwise it is written, possibly as an explicit null. The
        // eight blocks below follow the same rule for indices 6 to 13.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 5) || customerId != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, customerId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 6) || lastName != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, lastName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 7) || firstName != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, firstName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 8) || lastNameKana != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, lastNameKana);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 9) || firstNameKana != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, firstNameKana);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 10) || birthDate != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, birthDate);
        }
        // sex is an Integer, so it uses the int serializer. A null sex is skipped or written under
        // the same rule as the strings.
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 11) || sex != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, sex);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 12) || mobile != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, mobile);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 13) || teamId != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, teamId);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        boolean decoding = true;
        // Each element index i sets bit 1 << i; for example, index 11 sets 2048. Input carrying
        // only the five required keys gives 31.
        int seenFields = 0;
        int agreeFlag = 0;
        // Every value starts as null or 0, so an absent element reaches the constructor as that
        // value. Only the mask tells an absent element apart from one decoded as null.
        String officeCode = null;
        String id1 = null;
        String id2 = null;
        String pass = null;
        String customerId = null;
        String lastName = null;
        String firstName = null;
        String lastNameKana = null;
        String firstNameKana = null;
        String birthDate = null;
        Integer sex = null;
        String mobile = null;
        String teamId = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            switch (decodeElementIndex) {
                // The decoder has no more elements.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    officeCode = beginStructure.decodeStringElement(serialDesc, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    id1 = beginStructure.decodeStringElement(serialDesc, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    id2 = beginStructure.decodeStringElement(serialDesc, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    pass = beginStructure.decodeStringElement(serialDesc, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    agreeFlag = beginStructure.decodeIntElement(serialDesc, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    // The current value is passed back as the previous one. It is still null
                    // unless the same key appeared earlier in this input.
                    customerId = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, customerId);
                    seenFields |= 32;
                    break;
                case 6:
                    lastName = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, lastName);
                    seenFields |= 64;
                    break;
                case 7:
                    firstName = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, firstName);
                    seenFields |= 128;
                    break;
                case 8:
                    lastNameKana = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, lastNameKana);
                    seenFields |= 256;
                    break;
                case 9:
                    firstNameKana = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, firstNameKana);
                    seenFields |= 512;
                    break;
                case 10:
                    birthDate = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, birthDate);
                    seenFields |= 1024;
                    break;
                case 11:
                    sex = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, sex);
                    seenFields |= 2048;
                    break;
                case 12:
                    mobile = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, mobile);
                    seenFields |= 4096;
                    break;
                case 13:
                    teamId = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, teamId);
                    seenFields |= 8192;
                    break;
                // Any index outside 0 to 13 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDesc);
        // After the mask, the arguments follow element index order, 0 through 13. This differs
        // from the order in which serialize copies fields into locals.
        return new HcwJointTeamRequestBody(seenFields, officeCode, id1, id2, pass, agreeFlag, customerId, lastName, firstName, lastNameKana, firstNameKana, birthDate, sex, mobile, teamId);
    }

    static {
        INSTANCE = new HcwJointTeamRequestBodySerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.elrivex.mysos.core.data.network.serialize.request.HcwJointTeamRequestBody", INSTANCE, 14);
        // These names are the keys in the encoding and differ from the field names in case and
        // spelling; for example, officeCode travels as "officecode" and agreeFlag as "agreeflg".
        serialDescriptor.addElement("officecode", false);
        serialDescriptor.addElement("id1", false);
        serialDescriptor.addElement("id2", false);
        serialDescriptor.addElement("pass", false);
        serialDescriptor.addElement("agreeflg", false);
        // The true flag marks indices 5 to 13 as optional, matching the way serialize skips them.
        // The first five are added with false and so are required.
        serialDescriptor.addElement("customerid", true);
        serialDescriptor.addElement("lastname", true);
        serialDescriptor.addElement("firstname", true);
        serialDescriptor.addElement("lastnamekana", true);
        serialDescriptor.addElement("firstnamekana", true);
        serialDescriptor.addElement("birthdate", true);
        serialDescriptor.addElement("sex", true);
        serialDescriptor.addElement("mobile", true);
        serialDescriptor.addElement("teamid", true);
        descriptor = serialDescriptor;
    }
}
