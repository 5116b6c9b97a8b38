/*
 * Holds a user profile record decoded from the network. It covers identifiers, names and their
 * ruby readings, gender, birth date, blood type, insured number, address, usage details, a note,
 * two URL strings and an emergency contact list. Only the serialization constructor builds it, and
 * that constructor requires all eighteen fields to be present. Equality compares every field in
 * constructor order, hashing folds them with multiplier 31, and toString lists them all.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import yn.Serializable;

@Serializable
public final class LoginUserInfo {
    public static final LoginUserInfoCompanion Companion = new LoginUserInfoCompanion();
    /**
     * The eighteen slots match the eighteen fields. Only index 17, emergencyContact, has a lazily
     * built serializer from ServiceProvider(9), and the other slots are null.
     */
    public static final Lazy[] childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(9))};
    /**
     * Every field is final and assigned once in the constructor.
     */
    public final String birthDate;
    public final int bloodType;
    public final String city;
    public final List emergencyContact;
    public final String firstName;
    public final String firstNameRuby;
    public final int gender;
    public final String insuredNumber;
    public final String lastName;
    public final String lastNameRuby;
    public final String note;
    public final String prefecture;
    public final String teamId;
    public final String url;
    public final String urlIc;
    /**
     * userId is a long, so equals compares it with != and hashCode uses a different helper call
     * than it does for the strings.
     */
    public final long userId;
    public final int usage;
    public final String usageMemo;

    // i is the bitmask of the fields present in the decoded input
    public LoginUserInfo(int i, String str, long j, String str2, String str3, String str4, String str5, int num, String str6, int num2, String str7, String str8, String str9, int i2, String str10, String str11, String str12, String str13, List list) {
        // 262143 is 2^18 - 1, one bit per field. A mask of 262142, for example, lacks bit 0
        // (teamId) and fails the check.
        if (262143 != (i & 262143)) {
            co.c1_2.j(i, 262143, LoginUserInfoSerializer.INSTANCE.getDescriptor());
            // never reached, the call above reports the missing fields
            throw null;
        }
        // Parameters run from teamId to emergencyContact in the same order as bits 0 to 17. Here
        // str is teamId, j is userId, num is gender, num2 is bloodType and i2 is usage.
        this.teamId = str;
        this.userId = j;
        this.lastName = str2;
        this.firstName = str3;
        this.lastNameRuby = str4;
        this.firstNameRuby = str5;
        this.gender = num;
        this.birthDate = str6;
        this.bloodType = num2;
        this.insuredNumber = str7;
        this.prefecture = str8;
        this.city = str9;
        this.usage = i2;
        this.usageMemo = str10;
        this.note = str11;
        this.url = str12;
        this.urlIc = str13;
        this.emergencyContact = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUserInfo)) {
            return false;
        }
        LoginUserInfo loginUserInfo = (LoginUserInfo) obj;
        // Comparison stops at the first differing field. Strings and the list go through
        // null-tolerant areEqual, and the ints and long use !=.
        if (!Intrinsics.areEqual(this.teamId, loginUserInfo.teamId)) {
            return false;
        }
        if (this.userId != loginUserInfo.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, loginUserInfo.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, loginUserInfo.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastNameRuby, loginUserInfo.lastNameRuby)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstNameRuby, loginUserInfo.firstNameRuby)) {
            return false;
        }
        if (this.gender != loginUserInfo.gender) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthDate, loginUserInfo.birthDate)) {
            return false;
        }
        if (this.bloodType != loginUserInfo.bloodType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insuredNumber, loginUserInfo.insuredNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefecture, loginUserInfo.prefecture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, loginUserInfo.city)) {
            return false;
        }
        if (this.usage != loginUserInfo.usage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usageMemo, loginUserInfo.usageMemo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, loginUserInfo.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, loginUserInfo.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlIc, loginUserInfo.urlIc)) {
            return false;
        }
        return Intrinsics.areEqual(this.emergencyContact, loginUserInfo.emergencyContact);
    }

    @Override
    public int hashCode() {
        // each helper call folds one more field into the running hash
        int i = this.teamId.hashCode() * 31;
        // Fields are folded in the same order equals checks them, starting from teamId's hash
        // times 31. teamId.hashCode() is called directly, so teamId must be non-null.
        int d = n.e0_2.d(n.e0_2.d(n.e0_2.d(n.e0_2.d(n.e0_2.f(this.userId, i, 31), this.lastName, 31), this.firstName, 31), this.lastNameRuby, 31), this.firstNameRuby, 31);
        // gender and later bloodType and usage are ints, so they go through the int helper, while
        // the strings go through the other one.
        int d1 = n.e0_2.d(n.e0_2.b(this.gender, d, 31), this.birthDate, 31);
        int d2 = n.e0_2.d(n.e0_2.d(n.e0_2.d(n.e0_2.b(this.bloodType, d1, 31), this.insuredNumber, 31), this.prefecture, 31), this.city, 31);
        int d3 = n.e0_2.d(n.e0_2.d(n.e0_2.d(n.e0_2.d(n.e0_2.b(this.usage, d2, 31), this.usageMemo, 31), this.note, 31), this.url, 31), this.urlIc, 31);
        // emergencyContact is added last with no further multiply, and its hashCode call needs a
        // non-null list.
        return this.emergencyContact.hashCode() + d3;
    }

    @Override
    public String toString() {
        // The text lists every field in constructor order, starting with teamId and userId and
        // ending with emergencyContact and a closing parenthesis.
        StringBuilder sb = new StringBuilder("LoginUserInfo(teamId=");
        sb.append(this.teamId);
        sb.append(", userId=");
        sb.append(this.userId);
        t1.g_2.k(sb, ", lastName=", this.lastName, ", firstName=", this.firstName);
        t1.g_2.k(sb, ", lastNameRuby=", this.lastNameRuby, ", firstNameRuby=", this.firstNameRuby);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", birthDate=");
        sb.append(this.birthDate);
        sb.append(", bloodType=");
        sb.append(this.bloodType);
        sb.append(", insuredNumber=");
        sb.append(this.insuredNumber);
        t1.g_2.k(sb, ", prefecture=", this.prefecture, ", city=", this.city);
        sb.append(", usage=");
        sb.append(this.usage);
        sb.append(", usageMemo=");
        sb.append(this.usageMemo);
        t1.g_2.k(sb, ", note=", this.note, ", url=", this.url);
        sb.append(", urlIc=");
        sb.append(this.urlIc);
        sb.append(", emergencyContact=");
        sb.append(this.emergencyContact);
        sb.append(")");
        return sb.toString();
    }
}
