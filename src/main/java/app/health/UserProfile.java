/*
 * Holds a user's profile as an immutable Parcelable: identity, kana readings, sex, birth date,
 * blood type, insurance number, location, usage category, notes, image paths and a list of
 * EmergencyContact entries. Equality and hashing cover all 17 fields, including the contact list.
 * writeToParcel writes a fixed layout. Nullable enums sit behind presence flags, birthDate goes
 * through Java serialization, and the contacts follow as a count and then each contact's own
 * layout. CREATOR has to read the fields back in that same order.
 */
package app.health;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

public final class UserProfile implements Parcelable {
    /**
     * A primitive that cannot be null; it is written first to the parcel and compared first in
     * equals.
     */
    public final long userId;
    public final String lastName;
    public final String firstName;
    public final String lastKana;
    public final String firstKana;
    /**
     * sex, birthDate, bloodType, insuredNumber, prefecture, city, usage, usageMemo,
     * profileImagePath and insCardImagePath may be null. hashCode maps each null to 0, and
     * writeToParcel either flags it or writes it through a null-accepting Parcel call.
     */
    public final Gender sex;
    public final LocalDate birthDate;
    public final BloodType bloodType;
    public final String insuredNumber;
    public final String prefecture;
    public final String city;
    public final SicknessCategory usage;
    public final String usageMemo;
    public final String note;
    public final String profileImagePath;
    public final String insCardImagePath;
    /**
     * A raw List. writeToParcel casts every element to EmergencyContact, so any other element type
     * throws ClassCastException when the profile is parcelled.
     */
    public final List contactList;
    /**
     * Android looks up this static creator to rebuild a UserProfile, and it has to mirror
     * writeToParcel's field order exactly.
     */
    public static final Parcelable.Creator<UserProfile> CREATOR = new ParcelCreator(0);

    public UserProfile(long userId, String lastName, String firstName, String lastKana, String firstKana, Gender sex, LocalDate birthDate, BloodType bloodType, String insuredNumber, String prefecture, String city, SicknessCategory usage, String usageMemo, String note, String profileImagePath, String insCardImagePath, List contactList) {
        // Only the four name strings, note and contactList go through cn.k.e; the remaining
        // reference parameters stay nullable.
        cn.k.e(lastName, "lastName");
        cn.k.e(firstName, "firstName");
        cn.k.e(lastKana, "lastKana");
        cn.k.e(firstKana, "firstKana");
        cn.k.e(note, "note");
        cn.k.e(contactList, "contactList");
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

    public final String getFullName() {
        // Passes lastName, a single space and firstName to ge.p_2.m in that order, putting the
        // family name first.
        return ge.p_2.m(this.lastName, " ", this.firstName);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfile)) {
            return false;
        }
        UserProfile userProfile = (UserProfile) other;
        // userId is compared as a primitive before the field-by-field reference comparisons.
        if (this.userId != userProfile.userId) {
            return false;
        }
        if (!cn.k.a(this.lastName, userProfile.lastName)) {
            return false;
        }
        if (!cn.k.a(this.firstName, userProfile.firstName)) {
            return false;
        }
        if (!cn.k.a(this.lastKana, userProfile.lastKana)) {
            return false;
        }
        if (!cn.k.a(this.firstKana, userProfile.firstKana)) {
            return false;
        }
        if (this.sex != userProfile.sex) {
            return false;
        }
        if (!cn.k.a(this.birthDate, userProfile.birthDate)) {
            return false;
        }
        if (this.bloodType != userProfile.bloodType) {
            return false;
        }
        if (!cn.k.a(this.insuredNumber, userProfile.insuredNumber)) {
            return false;
        }
        if (!cn.k.a(this.prefecture, userProfile.prefecture)) {
            return false;
        }
        if (!cn.k.a(this.city, userProfile.city)) {
            return false;
        }
        if (this.usage != userProfile.usage) {
            return false;
        }
        if (!cn.k.a(this.usageMemo, userProfile.usageMemo)) {
            return false;
        }
        if (!cn.k.a(this.note, userProfile.note)) {
            return false;
        }
        if (!cn.k.a(this.profileImagePath, userProfile.profileImagePath)) {
            return false;
        }
        if (!cn.k.a(this.insCardImagePath, userProfile.insCardImagePath)) {
            return false;
        }
        // Equality reaches into contactList, so two profiles that match on every other field are
        // still unequal if their contact lists differ.
        if (!cn.k.a(this.contactList, userProfile.contactList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with 31 times userId's hash and folds in lastName, firstName, lastKana
        // and firstKana through n.e0_2.d. Each nullable field is then added with 0 for null,
        // multiplying by 31 between steps. note enters between usageMemo and profileImagePath,
        // matching declaration order.
        int hash = n.e0_2.d(n.e0_2.d(n.e0_2.d(n.e0_2.d(Long.hashCode(this.userId) * 31, this.lastName, 31), this.firstName, 31), this.lastKana, 31), this.firstKana, 31);
        int insCardHash = 0;
        Gender gender = this.sex;
        int withSex = (hash + (gender == null ? 0 : gender.hashCode())) * 31;
        LocalDate localDate = this.birthDate;
        int withBirthDate = (withSex + (localDate == null ? 0 : localDate.hashCode())) * 31;
        BloodType bloodType = this.bloodType;
        int withBloodType = (withBirthDate + (bloodType == null ? 0 : bloodType.hashCode())) * 31;
        String insuredNumber = this.insuredNumber;
        int withInsuredNumber = (withBloodType + (insuredNumber == null ? 0 : insuredNumber.hashCode())) * 31;
        String prefecture = this.prefecture;
        int withPrefecture = (withInsuredNumber + (prefecture == null ? 0 : prefecture.hashCode())) * 31;
        String city = this.city;
        int withCity = (withPrefecture + (city == null ? 0 : city.hashCode())) * 31;
        SicknessCategory sicknessCategory = this.usage;
        int withUsage = (withCity + (sicknessCategory == null ? 0 : sicknessCategory.hashCode())) * 31;
        String usageMemo = this.usageMemo;
        int withNote = n.e0_2.d((withUsage + (usageMemo == null ? 0 : usageMemo.hashCode())) * 31, this.note, 31);
        String profileImagePath = this.profileImagePath;
        int withProfileImage = (withNote + (profileImagePath == null ? 0 : profileImagePath.hashCode())) * 31;
        String insCardImagePath = this.insCardImagePath;
        if (insCardImagePath != null) {
            insCardHash = insCardImagePath.hashCode();
        }
        // contactList is hashed last and without a null check, so each contact's
        // EmergencyContact.hashCode contributes to the profile's hash.
        return this.contactList.hashCode() + ((withProfileImage + insCardHash) * 31);
    }

    @Override
    public final String toString() {
        long userId = this.userId;
        String lastName = this.lastName;
        String firstName = this.firstName;
        String lastKana = this.lastKana;
        String firstKana = this.firstKana;
        Gender gender = this.sex;
        LocalDate localDate = this.birthDate;
        BloodType bloodType = this.bloodType;
        String insuredNumber = this.insuredNumber;
        String prefecture = this.prefecture;
        String city = this.city;
        SicknessCategory sicknessCategory = this.usage;
        String usageMemo = this.usageMemo;
        String note = this.note;
        String profileImagePath = this.profileImagePath;
        String insCardImagePath = this.insCardImagePath;
        List list = this.contactList;
        // The string form is labelled "User(" and lists all 17 fields in declaration order; the
        // contacts appear through the list's own string form.
        StringBuilder builder = n.e0_2.s(userId, "User(userId=", ", lastName=", lastName);
        t1.g_2.k(builder, ", firstName=", firstName, ", lastKana=", lastKana);
        builder.append(", firstKana=");
        builder.append(firstKana);
        builder.append(", sex=");
        builder.append(gender);
        builder.append(", birthDate=");
        builder.append(localDate);
        builder.append(", bloodType=");
        builder.append(bloodType);
        t1.g_2.k(builder, ", insuredNumber=", insuredNumber, ", prefecture=", prefecture);
        builder.append(", city=");
        builder.append(city);
        builder.append(", usage=");
        builder.append(sicknessCategory);
        t1.g_2.k(builder, ", usageMemo=", usageMemo, ", note=", note);
        t1.g_2.k(builder, ", profileImagePath=", profileImagePath, ", insCardImagePath=", insCardImagePath);
        builder.append(", contactList=");
        builder.append(list);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        cn.k.e(parcel, "dest");
        // userId goes first as a long, followed by the four name strings. Moving, adding or
        // removing a write here without changing CREATOR misreads every field after it.
        parcel.writeLong(this.userId);
        parcel.writeString(this.lastName);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastKana);
        parcel.writeString(this.firstKana);
        Gender gender = this.sex;
        // Nullable enums use an int flag (0 absent, 1 present) followed by the constant name only
        // when present; sex, bloodType and usage all follow this pattern.
        if (gender == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(gender.name());
        }
        // birthDate goes through Java serialization. LocalDate is Serializable and
        // writeSerializable accepts null, so no presence flag is written.
        parcel.writeSerializable(this.birthDate);
        BloodType bloodType = this.bloodType;
        if (bloodType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(bloodType.name());
        }
        parcel.writeString(this.insuredNumber);
        parcel.writeString(this.prefecture);
        parcel.writeString(this.city);
        SicknessCategory sicknessCategory = this.usage;
        if (sicknessCategory == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(sicknessCategory.name());
        }
        parcel.writeString(this.usageMemo);
        parcel.writeString(this.note);
        parcel.writeString(this.profileImagePath);
        parcel.writeString(this.insCardImagePath);
        List list = this.contactList;
        // The contacts are written as the list size followed by each EmergencyContact's fields
        // inline, with no per-element type marker. The reader therefore has to read exactly that
        // many EmergencyContact layouts. For example, two contacts write 2 and then two layouts
        // back to back.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((EmergencyContact) it.next()).writeToParcel(parcel, flags);
        }
    }
}
