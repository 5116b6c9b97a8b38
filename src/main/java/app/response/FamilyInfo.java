/*
 * Immutable record of one family member's profile as its serializer fills it: ids, team id, names,
 * sex, birth date, blood type, insured number, prefecture and city, usage with memo, note, child
 * flag, two URLs and an emergency-contact list. The constructor takes the values only when the
 * presence mask shows all twenty fields. equals, hashCode and toString walk the same twenty fields
 * in the constructor's parameter order, so a field added to one of them must be added to all
 * three.
 */
package app.response;

import java.util.List;

import app.core.Lazy;
import app.core.LazyThreadSafetyMode;
import app.format.BuilderHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.core.ProviderFactory;
import app.serialize.Serializable2;
import app.serialize.internal.PluginExceptionsKt;
import app.util.DataClassHelpers;

@Serializable2
public final class FamilyInfo {
    public static final FamilyInfoCompanion Companion;
    /**
     * One slot per constructor field, in parameter order; only the final slot, lining up with
     * emergencyContact, holds a lazily built value, and the rest are null.
     */
    public static final Lazy[] childSerializers;
    public final List emergencyContact;

    public final long id;

    public final int sex;
    public final int childFlag;
    public final String insuredNumber;
    public final String firstName;
    public final String firstNameRuby;
    public final String city;
    public final String birthDate;
    public final int usage;
    public final String usageMemo;
    public final String lastName;
    public final String lastNameRuby;
    public final long userId;
    public final String teamId;
    public final String url;
    public final String prefecture;

    public final int bloodType;
    public final String note;
    public final String urlIc;

    static {
        FamilyInfoCompanion familyInfoCompanion = new FamilyInfoCompanion();
        Companion = familyInfoCompanion;
        // The array literal must keep one entry per constructor field, because the slot index is
        // the field's element index.
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(9))};
    }

    public FamilyInfo(int i, long id, long userId, String teamId, String lastName, String firstName, String lastNameRuby, String firstNameRuby, int sex, String birthDate, int bloodType, String insuredNumber, String prefecture, String city, int usage, String usageMemo, String note, int childFlag, String url, String urlIc, List emergencyContact) {
        // 1048575 is 0xFFFFF, bits 0 to 19, one per field, so every field must have been read;
        // e.g. if emergencyContact (bit 19, 524288) is absent, i & mask is 524287 and the
        // missing-field helper is called.
        if (1048575 == (i & 1048575)) {
            this.id = id;
            this.userId = userId;
            this.teamId = teamId;
            this.lastName = lastName;
            this.firstName = firstName;
            this.lastNameRuby = lastNameRuby;
            this.firstNameRuby = firstNameRuby;
            this.sex = sex;
            this.birthDate = birthDate;
            this.bloodType = bloodType;
            this.insuredNumber = insuredNumber;
            this.prefecture = prefecture;
            this.city = city;
            this.usage = usage;
            this.usageMemo = usageMemo;
            this.note = note;
            this.childFlag = childFlag;
            this.url = url;
            this.urlIc = urlIc;
            this.emergencyContact = emergencyContact;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 1048575, FamilyInfoSerializer.INSTANCE.getDescriptor());
        // throw null ends this path, so the final fields need no assignment here; if the helper
        // returned, a NullPointerException would be raised.
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyInfo)) {
            return false;
        }
        FamilyInfo familyInfo = (FamilyInfo) obj;
        // Primitives are compared with ==, and references with Intrinsics.areEqual, which treats
        // two nulls as equal and does not call equals on a null receiver.
        return this.id == familyInfo.id && this.userId == familyInfo.userId && Intrinsics.areEqual(this.teamId, familyInfo.teamId) && Intrinsics.areEqual(this.lastName, familyInfo.lastName) && Intrinsics.areEqual(this.firstName, familyInfo.firstName) && Intrinsics.areEqual(this.lastNameRuby, familyInfo.lastNameRuby) && Intrinsics.areEqual(this.firstNameRuby, familyInfo.firstNameRuby) && this.sex == familyInfo.sex && Intrinsics.areEqual(this.birthDate, familyInfo.birthDate) && this.bloodType == familyInfo.bloodType && Intrinsics.areEqual(this.insuredNumber, familyInfo.insuredNumber) && Intrinsics.areEqual(this.prefecture, familyInfo.prefecture) && Intrinsics.areEqual(this.city, familyInfo.city) && this.usage == familyInfo.usage && Intrinsics.areEqual(this.usageMemo, familyInfo.usageMemo) && Intrinsics.areEqual(this.note, familyInfo.note) && this.childFlag == familyInfo.childFlag && Intrinsics.areEqual(this.url, familyInfo.url) && Intrinsics.areEqual(this.urlIc, familyInfo.urlIc) && Intrinsics.areEqual(this.emergencyContact, familyInfo.emergencyContact);
    }

    @Override
    public int hashCode() {
        // Seeds the hash with id's hash times 31. Each helper call then takes the running value
        // and the multiplier 31 and folds in the next field, in the order equals compares them.
        int hashCode = Long.hashCode(this.id) * 31;
        int withNames = DataClassHelpers.hashString(DataClassHelpers.hashString(DataClassHelpers.hashString(DataClassHelpers.hashString(DataClassHelpers.hashString(DataClassHelpers.hashLong(this.userId, hashCode, 31), this.teamId, 31), this.lastName, 31), this.firstName, 31), this.lastNameRuby, 31), this.firstNameRuby, 31);
        int withBirthDate = DataClassHelpers.hashString(DataClassHelpers.hashInt(this.sex, withNames, 31), this.birthDate, 31);
        int withAddress = DataClassHelpers.hashString(DataClassHelpers.hashString(DataClassHelpers.hashString(DataClassHelpers.hashInt(this.bloodType, withBirthDate, 31), this.insuredNumber, 31), this.prefecture, 31), this.city, 31);
        int withNote = DataClassHelpers.hashString(DataClassHelpers.hashString(DataClassHelpers.hashInt(this.usage, withAddress, 31), this.usageMemo, 31), this.note, 31);
        int withUrls = DataClassHelpers.hashString(DataClassHelpers.hashString(DataClassHelpers.hashInt(this.childFlag, withNote, 31), this.url, 31), this.urlIc, 31);
        // The last field, emergencyContact, is added without a further multiply by 31.
        return this.emergencyContact.hashCode() + withUrls;
    }

    @Override
    public String toString() {
        // Builds the text label by label in the same field order; newBuilder is given id together
        // with the opening text and the next label.
        StringBuilder sb = DataClassHelpers.newBuilder(this.id, "FamilyInfo(id=", ", userId=");
        sb.append(this.userId);
        sb.append(", teamId=");
        sb.append(this.teamId);
        BuilderHelpers.appendAll(sb, ", lastName=", this.lastName, ", firstName=", this.firstName);
        BuilderHelpers.appendAll(sb, ", lastNameRuby=", this.lastNameRuby, ", firstNameRuby=", this.firstNameRuby);
        sb.append(", sex=");
        sb.append(this.sex);
        sb.append(", birthDate=");
        sb.append(this.birthDate);
        sb.append(", bloodType=");
        sb.append(this.bloodType);
        sb.append(", insuredNumber=");
        sb.append(this.insuredNumber);
        BuilderHelpers.appendAll(sb, ", prefecture=", this.prefecture, ", city=", this.city);
        sb.append(", usage=");
        sb.append(this.usage);
        sb.append(", usageMemo=");
        sb.append(this.usageMemo);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", childFlag=");
        sb.append(this.childFlag);
        BuilderHelpers.appendAll(sb, ", url=", this.url, ", urlIc=", this.urlIc);
        return sb.append(", emergencyContact=").append(this.emergencyContact).append(")").toString();
    }
}
