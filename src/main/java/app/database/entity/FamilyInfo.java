/*
 * Holds one stored family-member row as immutable fields and turns it into an OtherUserItem. The
 * sex, blood-type and usage codes and the birthdate text stay raw here and are decoded only in
 * toFamilyMember. That method also fills an absent note or image path with an empty string.
 * copyWith builds an edited row that keeps the identity fields and child flag of an existing one.
 * equals, hashCode and toString all cover the same nineteen fields, so two rows are equal only
 * when every column matches, ids included.
 */
package app.database.entity;

import common.ErrorFactory;
import date.format.DateFormatYmdSlash;
import app.health.BloodType;
import app.health.BloodTypeCompanion;
import app.health.Gender;
import app.health.GenderCompanion;
import app.health.OtherUserItem;
import app.health.SicknessCategory;
import app.health.SicknessCategoryCompanion;
import app.health.UserProfile;
import java.time.LocalDate;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import support.DateParser;

public final class FamilyInfo {

    /**
     * Row key: copyWith keeps it unchanged and equals compares it first.
     */
    public final long id;
    /**
     * Passed into UserProfile by toFamilyMember; id and teamId are not.
     */
    public final long userId;

    public final String teamId;

    public final String lastName;

    public final String firstName;

    public final String lastNameRuby;

    public final String firstNameRuby;

    /**
     * Raw numeric code, decoded through GenderCompanion.findById only when non-null; a null stays
     * null in the profile.
     */
    public final Integer sex;

    /**
     * Kept as text; toFamilyMember parses it with DateParser in the DateFormatYmdSlash format, and
     * null yields a null LocalDate.
     */
    public final String birthdate;

    /**
     * Numeric code, turned into a BloodType by BloodTypeCompanion.fromId only when present.
     */
    public final Integer bloodType;

    public final String insuredNumber;

    public final String prefecture;

    public final String city;

    /**
     * Numeric code mapped to a SicknessCategory; usageMemo beside it is passed through as is and
     * may be null.
     */
    public final Integer usage;

    public final String usageMemo;

    public final String note;

    /**
     * Goes to the OtherUserItem wrapper rather than into UserProfile, and copyWith never changes
     * it.
     */
    public final boolean childFlag;

    public final String profileImagePath;

    public final String insCardImagePath;

    /**
     * Only teamId and the four name strings are checked for null; every other reference parameter
     * may be null and is stored as given.
     */
    public FamilyInfo(long id, long userId, String teamId, String lastName, String firstName, String lastNameRuby, String firstNameRuby, Integer sex, String birthdate, Integer bloodType, String insuredNumber, String prefecture, String city, Integer usage, String usageMemo, String note, boolean childFlag, String profileImagePath, String insCardImagePath) {
        Intrinsics.checkNotNullParameter(teamId, "teamId");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastNameRuby, "lastNameRuby");
        Intrinsics.checkNotNullParameter(firstNameRuby, "firstNameRuby");
        this.id = id;
        this.userId = userId;
        this.teamId = teamId;
        this.lastName = lastName;
        this.firstName = firstName;
        this.lastNameRuby = lastNameRuby;
        this.firstNameRuby = firstNameRuby;
        this.sex = sex;
        this.birthdate = birthdate;
        this.bloodType = bloodType;
        this.insuredNumber = insuredNumber;
        this.prefecture = prefecture;
        this.city = city;
        this.usage = usage;
        this.usageMemo = usageMemo;
        this.note = note;
        this.childFlag = childFlag;
        this.profileImagePath = profileImagePath;
        this.insCardImagePath = insCardImagePath;
    }

    /**
     * Builds a UserProfile from this row plus the caller's contacts and wraps it with childFlag.
     * Each nullable code is looked up only when present, so a null sex, birthdate, bloodType or
     * usage gives a null value, not a lookup. For example, sex 1 goes through
     * GenderCompanion.findById(1), while a null sex skips the call.
     */
    public final OtherUserItem toFamilyMember(List contacts) {
        // Rejects a null list before any mapping; the error reports the name "contactList".
        Intrinsics.checkNotNullParameter(contacts, "contactList");
        Gender gender = sex != null ? GenderCompanion.findById(sex.intValue()) : null;
        LocalDate localDate = birthdate != null ? DateParser.parse(birthdate, DateFormatYmdSlash.INSTANCE) : null;

        BloodType bloodType2 = bloodType != null ? BloodTypeCompanion.fromId(bloodType.intValue()) : null;
        SicknessCategory sicknessCategory = usage != null ? SicknessCategoryCompanion.fromId(usage.intValue()) : null;

        // note and both image paths are the only fields defaulted: a null becomes "".
        // insuredNumber, prefecture, city and usageMemo pass through and may be null.
        String str = note;
        if (str == null) {
            str = "";
        }

        String str2 = profileImagePath;
        if (str2 == null) {
            str2 = "";
        }

        String str3 = insCardImagePath;
        if (str3 == null) {
            str3 = "";
        }
        // Argument order must match the UserProfile constructor; the profile receives no id or
        // teamId.
        return new OtherUserItem(new UserProfile(userId, lastName, firstName, lastNameRuby, firstNameRuby, gender, localDate, bloodType2, insuredNumber, prefecture, city, sicknessCategory, usageMemo, str, str2, str3, contacts), childFlag);
    }

    // Keeps id, userId, teamId and childFlag of the given entity and takes the rest from the arguments.
    public static FamilyInfo copyWith(FamilyInfo familyInfo, String lastName, String firstName, String lastNameRuby, String firstNameRuby, Integer sex, String birthdate, Integer bloodType, String insuredNumber, String prefecture, String city, Integer usage, String usageMemo, String note, String profileImagePath, String insCardImagePath) {
        // Reading familyInfo.teamId first means a null familyInfo fails here; the constructor
        // repeats all five checks on the same values.
        Intrinsics.checkNotNullParameter(familyInfo.teamId, "teamId");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastNameRuby, "lastNameRuby");
        Intrinsics.checkNotNullParameter(firstNameRuby, "firstNameRuby");
        // Only id, userId, teamId and childFlag come from the source row; every other value,
        // including nulls, replaces the old one.
        return new FamilyInfo(familyInfo.id, familyInfo.userId, familyInfo.teamId, lastName, firstName, lastNameRuby, firstNameRuby, sex, birthdate, bloodType, insuredNumber, prefecture, city, usage, usageMemo, note, familyInfo.childFlag, profileImagePath, insCardImagePath);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FamilyInfo)) {
            return false;
        }
        FamilyInfo that = (FamilyInfo) other;
        // Primitive fields use !=, reference fields use Intrinsics.areEqual, which counts two
        // nulls as equal and otherwise calls equals.
        if (this.id != that.id) {
            return false;
        }
        if (this.userId != that.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamId, that.teamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastNameRuby, that.lastNameRuby)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstNameRuby, that.firstNameRuby)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sex, that.sex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthdate, that.birthdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bloodType, that.bloodType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insuredNumber, that.insuredNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefecture, that.prefecture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, that.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usage, that.usage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usageMemo, that.usageMemo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, that.note)) {
            return false;
        }
        if (this.childFlag != that.childFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileImagePath, that.profileImagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insCardImagePath, that.insCardImagePath)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The label reads FamilyInfoEntity rather than the class name, and every field,
        // insuredNumber included, is printed as is.
        return "FamilyInfoEntity(id=" + this.id + ", userId=" + this.userId + ", teamId=" + this.teamId + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", lastNameRuby=" + this.lastNameRuby + ", firstNameRuby=" + this.firstNameRuby + ", sex=" + this.sex + ", birthdate=" + this.birthdate + ", bloodType=" + this.bloodType + ", insuredNumber=" + this.insuredNumber + ", prefecture=" + this.prefecture + ", city=" + this.city + ", usage=" + this.usage + ", usageMemo=" + this.usageMemo + ", note=" + this.note + ", childFlag=" + this.childFlag + ", profileImagePath=" + this.profileImagePath + ", insCardImagePath=" + this.insCardImagePath + ")";
    }

    @Override
    public int hashCode() {
        // Folds id, userId, teamId and the four names, each with 31; these are primitive or
        // non-null, so no null guard is needed.
        int m = ErrorFactory.hashCombine(ErrorFactory.hashCombine(ErrorFactory.hashCombine(ErrorFactory.hashCombine(ErrorFactory.hashCombine(ErrorFactory.hashCombineLong(this.userId, Long.hashCode(this.id) * 31, 31), this.teamId, 31), this.lastName, 31), this.firstName, 31), this.lastNameRuby, 31), this.firstNameRuby, 31);
        Integer num = this.sex;
        // From here each nullable field adds 0 when null or its own hashCode otherwise, then the
        // running value is multiplied by 31. Int overflow wraps without error.
        int iHashCode = (m + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.birthdate;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num2 = this.bloodType;
        int iHashCode3 = (iHashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str2 = this.insuredNumber;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.prefecture;
        int iHashCode5 = (iHashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.city;
        int iHashCode6 = (iHashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num3 = this.usage;
        int iHashCode7 = (iHashCode6 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str5 = this.usageMemo;
        int iHashCode8 = (iHashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.note;
        // childFlag goes through hashCombineBoolean between note and the image paths, following
        // the same field order as equals.
        int iE = ErrorFactory.hashCombineBoolean((iHashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31, this.childFlag, 31);
        String str7 = this.profileImagePath;
        int iHashCode9 = (iE + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.insCardImagePath;
        return iHashCode9 + (str8 != null ? str8.hashCode() : 0);
    }
}
