/*
 * Holds a user's profile: names and kana readings, sex, birth date, blood type, insured number,
 * address parts, usage values, notes, two URL strings and a list of emergency contacts. Two
 * constructors build it. The mask constructor used for decoding requires all sixteen elements, and
 * the public one passes each reference argument through a null check. equals, hashCode and
 * toString cover all sixteen fields in constructor order. The static serializers array gives a
 * lazy serializer only for the list in the last position.
 */
package app.response;

import app.lang.Lazy;
import app.lang.LazyThreadSafetyMode;
import app.runtime.Intrinsics;
import app.serialize.Serializable;
import app.serialize.internal.PluginExceptionsKt;
import app.support.ErrorFactory;
import app.text.TextBuilders;
import app.widget.ProgressIndicator;
import com.google.android.gms.internal.measurement.LazyFactory;
import java.util.List;

@Serializable
public final class UserInfo {
    public static final UserInfoSerializerAccessor Companion = new UserInfoSerializerAccessor();
    /**
     * Sixteen slots, one per element. Only slot 15, the emergencyContact list, is filled, and it
     * is created on first getValue() with PUBLICATION mode. Reordering fields means moving this
     * slot with them.
     */
    public static final Lazy[] serializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(16))};
    public final String birthDate;
    public final String city;
    public final List emergencyContact;
    public final String firstKana;
    public final String firstName;
    public final String lastKana;
    public final String lastName;
    public final int sex;
    public final int bloodType;
    public final String insuredNumber;
    public final String note;
    public final String prefecture;
    public final int usage;
    public final String usageMemo;
    public final String url;
    public final String urlIc;

    /**
     * The parameters after the mask run from lastName (bit 0) to emergencyContact (bit 15) in the
     * order they are assigned below. Values are stored without null checks.
     */
    public UserInfo(int i, String str, String str2, String str3, String str4, int i2, String str5, int i3, String str6, String str7, String str8, int i4, String str9, String str10, String str11, String str12, List list) {
        // 65535 is 2^16 - 1, covering bits 0 to 15, so every field is required. For example, a
        // mask of 65534 lacks lastName and goes to the exception.
        if (65535 == (i & 65535)) {
            this.lastName = str;
            this.firstName = str2;
            this.lastKana = str3;
            this.firstKana = str4;
            this.sex = i2;
            this.birthDate = str5;
            this.bloodType = i3;
            this.insuredNumber = str6;
            this.prefecture = str7;
            this.city = str8;
            this.usage = i4;
            this.usageMemo = str9;
            this.note = str10;
            this.url = str11;
            this.urlIc = str12;
            this.emergencyContact = list;
            return;
        }
        // The helper gets the actual mask, the required mask and the descriptor. throw null ends
        // the constructor with an exception if the helper returns.
        PluginExceptionsKt.throwMissingFieldException(i, 65535, UserInfoSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * Checks each of the sixteen fields in constructor order and returns at the first mismatch.
     * The three int fields sex, bloodType and usage are compared with !=.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) obj;
        if (!Intrinsics.areEqual(this.lastName, userInfo.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, userInfo.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastKana, userInfo.lastKana)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstKana, userInfo.firstKana)) {
            return false;
        }
        if (this.sex != userInfo.sex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthDate, userInfo.birthDate)) {
            return false;
        }
        if (this.bloodType != userInfo.bloodType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insuredNumber, userInfo.insuredNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefecture, userInfo.prefecture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, userInfo.city)) {
            return false;
        }
        if (this.usage != userInfo.usage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usageMemo, userInfo.usageMemo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, userInfo.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, userInfo.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlIc, userInfo.urlIc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emergencyContact, userInfo.emergencyContact)) {
            return false;
        }
        return true;
    }

    /**
     * Begins with lastName.hashCode() and ends by adding emergencyContact.hashCode(), so both must
     * be non-null or NullPointerException is thrown; the public constructor checks both at
     * construction. In between, every field is folded with multiplier 31 in equals order.
     */
    public final int hashCode() {
        return this.emergencyContact.hashCode() + ErrorFactory.combineString(ErrorFactory.combineString(ErrorFactory.combineString(ErrorFactory.combineString(ErrorFactory.combineInt(this.usage, ErrorFactory.combineString(ErrorFactory.combineString(ErrorFactory.combineString(ErrorFactory.combineInt(this.bloodType, ErrorFactory.combineString(ErrorFactory.combineInt(this.sex, ErrorFactory.combineString(ErrorFactory.combineString(ErrorFactory.combineString(this.lastName.hashCode() * 31, this.firstName, 31), this.lastKana, 31), this.firstKana, 31), 31), this.birthDate, 31), 31), this.insuredNumber, 31), this.prefecture, 31), this.city, 31), 31), this.usageMemo, 31), this.note, 31), this.url, 31), this.urlIc, 31);
    }

    /**
     * Prints every field in constructor order. TextBuilders.newBuilder and
     * ProgressIndicator.appendAll are handed the label and value strings in print order, and the
     * ints and the list are appended directly. A new field needs its label inserted at the
     * matching point.
     */
    public final String toString() {
        StringBuilder j = TextBuilders.newBuilder("UserInfo(lastName=", this.lastName, ", firstName=", this.firstName, ", lastKana=");
        ProgressIndicator.appendAll(j, this.lastKana, ", firstKana=", this.firstKana, ", sex=");
        j.append(this.sex);
        j.append(", birthDate=");
        j.append(this.birthDate);
        j.append(", bloodType=");
        j.append(this.bloodType);
        j.append(", insuredNumber=");
        j.append(this.insuredNumber);
        j.append(", prefecture=");
        ProgressIndicator.appendAll(j, this.prefecture, ", city=", this.city, ", usage=");
        j.append(this.usage);
        j.append(", usageMemo=");
        j.append(this.usageMemo);
        j.append(", note=");
        ProgressIndicator.appendAll(j, this.note, ", url=", this.url, ", urlIc=");
        j.append(this.urlIc);
        j.append(", emergencyContact=");
        j.append(this.emergencyContact);
        j.append(")");
        return j.toString();
    }

    /**
     * Builds an instance directly from values. Each of the thirteen reference arguments is passed
     * with its name to Intrinsics.checkNotNullParameter before any field is set; the three ints
     * need no check. Arguments are stored as given, so emergencyContact holds the caller's own
     * list reference.
     */
    public UserInfo(String lastName, String firstName, String lastKana, String firstKana, int sex, String birthDate, int bloodType, String insuredNumber, String prefecture, String city, int usage, String usageMemo, String note, String url, String urlIc, List emergencyContact) {
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastKana, "lastKana");
        Intrinsics.checkNotNullParameter(firstKana, "firstKana");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        Intrinsics.checkNotNullParameter(insuredNumber, "insuredNumber");
        Intrinsics.checkNotNullParameter(prefecture, "prefecture");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(usageMemo, "usageMemo");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(urlIc, "urlIc");
        Intrinsics.checkNotNullParameter(emergencyContact, "emergencyContact");
        this.lastName = lastName;
        this.firstName = firstName;
        this.lastKana = lastKana;
        this.firstKana = firstKana;
        this.sex = sex;
        this.birthDate = birthDate;
        this.bloodType = bloodType;
        this.insuredNumber = insuredNumber;
        this.prefecture = prefecture;
        this.city = city;
        this.usage = usage;
        this.usageMemo = usageMemo;
        this.note = note;
        this.url = url;
        this.urlIc = urlIc;
        this.emergencyContact = emergencyContact;
    }
}
