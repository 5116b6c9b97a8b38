/*
 * Immutable snapshot of a user profile while it is edited: each field is a TextItem, EnumItem or
 * DateItem holding the entered value beside its validation message and focus flag, plus two image
 * paths and a list of EditingContact drafts. copy builds an updated snapshot, choosing per field
 * between the original and the given value by mask bits, and toRequest flattens the snapshot into
 * a UserProfile with its EmergencyContact list. In that conversion null text becomes the empty
 * string, and a null enum selection falls back to an id 0 lookup or to Kinship.Unselected. equals,
 * hashCode and toString cover all seventeen fields.
 */
package app.editing;

import app.health.BloodType;
import app.health.BloodTypeCompanion;
import app.health.EmergencyContact;
import app.health.Gender;
import app.health.GenderCompanion;
import app.health.Kinship;
import app.health.SicknessCategory;
import app.health.SicknessCategoryCompanion;
import app.health.UserProfile;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are public final, so changing a field means building a new instance, for example
 * through copy.
 */
public final class EditingUser {

    /**
     * Primitive, so never null; copy always carries it over from the original.
     */
    public final long userId;

    public final TextItem lastName;

    public final TextItem firstName;

    public final TextItem lastKana;

    public final TextItem firstKana;

    /**
     * Its value is cast to Gender in toRequest, so it must hold a Gender or null.
     */
    public final EnumItem sex;

    /**
     * The only item field that may itself be null; hashCode adds 0 for it.
     */
    public final DateItem birthDate;

    /**
     * Value is cast to BloodType in toRequest.
     */
    public final EnumItem bloodType;

    public final TextItem insuredNumber;

    public final TextItem prefecture;

    public final TextItem city;

    /**
     * Value is cast to SicknessCategory in toRequest.
     */
    public final EnumItem usage;

    public final TextItem usageMemo;

    public final TextItem note;

    /**
     * May be null; passed to UserProfile unchanged, and hashCode adds 0 when null, as for
     * insCardImagePath.
     */
    public final String profileImagePath;

    public final String insCardImagePath;

    /**
     * Raw list whose elements toRequest iterates as EditingContact; hashCode calls its hashCode
     * directly, so it must not be null.
     */
    public final List contactList;

    public EditingUser(long userId, TextItem lastName, TextItem firstName, TextItem lastKana, TextItem firstKana, EnumItem sex, DateItem birthDate, EnumItem bloodType, TextItem insuredNumber, TextItem prefecture, TextItem city, EnumItem usage, TextItem usageMemo, TextItem note, String profileImagePath, String insCardImagePath, List<EditingContact> contactList) {
        this.userId = userId;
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
        this.profileImagePath = profileImagePath;
        this.insCardImagePath = insCardImagePath;
        this.contactList = contactList;
    }

    /**
     * Every TextItem and EnumItem field must be non-null here because its text or value is read
     * without a check; only birthDate is guarded.
     */
    public final UserProfile toRequest() {
        String lastNameText = this.lastName.text;
        // Null text is sent as the empty string so the request never carries a null name; the same
        // rule is applied to every text field below.
        if (lastNameText == null) {
            lastNameText = "";
        }
        String firstNameText = this.firstName.text;
        if (firstNameText == null) {
            firstNameText = "";
        }
        String lastKanaText = this.lastKana.text;
        if (lastKanaText == null) {
            lastKanaText = "";
        }
        String firstKanaText = this.firstKana.text;
        if (firstKanaText == null) {
            firstKanaText = "";
        }
        Gender gender = (Gender) this.sex.value;
        // With no selection the lookup is done with id 0, so the result is whatever
        // GenderCompanion.findById returns for 0 rather than null.
        Gender selectedGender = GenderCompanion.findById(gender != null ? gender.getId() : 0);
        DateItem dateItem = this.birthDate;
        // A null birthDate item, or a null date inside it, both give the request a null LocalDate.
        LocalDate localDate = dateItem != null ? dateItem.date : null;
        BloodType bloodType = (BloodType) this.bloodType.value;
        int bloodTypeId = bloodType != null ? bloodType.getId() : 0;
        // Same pattern as gender: a missing blood type is looked up as id 0.
        BloodType selectedBloodType = BloodTypeCompanion.fromId(bloodTypeId);
        String insuredNumberText = this.insuredNumber.text;
        if (insuredNumberText == null) {
            insuredNumberText = "";
        }
        String prefectureText = this.prefecture.text;
        if (prefectureText == null) {
            prefectureText = "";
        }
        String cityText = this.city.text;
        if (cityText == null) {
            cityText = "";
        }
        SicknessCategory sicknessCategory = (SicknessCategory) this.usage.value;
        int usageId = sicknessCategory != null ? sicknessCategory.getId() : 0;
        // A missing usage is looked up as id 0 as well.
        SicknessCategory selectedUsage = SicknessCategoryCompanion.fromId(usageId);
        String usageMemoText = this.usageMemo.text;
        if (usageMemoText == null) {
            usageMemoText = "";
        }
        String noteText = this.note.text;
        if (noteText == null) {
            noteText = "";
        }
        // Each contact draft is converted in turn into an EmergencyContact with the same null
        // defaults as the user fields.
        Iterable<EditingContact> iterable = this.contactList;
        // The value from nm.m_2.n is only used as the list's initial capacity; the list grows as
        // needed either way.
        ArrayList list = new ArrayList<>(nm.m_2.n(iterable, 10));
        for (EditingContact editingContact : iterable) {
            // Contact ids are passed through as they are, so a null id stays null in the
            // EmergencyContact.
            Long contactId = editingContact.id;
            Long contactUserId = editingContact.userId;
            String contactName = editingContact.name.text;
            if (contactName == null) {
                contactName = "";
            }
            Kinship kinship = (Kinship) editingContact.relationship.value;
            if (kinship == null) {
                // Unlike gender, blood type and usage, a missing relationship maps straight to
                // Kinship.Unselected instead of an id lookup.
                kinship = Kinship.Unselected;
            }
            String tel = editingContact.tel.text;
            if (tel == null) {
                tel = "";
            }
            String email = editingContact.email.text;
            if (email == null) {
                email = "";
            }
            String contactPrefecture = editingContact.prefecture.text;
            if (contactPrefecture == null) {
                contactPrefecture = "";
            }
            String contactCity = editingContact.city.text;
            if (contactCity == null) {
                contactCity = "";
            }
            // Contacts keep their list order in the request.
            list.add(new EmergencyContact(contactId, contactUserId, contactName, kinship, tel, email, contactPrefecture, contactCity));
        }
        // profileImagePath and insCardImagePath go through without the empty-string default, so
        // null paths stay null.
        return new UserProfile(this.userId, lastNameText, firstNameText, lastKanaText, firstKanaText, selectedGender, localDate, selectedBloodType, insuredNumberText, prefectureText, cityText, selectedUsage, usageMemoText, noteText, this.profileImagePath, this.insCardImagePath, list);
    }

    // Bits of mask keep the original's value instead of the given one; userId always comes from the original.
    public static EditingUser copy(EditingUser editingUser, TextItem lastName, TextItem firstName, TextItem lastKana, TextItem firstKana, EnumItem sex, DateItem birthDate, EnumItem bloodType, TextItem insuredNumber, TextItem prefecture, TextItem city, EnumItem usage, TextItem usageMemo, TextItem note, String profileImagePath, String insCardImagePath, ArrayList contactList, int mask) {
        // Bit 1 is never tested because userId cannot be replaced.
        long userId = editingUser.userId;
        TextItem newLastName = (mask & 2) != 0 ? editingUser.lastName : lastName;
        TextItem newFirstName = (mask & 4) != 0 ? editingUser.firstName : firstName;
        TextItem newLastKana = (mask & 8) != 0 ? editingUser.lastKana : lastKana;
        TextItem newFirstKana = (mask & 16) != 0 ? editingUser.firstKana : firstKana;
        // Example: mask 6 (2 + 4) keeps lastName and firstName from the original and takes every
        // other field from the arguments; mask 0x1FFFE keeps all sixteen replaceable fields,
        // giving an equal copy.
        return new EditingUser(userId, newLastName, newFirstName, newLastKana, newFirstKana, (mask & 32) != 0 ? editingUser.sex : sex, (mask & 64) != 0 ? editingUser.birthDate : birthDate, (mask & 128) != 0 ? editingUser.bloodType : bloodType, (mask & 256) != 0 ? editingUser.insuredNumber : insuredNumber, (mask & 512) != 0 ? editingUser.prefecture : prefecture, (mask & 1024) != 0 ? editingUser.city : city, (mask & 2048) != 0 ? editingUser.usage : usage, (mask & 4096) != 0 ? editingUser.usageMemo : usageMemo, (mask & 8192) != 0 ? editingUser.note : note, (mask & 16384) != 0 ? editingUser.profileImagePath : profileImagePath, (mask & 32768) != 0 ? editingUser.insCardImagePath : insCardImagePath, (mask & 65536) != 0 ? editingUser.contactList : contactList);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditingUser)) {
            return false;
        }
        EditingUser editingUser = (EditingUser) other;
        // userId is a primitive long, so it is compared with != instead of Intrinsics.areEqual;
        // the remaining fields use areEqual, so contactList equality rests on the list's own
        // equals.
        if (this.userId != editingUser.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, editingUser.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, editingUser.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastKana, editingUser.lastKana)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstKana, editingUser.firstKana)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sex, editingUser.sex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthDate, editingUser.birthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bloodType, editingUser.bloodType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insuredNumber, editingUser.insuredNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prefecture, editingUser.prefecture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, editingUser.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usage, editingUser.usage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usageMemo, editingUser.usageMemo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, editingUser.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileImagePath, editingUser.profileImagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insCardImagePath, editingUser.insCardImagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactList, editingUser.contactList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain in field order; sex, bloodType, usage and contactList have
        // hashCode called directly and so must be non-null, while birthDate and the two image
        // paths add 0 when null.
        int result = Long.hashCode(this.userId) * 31;
        result = t1.g_2.c(this.lastName, result, 31);
        result = t1.g_2.c(this.firstName, result, 31);
        result = t1.g_2.c(this.lastKana, result, 31);
        result = t1.g_2.c(this.firstKana, result, 31);
        result = (this.sex.hashCode() + result) * 31;
        DateItem dateItem = this.birthDate;
        result = (result + (dateItem == null ? 0 : dateItem.hashCode())) * 31;
        result = (this.bloodType.hashCode() + result) * 31;
        result = t1.g_2.c(this.insuredNumber, result, 31);
        result = t1.g_2.c(this.prefecture, result, 31);
        result = t1.g_2.c(this.city, result, 31);
        result = (this.usage.hashCode() + result) * 31;
        result = t1.g_2.c(this.usageMemo, result, 31);
        result = t1.g_2.c(this.note, result, 31);
        String str = this.profileImagePath;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.insCardImagePath;
        result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        // contactList is added last without a further multiply by 31.
        return this.contactList.hashCode() + result;
    }

    @Override
    public String toString() {
        // Output has the form EditingUser(userId=..., lastName=..., ..., contactList=...) with
        // each item in its own toString form.
        StringBuilder builder = new StringBuilder("EditingUser(userId=");
        builder.append(this.userId);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", lastKana=");
        builder.append(this.lastKana);
        builder.append(", firstKana=");
        builder.append(this.firstKana);
        builder.append(", sex=");
        builder.append(this.sex);
        builder.append(", birthDate=");
        builder.append(this.birthDate);
        builder.append(", bloodType=");
        builder.append(this.bloodType);
        builder.append(", insuredNumber=");
        builder.append(this.insuredNumber);
        builder.append(", prefecture=");
        builder.append(this.prefecture);
        builder.append(", city=");
        builder.append(this.city);
        builder.append(", usage=");
        builder.append(this.usage);
        builder.append(", usageMemo=");
        builder.append(this.usageMemo);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(", profileImagePath=");
        builder.append(this.profileImagePath);
        builder.append(", insCardImagePath=");
        builder.append(this.insCardImagePath);
        builder.append(", contactList=");
        return builder.append(this.contactList).append(")").toString();
    }
}
