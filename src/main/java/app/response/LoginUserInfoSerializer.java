/*
 * Converts LoginUserInfo to and from an eighteen-element structure holding a team id, a user id,
 * four name fields, sex, birth date, blood type, insured number, prefecture, city, usage and its
 * memo, a note, two urls and an emergency contact list. deserialize takes element indexes in
 * whatever order the input gives them, keeps each value in a local and sets bit 1 << index in
 * seen, then passes everything to the LoginUserInfo constructor. serialize writes all eighteen
 * elements in index order. The element serializers are string, long and int serializers, plus a
 * lazily built list serializer from LoginUserInfo.childSerializers.
 */
package app.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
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

public final class LoginUserInfoSerializer implements GeneratedSerializer {
    public static final LoginUserInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LoginUserInfoSerializer serializer = new LoginUserInfoSerializer();
        INSTANCE = serializer;
        // Element indexes follow the addElement calls below, from 0 for team_id to 17 for
        // emergency_contact. The switch in deserialize, the array in childSerializers and the
        // writes in serialize must all keep that order. Each element is added with false, so none
        // is optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.LoginUserInfo", serializer, 18);
        pluginDescriptor.addElement("team_id", false);
        pluginDescriptor.addElement("user_id", false);
        pluginDescriptor.addElement("lastname", false);
        pluginDescriptor.addElement("firstname", false);
        pluginDescriptor.addElement("lastkana", false);
        pluginDescriptor.addElement("firstkana", false);
        pluginDescriptor.addElement("sex", false);
        pluginDescriptor.addElement("birthdate", false);
        pluginDescriptor.addElement("bloodtype", false);
        pluginDescriptor.addElement("insured_number", false);
        pluginDescriptor.addElement("prefecture", false);
        pluginDescriptor.addElement("city", false);
        pluginDescriptor.addElement("usage", false);
        pluginDescriptor.addElement("usage_memo", false);
        pluginDescriptor.addElement("note", false);
        pluginDescriptor.addElement("url", false);
        pluginDescriptor.addElement("url_ic", false);
        pluginDescriptor.addElement("emergency_contact", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = LoginUserInfoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Locals start at null or 0. An element that never appears reaches the constructor with
        // that default and with its bit clear in seen, and the constructor decides what that
        // means.
        String usageMemo = null;
        String city = null;
        String prefecture = null;
        String insuredNumber = null;
        String birthDate = null;
        String firstNameRuby = null;
        String firstName = null;
        String lastNameRuby = null;
        String lastName = null;
        String teamId = null;
        String note = null;
        String url = null;
        String urlIc = null;
        List emergencyContact = null;
        long userId = 0;
        int gender = 0;
        int bloodType = 0;
        int usage = 0;
        boolean reading = true;
        // flag only holds the bit last set for indexes 15 to 17; seen alone records what was read.
        int flag = 0;
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 marks the end of the structure and ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    teamId = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // user_id is the only long element. sex, bloodtype and usage are ints, and the
                    // other elements up to index 16 are strings.
                    userId = input.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    lastName = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    firstName = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    lastNameRuby = input.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    firstNameRuby = input.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    gender = input.decodeIntElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    birthDate = input.decodeStringElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    bloodType = input.decodeIntElement(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    insuredNumber = input.decodeStringElement(serialDescriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    prefecture = input.decodeStringElement(serialDescriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    city = input.decodeStringElement(serialDescriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    usage = input.decodeIntElement(serialDescriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    usageMemo = input.decodeStringElement(serialDescriptor, 13);
                    seen |= 8192;
                    break;
                case 14:
                    note = input.decodeStringElement(serialDescriptor, 14);
                    seen |= 16384;
                    break;
                case 15:
                    url = input.decodeStringElement(serialDescriptor, 15);
                    // The bit doubles with each index: index 15 gives 2^15 = 32768, 16 gives 65536
                    // and 17 gives 131072. A full read therefore leaves seen at 2^18 - 1 = 262143.
                    flag = 32768;
                    seen |= flag;
                    break;
                case 16:
                    urlIc = input.decodeStringElement(serialDescriptor, 16);
                    flag = 65536;
                    seen |= flag;
                    break;
                case 17:
                    // The contact list is decoded with the serializer in slot 17 of
                    // LoginUserInfo.childSerializers, which childSerializers and serialize also
                    // use, and the earlier list is passed as the previous value.
                    emergencyContact = (List) input.decodeSerializableElement(serialDescriptor, 17, (KSerializer) LoginUserInfo.childSerializers[17].getValue(), emergencyContact);
                    flag = 131072;
                    seen |= flag;
                    break;
                default:
                    // An index above 17 has no element and ends decoding with an exception built
                    // from that index.
                    throw new fo.j_2(index);
            }
        }
        input.endStructure(serialDescriptor);
        // The arguments follow descriptor order with the mask placed first; gender, bloodType and
        // usage fill the sex, bloodtype and usage positions.
        return new LoginUserInfo(seen, teamId, userId, lastName, firstName, lastNameRuby, firstNameRuby, gender, birthDate, bloodType, insuredNumber, prefecture, city, usage, usageMemo, note, url, urlIc, emergencyContact);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one entry per element, in index order, and the same String and Int serializer
        // instances are reused across slots.
        KSerializer[] serializers = new KSerializer[18];
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = stringSerializer;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[6] = intSerializer;
        serializers[7] = stringSerializer;
        serializers[8] = intSerializer;
        serializers[9] = stringSerializer;
        serializers[10] = stringSerializer;
        serializers[11] = stringSerializer;
        serializers[12] = intSerializer;
        serializers[13] = stringSerializer;
        serializers[14] = stringSerializer;
        serializers[15] = stringSerializer;
        serializers[16] = stringSerializer;
        // Calling getValue here forces the lazy list serializer to be built.
        serializers[17] = (KSerializer) LoginUserInfo.childSerializers[17].getValue();
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LoginUserInfo value = (LoginUserInfo) obj;
        // A null value is rejected before anything is written.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = LoginUserInfoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Every element is written in index order with no presence check, which matches a
        // descriptor in which none is optional.
        output.encodeStringElement(serialDescriptor, 0, value.teamId);
        output.encodeLongElement(serialDescriptor, 1, value.userId);
        output.encodeStringElement(serialDescriptor, 2, value.lastName);
        output.encodeStringElement(serialDescriptor, 3, value.firstName);
        output.encodeStringElement(serialDescriptor, 4, value.lastNameRuby);
        output.encodeStringElement(serialDescriptor, 5, value.firstNameRuby);
        output.encodeIntElement(serialDescriptor, 6, value.gender);
        output.encodeStringElement(serialDescriptor, 7, value.birthDate);
        output.encodeIntElement(serialDescriptor, 8, value.bloodType);
        output.encodeStringElement(serialDescriptor, 9, value.insuredNumber);
        output.encodeStringElement(serialDescriptor, 10, value.prefecture);
        output.encodeStringElement(serialDescriptor, 11, value.city);
        output.encodeIntElement(serialDescriptor, 12, value.usage);
        output.encodeStringElement(serialDescriptor, 13, value.usageMemo);
        output.encodeStringElement(serialDescriptor, 14, value.note);
        output.encodeStringElement(serialDescriptor, 15, value.url);
        output.encodeStringElement(serialDescriptor, 16, value.urlIc);
        // Uses the same slot-17 serializer as deserialize, so reading and writing the list share
        // one serializer.
        output.encodeSerializableElement(serialDescriptor, 17, (KSerializer) LoginUserInfo.childSerializers[17].getValue(), value.emergencyContact);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
