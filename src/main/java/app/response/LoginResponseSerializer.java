/*
 * Encodes and decodes LoginResponse as a twenty-element structure whose element names, order and
 * child serializers are fixed in this class. The static block builds the descriptor once around
 * the singleton INSTANCE. getDescriptor, childSerializers, serialize and deserialize all use that
 * descriptor and the same element indices 0 to 19. List-valued elements 1, 4, 9, 10 and 11 take
 * their serializers from LoginResponse.childSerializers; the rest use fixed primitive serializers
 * or the LoginUserInfo and HealthDataSettingInfo serializers. Deserialization accepts elements in
 * any order and passes a bit mask of those read to the LoginResponse constructor. Serialization
 * writes every element in index order except user, which may be skipped.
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
import kotlinx.serialization.internal.StringSerializer;

public final class LoginResponseSerializer implements GeneratedSerializer {
    /**
     * Created first in the static block so the descriptor can be given this instance.
     */
    public static final LoginResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LoginResponseSerializer loginResponseSerializer = new LoginResponseSerializer();
        INSTANCE = loginResponseSerializer;
        // The count 20 must equal the number of addElement calls below; each element's position
        // here is its index in every method of this class.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.LoginResponse", loginResponseSerializer, 20);
        // user is the only element added with true, which makes it optional; the other nineteen
        // are required.
        pluginGeneratedSerialDescriptor.addElement("user", true);
        pluginGeneratedSerialDescriptor.addElement("outservice", false);
        pluginGeneratedSerialDescriptor.addElement("dialysis_flg", false);
        pluginGeneratedSerialDescriptor.addElement("healthdata", false);
        pluginGeneratedSerialDescriptor.addElement("familyhealthdata", false);
        pluginGeneratedSerialDescriptor.addElement("group_code", false);
        pluginGeneratedSerialDescriptor.addElement("group_name", false);
        pluginGeneratedSerialDescriptor.addElement("access_token", false);
        pluginGeneratedSerialDescriptor.addElement("refresh_token", false);
        pluginGeneratedSerialDescriptor.addElement("family", false);
        pluginGeneratedSerialDescriptor.addElement("familyoutservice", false);
        pluginGeneratedSerialDescriptor.addElement("alarm", false);
        pluginGeneratedSerialDescriptor.addElement("credit_regist_flg", false);
        pluginGeneratedSerialDescriptor.addElement("terms_flg", false);
        pluginGeneratedSerialDescriptor.addElement("policy_mysos_flg", false);
        pluginGeneratedSerialDescriptor.addElement("first_login_flg", false);
        pluginGeneratedSerialDescriptor.addElement("unread", false);
        pluginGeneratedSerialDescriptor.addElement("mycode_flg", false);
        pluginGeneratedSerialDescriptor.addElement("latestver_no", false);
        pluginGeneratedSerialDescriptor.addElement("appupdateflg", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        Lazy[] lazyArr;
        lazyArr = LoginResponse.childSerializers;
        // Array positions match element indices. Entries 0 and 4 are passed through cg.q6_2.b, and
        // entries 1, 4, 9, 10 and 11 are read from the lazy array. The remaining Int and String
        // entries line up with the decodeIntElement and decodeStringElement calls in deserialize.
        return new KSerializer[]{cg.q6_2.b(LoginUserInfoSerializer.INSTANCE), (KSerializer) lazyArr[1].getValue(), IntSerializer.INSTANCE, HealthDataSettingInfoSerializer.INSTANCE, cg.q6_2.b((KSerializer) lazyArr[4].getValue()), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyArr[9].getValue(), (KSerializer) lazyArr[10].getValue(), (KSerializer) lazyArr[11].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Lazy[] lazyArr;
        // The same descriptor is used to open the structure, to read each element and to close the
        // structure.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Read once before the loop so that each list case resolves its serializer from the same
        // array.
        lazyArr = LoginResponse.childSerializers;
        // References start as null and ints as 0; an element missing from the input reaches the
        // constructor with that value, and its bit stays clear in the mask.
        List familyList = null;
        List familyOutServiceList = null;
        List alarmList = null;
        LoginUserInfo loginUserInfo = null;
        List outServiceList = null;
        HealthDataSettingInfo healthDataSettingInfo = null;
        List familyHealthDataSettingList = null;
        String groupCode = null;
        String groupName = null;
        String accessToken = null;
        String refreshToken = null;
        String latestVersion = null;
        // bit mask of the elements that were read
        int i = 0;
        int dialysisFlag = 0;
        int creditRegistFlg = 0;
        int termsFlg = 0;
        int policyMySosFlg = 0;
        int firstLoginFlg = 0;
        int unread = 0;
        int myCodeFlag = 0;
        int appUpdateFlag = 0;
        boolean z = true;
        // Runs until decodeElementIndex returns -1. Elements may arrive in any order, and a
        // repeated index overwrites the value read earlier.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Each case n sets bit 1 << n of the mask, so element 0 sets 1 and element 19 sets
            // 524288.
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // user is decoded as nullable, so an explicit null in the input is accepted
                    // and stored, and bit 0 is still set.
                    loginUserInfo = (LoginUserInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LoginUserInfoSerializer.INSTANCE, loginUserInfo);
                    i |= 1;
                    break;
                case 1:
                    outServiceList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), outServiceList);
                    i |= 2;
                    break;
                case 2:
                    dialysisFlag = beginStructure.decodeIntElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    // The health data setting is a nested structure read by its own serializer;
                    // the value read so far is passed back as the previous value.
                    healthDataSettingInfo = (HealthDataSettingInfo) beginStructure.decodeSerializableElement(serialDescriptor, 3, HealthDataSettingInfoSerializer.INSTANCE, healthDataSettingInfo);
                    i |= 8;
                    break;
                case 4:
                    // familyhealthdata is the only other element decoded as nullable, matching its
                    // wrapped entry in childSerializers.
                    familyHealthDataSettingList = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazyArr[4].getValue(), familyHealthDataSettingList);
                    i |= 16;
                    break;
                case 5:
                    groupCode = beginStructure.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    groupName = beginStructure.decodeStringElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    accessToken = beginStructure.decodeStringElement(serialDescriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    refreshToken = beginStructure.decodeStringElement(serialDescriptor, 8);
                    i |= 256;
                    break;
                case 9:
                    familyList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 9, (KSerializer) lazyArr[9].getValue(), familyList);
                    i |= 512;
                    break;
                case 10:
                    familyOutServiceList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 10, (KSerializer) lazyArr[10].getValue(), familyOutServiceList);
                    i |= 1024;
                    break;
                case 11:
                    alarmList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 11, (KSerializer) lazyArr[11].getValue(), alarmList);
                    i |= 2048;
                    break;
                case 12:
                    creditRegistFlg = beginStructure.decodeIntElement(serialDescriptor, 12);
                    // Example: element 12, credit_regist_flg, sets bit 4096 = 2^12. If all twenty
                    // elements arrive, i ends as 1048575, which is 2^20 − 1.
                    i |= 4096;
                    break;
                case 13:
                    termsFlg = beginStructure.decodeIntElement(serialDescriptor, 13);
                    i |= 8192;
                    break;
                case 14:
                    policyMySosFlg = beginStructure.decodeIntElement(serialDescriptor, 14);
                    i |= 16384;
                    break;
                case 15:
                    firstLoginFlg = beginStructure.decodeIntElement(serialDescriptor, 15);
                    i |= 32768;
                    break;
                case 16:
                    unread = beginStructure.decodeIntElement(serialDescriptor, 16);
                    i |= 65536;
                    break;
                case 17:
                    myCodeFlag = beginStructure.decodeIntElement(serialDescriptor, 17);
                    i |= 131072;
                    break;
                case 18:
                    latestVersion = beginStructure.decodeStringElement(serialDescriptor, 18);
                    i |= 262144;
                    break;
                case 19:
                    appUpdateFlag = beginStructure.decodeIntElement(serialDescriptor, 19);
                    i |= 524288;
                    break;
                default:
                    // Any index outside 0 to 19 throws fo.j_2 carrying that index, and the loop
                    // stops without reaching endStructure.
                    throw new fo.j_2(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Arguments follow element order 0 to 19, with the mask first, regardless of the order in
        // which the locals were declared.
        return new LoginResponse(i, loginUserInfo, outServiceList, dialysisFlag, healthDataSettingInfo, familyHealthDataSettingList, groupCode, groupName, accessToken, refreshToken, familyList, familyOutServiceList, alarmList, creditRegistFlg, termsFlg, policyMySosFlg, firstLoginFlg, unread, myCodeFlag, latestVersion, appUpdateFlag);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        Lazy[] lazyArr;
        // The value is checked for null before the cast, so a null value fails here rather than at
        // the cast.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        lazyArr = LoginResponse.childSerializers;
        LoginResponse loginResponse = (LoginResponse) value;
        // the optional user is written only when it is not the default
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || loginResponse.user != null) {
            // shouldEncodeElementDefault lets the encoder force the element out even when user is
            // null; otherwise a null user is left out of the output entirely.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, LoginUserInfoSerializer.INSTANCE, loginResponse.user);
        }
        // From here on every element is written unconditionally in index order, through the same
        // lazy serializers that deserialize uses.
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), loginResponse.outServiceList);
        // The int elements pass the static descriptor field instead of the local serialDescriptor;
        // both refer to the same object.
        beginStructure.encodeIntElement(descriptor, 2, loginResponse.dialysisFlag);
        beginStructure.encodeSerializableElement(serialDescriptor, 3, HealthDataSettingInfoSerializer.INSTANCE, loginResponse.healthDataSetting);
        // Unlike user, a null familyHealthDataSettingList is still written, as an explicit null.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazyArr[4].getValue(), loginResponse.familyHealthDataSettingList);
        beginStructure.encodeStringElement(serialDescriptor, 5, loginResponse.groupCode);
        beginStructure.encodeStringElement(serialDescriptor, 6, loginResponse.groupName);
        beginStructure.encodeStringElement(serialDescriptor, 7, loginResponse.accessToken);
        beginStructure.encodeStringElement(serialDescriptor, 8, loginResponse.refreshToken);
        beginStructure.encodeSerializableElement(serialDescriptor, 9, (KSerializer) lazyArr[9].getValue(), loginResponse.familyList);
        beginStructure.encodeSerializableElement(serialDescriptor, 10, (KSerializer) lazyArr[10].getValue(), loginResponse.familyOutServiceList);
        beginStructure.encodeSerializableElement(serialDescriptor, 11, (KSerializer) lazyArr[11].getValue(), loginResponse.alarmList);
        beginStructure.encodeIntElement(descriptor, 12, loginResponse.creditRegistFlg);
        beginStructure.encodeIntElement(descriptor, 13, loginResponse.termsFlg);
        beginStructure.encodeIntElement(descriptor, 14, loginResponse.policyMySosFlg);
        beginStructure.encodeIntElement(descriptor, 15, loginResponse.firstLoginFlg);
        beginStructure.encodeIntElement(descriptor, 16, loginResponse.unread);
        beginStructure.encodeIntElement(descriptor, 17, loginResponse.myCodeFlag);
        // latestver_no is written with encodeStringElement, matching the String entry at index 18
        // in childSerializers.
        beginStructure.encodeStringElement(serialDescriptor, 18, loginResponse.latestVersion);
        beginStructure.encodeIntElement(descriptor, 19, loginResponse.appUpdateFlag);
        // Closes the structure opened above, once all twenty elements, or nineteen if user was
        // skipped, have been written.
        beginStructure.endStructure(serialDescriptor);
    }
}
