/*
 * Serializer singleton for UserInfo, a sixteen-element structure in which every element is
 * required. Twelve elements are strings, three are ints (sex, bloodtype, usage), and the last,
 * emergency_contact, is a list whose serializer comes from slot 15 of UserInfo.serializers.
 * Decoding fills locals from whatever indices the decoder reports and sets bit 1<<index per
 * element. It then passes the mask and all sixteen values to the UserInfo constructor in
 * descriptor order. Encoding writes all sixteen in ascending index order on every call.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserInfoSerializer implements GeneratedSerializer {
    public static final UserInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserInfoSerializer userInfoSerializer = new UserInfoSerializer();
        INSTANCE = userInfoSerializer;
        // All sixteen elements are added with optional=false. That is why serialize never consults
        // shouldEncodeElementDefault.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.UserInfo", userInfoSerializer, 16);
        pluginGeneratedSerialDescriptor.addElement("lastname", false);
        pluginGeneratedSerialDescriptor.addElement("firstname", false);
        pluginGeneratedSerialDescriptor.addElement("lastkana", false);
        pluginGeneratedSerialDescriptor.addElement("firstkana", false);
        pluginGeneratedSerialDescriptor.addElement("sex", false);
        pluginGeneratedSerialDescriptor.addElement("birthdate", false);
        pluginGeneratedSerialDescriptor.addElement("bloodtype", false);
        pluginGeneratedSerialDescriptor.addElement("insured_number", false);
        pluginGeneratedSerialDescriptor.addElement("prefecture", false);
        pluginGeneratedSerialDescriptor.addElement("city", false);
        pluginGeneratedSerialDescriptor.addElement("usage", false);
        pluginGeneratedSerialDescriptor.addElement("usage_memo", false);
        pluginGeneratedSerialDescriptor.addElement("note", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("url_ic", false);
        pluginGeneratedSerialDescriptor.addElement("emergency_contact", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = UserInfo.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order must follow the addElement calls: strings everywhere except ints at 4, 6 and
        // 10, and the lazily resolved list serializer at 15.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) lazySerializers[15].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Only slot 15 of the lazy array is used, for the emergency_contact list. It is fetched
        // once, before the loop.
        Lazy[] lazySerializers = UserInfo.serializers;
        // These starting values stay in place for any element the payload omits: null for strings
        // and the list, 0 for the three ints.
        List emergencyContact = null;
        String lastname = null;
        String firstname = null;
        String lastkana = null;
        String firstkana = null;
        String birthdate = null;
        String insuredNumber = null;
        String prefecture = null;
        String city = null;
        String usageMemo = null;
        String note = null;
        String url = null;
        String urlIc = null;
        boolean reading = true;
        int seen = 0;
        int sex = 0;
        int bloodtype = 0;
        int usage = 0;
        while (reading) {
            // -1 ends the loop, indices 0 through 15 each read one element, and any other index
            // throws.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    lastname = composite.decodeStringElement(serialDescriptor, 0);
                    // Each element sets bit 1<<index. All sixteen together give 65535. A payload
                    // missing only note (index 12, bit 4096) leaves seen at 61439.
                    seen |= 1;
                    break;
                case 1:
                    firstname = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    lastkana = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    firstkana = composite.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    // The three int elements use decodeIntElement, and the string elements use
                    // decodeStringElement.
                    sex = composite.decodeIntElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    birthdate = composite.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    bloodtype = composite.decodeIntElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    insuredNumber = composite.decodeStringElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    prefecture = composite.decodeStringElement(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    city = composite.decodeStringElement(serialDescriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    usage = composite.decodeIntElement(serialDescriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    usageMemo = composite.decodeStringElement(serialDescriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    note = composite.decodeStringElement(serialDescriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    url = composite.decodeStringElement(serialDescriptor, 13);
                    seen |= 8192;
                    break;
                case 14:
                    urlIc = composite.decodeStringElement(serialDescriptor, 14);
                    seen |= 16384;
                    break;
                case 15:
                    // The list is the only element decoded through a serializer object. The list
                    // decoded so far is passed as the previous value.
                    emergencyContact = (List) composite.decodeSerializableElement(serialDescriptor, 15, (KSerializer) lazySerializers[15].getValue(), emergencyContact);
                    seen |= 32768;
                    break;
                default:
                    // Indices outside 0 through 15 are not in the descriptor.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Arguments go in descriptor index order after the mask, with the list last at position
        // 15.
        return new UserInfo(seen, lastname, firstname, lastkana, firstkana, sex, birthdate, bloodtype, insuredNumber, prefecture, city, usage, usageMemo, note, url, urlIc, emergencyContact);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        UserInfo userInfo = (UserInfo) value;
        Intrinsics.checkNotNullParameter(userInfo, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = UserInfo.serializers;
        // Every element is required, so each is written unconditionally. Calls stay in ascending
        // index order to match the descriptor.
        composite.encodeStringElement(serialDescriptor, 0, userInfo.lastname);
        composite.encodeStringElement(serialDescriptor, 1, userInfo.firstname);
        composite.encodeStringElement(serialDescriptor, 2, userInfo.lastkana);
        composite.encodeStringElement(serialDescriptor, 3, userInfo.firstkana);
        // Ints are written through encodeIntElement with the descriptor first and the index second,
        // the same order as encodeStringElement.
        composite.encodeIntElement(serialDescriptor, 4, userInfo.sex);
        composite.encodeStringElement(serialDescriptor, 5, userInfo.birthdate);
        composite.encodeIntElement(serialDescriptor, 6, userInfo.bloodtype);
        composite.encodeStringElement(serialDescriptor, 7, userInfo.insuredNumber);
        composite.encodeStringElement(serialDescriptor, 8, userInfo.prefecture);
        composite.encodeStringElement(serialDescriptor, 9, userInfo.city);
        composite.encodeIntElement(serialDescriptor, 10, userInfo.usage);
        composite.encodeStringElement(serialDescriptor, 11, userInfo.usageMemo);
        composite.encodeStringElement(serialDescriptor, 12, userInfo.note);
        composite.encodeStringElement(serialDescriptor, 13, userInfo.url);
        composite.encodeStringElement(serialDescriptor, 14, userInfo.urlIc);
        // The list at index 15 is written with the same lazy serializer that childSerializers and
        // deserialize read.
        composite.encodeSerializableElement(serialDescriptor, 15, (KSerializer) lazySerializers[15].getValue(), userInfo.emergencyContact);
        composite.endStructure(serialDescriptor);
    }
}
