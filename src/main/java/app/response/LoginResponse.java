/*
 * Holds the result of a login: the user, access and refresh tokens, a group code and name, several
 * service lists, family data, alarms, a health-data setting and a set of int flags and counters.
 * The generated serializer builds it through the mask constructor, which requires every field
 * except user and sets user to null when it is absent. The static childSerializers array holds
 * lazily built serializers, indexed in constructor-parameter order. equals, hashCode and toString
 * all cover the same twenty fields.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LoginResponse {
    public static final SymptomListResponseCompanion2 Companion = new SymptomListResponseCompanion2();
    public static final Lazy<KSerializer<Object>>[] childSerializers;
    public final List alarmList;
    public final int appUpdateFlag;
    public final int creditRegistFlg;
    public final int dialysisFlag;
    public final List familyHealthDataSettingList;
    public final List familyList;
    public final List familyOutServiceList;
    public final int firstLoginFlg;
    public final HealthDataSettingInfo healthDataSetting;
    public final String latestVersion;
    public final String accessToken;
    public final String groupCode;
    public final String groupName;
    public final int myCodeFlag;
    public final List outServiceList;
    public final int policyMySosFlg;
    public final String refreshToken;
    public final int termsFlg;
    public final int unread;
    public final LoginUserInfo user;

    static {
        // Under PUBLICATION a Lazy may run its initializer on more than one thread at once, but
        // every reader sees the single value published first. Slots 1, 4, 9, 10 and 11 match
        // outServiceList, familyHealthDataSettingList, familyList, familyOutServiceList and
        // alarmList in constructor order, and every other slot is null.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Only the list fields need lazily built serializers.
        childSerializers = new Lazy[]{null, com.google.android.gms.internal.measurement.y3_2.a(mode, new ChildSerializerFactory(4)), null, null,
                com.google.android.gms.internal.measurement.y3_2.a(mode, new ChildSerializerFactory(5)), null, null, null, null,
                com.google.android.gms.internal.measurement.y3_2.a(mode, new ChildSerializerFactory(6)),
                com.google.android.gms.internal.measurement.y3_2.a(mode, new ChildSerializerFactory(7)),
                com.google.android.gms.internal.measurement.y3_2.a(mode, new ChildSerializerFactory(8)), null, null, null, null, null, null,
                null, null};
    }

    // Used by the generated serializer; seenMask marks the fields that were read.
    public LoginResponse(int seenMask, LoginUserInfo user, List outServiceList, int dialysisFlag, HealthDataSettingInfo healthDataSetting, List familyHealthDataSettingList, String groupCode, String groupName, String accessToken, String refreshToken, List familyList, List familyOutServiceList, List alarmList, int creditRegistFlg, int termsFlg, int policyMySosFlg, int firstLoginFlg, int unread, int myCodeFlag, String latestVersion, int appUpdateFlag) {
        // 1048574 is 2^20 minus 2, which sets bits 1 through 19 and leaves bit 0 clear. So every
        // field from outServiceList to appUpdateFlag must be present, while user, at bit 0, may be
        // missing.
        if(1048574 != (seenMask & 1048574)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1048574, LoginResponseSerializer.INSTANCE.getDescriptor());
            // Stops construction whenever the call above returns instead of throwing.
            throw null;
        }
        // A user that was not read becomes null, whatever value the decoder passed in the
        // argument.
        if ((seenMask & 1) == 0) {
            this.user=null;
        } else {
            this.user = user;
        }
        // The remaining fields are copied as given, since the mask check has already shown that
        // each one was read.
        this.outServiceList = outServiceList;
        this.dialysisFlag = dialysisFlag;
        this.healthDataSetting = healthDataSetting;
        this.familyHealthDataSettingList = familyHealthDataSettingList;
        this.groupCode = groupCode;
        this.groupName = groupName;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.familyList = familyList;
        this.familyOutServiceList = familyOutServiceList;
        this.alarmList = alarmList;
        this.creditRegistFlg = creditRegistFlg;
        this.termsFlg = termsFlg;
        this.policyMySosFlg = policyMySosFlg;
        this.firstLoginFlg = firstLoginFlg;
        this.unread = unread;
        this.myCodeFlag = myCodeFlag;
        this.latestVersion = latestVersion;
        this.appUpdateFlag = appUpdateFlag;
    }

    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof LoginResponse)) {
            return false;
        }
        LoginResponse that = (LoginResponse) object;
        // Fields are compared in constructor order, and the first mismatch returns false; areEqual
        // treats two nulls as equal, which covers a missing user.
        if(!Intrinsics.areEqual(this.user, that.user)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.outServiceList, that.outServiceList)) {
            return false;
        }
        if(this.dialysisFlag != that.dialysisFlag) {
            return false;
        }
        if(!Intrinsics.areEqual(this.healthDataSetting, that.healthDataSetting)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.familyHealthDataSettingList, that.familyHealthDataSettingList)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.groupCode, that.groupCode)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.groupName, that.groupName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.refreshToken, that.refreshToken)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.familyList, that.familyList)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.familyOutServiceList, that.familyOutServiceList)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.alarmList, that.alarmList)) {
            return false;
        }
        if(this.creditRegistFlg != that.creditRegistFlg) {
            return false;
        }
        if(this.termsFlg != that.termsFlg) {
            return false;
        }
        if(this.policyMySosFlg != that.policyMySosFlg) {
            return false;
        }
        if(this.firstLoginFlg != that.firstLoginFlg) {
            return false;
        }
        if(this.unread != that.unread) {
            return false;
        }
        if(this.myCodeFlag != that.myCodeFlag) {
            return false;
        }
        if(!Intrinsics.areEqual(this.latestVersion, that.latestVersion)) {
            return false;
        }
        return this.appUpdateFlag == that.appUpdateFlag;
    }

    public final int hashCode() {
        // user and familyHealthDataSettingList are null-checked and add 0 when null.
        int userHash;
        LoginUserInfo loginUserInfo = this.user;
        int settingListHash = 0;
        if(loginUserInfo == null) {
            userHash = 0;
        } else {
            userHash = loginUserInfo.hashCode();
        }
        // Example: with user null, userHash is 0, so the chain starts from 0 * 31 = 0 before
        // outServiceList and dialysisFlag are passed in. healthDataSetting.hashCode() is called
        // directly.
        int head = (n.e0_2.b(this.dialysisFlag, a1.q_2.f(userHash * 31, 31, this.outServiceList), 31) + this.healthDataSetting.hashCode()) * 31;
        List list = this.familyHealthDataSettingList;
        if(list != null) {
            settingListHash = list.hashCode();
        }
        // Takes in the fields from groupCode through latestVersion and adds
        // Integer.hashCode(appUpdateFlag) last, so the hash draws on the same twenty fields that
        // equals compares.
        return Integer.hashCode(this.appUpdateFlag) + n.e0_2.d(n.e0_2.b(this.myCodeFlag, n.e0_2.b(this.unread, n.e0_2.b(this.firstLoginFlg, n.e0_2.b(this.policyMySosFlg, n.e0_2.b(this.termsFlg, n.e0_2.b(this.creditRegistFlg, a1.q_2.f(a1.q_2.f(a1.q_2.f(n.e0_2.d(n.e0_2.d(n.e0_2.d(n.e0_2.d((head + settingListHash) * 31, this.groupCode, 31), this.groupName, 31), this.accessToken, 31), this.refreshToken, 31), 31, this.familyList), 31, this.familyOutServiceList), 31, this.alarmList), 31), 31), 31), 31), 31), 31), this.latestVersion, 31);
    }

    public final String toString() {
        // Prints every field by name, in constructor order.
        return "LoginResponse(user=" + this.user + ", outServiceList=" + this.outServiceList + ", dialysisFlag=" + this.dialysisFlag + ", healthDataSetting=" + this.healthDataSetting + ", familyHealthDataSettingList=" + this.familyHealthDataSettingList + ", groupCode=" + this.groupCode + ", groupName=" + this.groupName + ", accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", familyList=" + this.familyList + ", familyOutServiceList=" + this.familyOutServiceList + ", alarmList=" + this.alarmList + ", creditRegistFlg=" + this.creditRegistFlg + ", termsFlg=" + this.termsFlg + ", policyMySosFlg=" + this.policyMySosFlg + ", firstLoginFlg=" + this.firstLoginFlg + ", unread=" + this.unread + ", myCodeFlag=" + this.myCodeFlag + ", latestVersion=" + this.latestVersion + ", appUpdateFlag=" + this.appUpdateFlag + ")";
    }
}
