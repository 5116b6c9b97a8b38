/*
 * Holds one emergency contact (ids, name, relationship, phone, email, prefecture, city) as an
 * immutable value that Android can pass between components as a Parcelable. Equality and hashing
 * cover all eight fields. writeToParcel writes a fixed sequence: two nullable longs, each behind a
 * presence flag, then the relationship's constant name, then five strings. Whatever reads the
 * parcel through CREATOR has to consume that same sequence. UserProfile writes its contacts inline
 * through this same method.
 */
package app.health;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.MultiParcelCreator;

public final class EmergencyContact implements Parcelable {
    /**
     * id and userId may be null. hashCode treats null as 0, and writeToParcel writes a 0 flag with
     * no long after it. A null id and an id of 0 therefore stay distinct in a parcel: 0 alone
     * versus 1 followed by 0L.
     */
    public final Long id;
    public final Long userId;
    public final String name;
    public final Kinship relationship;
    public final String tel;
    public final String email;
    public final String prefecture;
    public final String city;
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, so it has to
     * read the fields back in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<EmergencyContact> CREATOR = new MultiParcelCreator(25);

    public EmergencyContact(Long id, Long userId, String name, Kinship relationship, String tel, String email, String prefecture, String city) {
        // Only the six reference parameters other than id and userId are passed to cn.k.e here;
        // the two ids are left nullable.
        cn.k.e(name, "name");
        cn.k.e(relationship, "relationship");
        cn.k.e(tel, "tel");
        cn.k.e(email, "email");
        cn.k.e(prefecture, "prefecture");
        cn.k.e(city, "city");
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.relationship = relationship;
        this.tel = tel;
        this.email = email;
        this.prefecture = prefecture;
        this.city = city;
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
        if (!(other instanceof EmergencyContact)) {
            return false;
        }
        EmergencyContact emergencyContact = (EmergencyContact) other;
        if (!cn.k.a(this.id, emergencyContact.id)) {
            return false;
        }
        if (!cn.k.a(this.userId, emergencyContact.userId)) {
            return false;
        }
        if (!cn.k.a(this.name, emergencyContact.name)) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison is enough for relationship.
        if (this.relationship != emergencyContact.relationship) {
            return false;
        }
        if (!cn.k.a(this.tel, emergencyContact.tel)) {
            return false;
        }
        if (!cn.k.a(this.email, emergencyContact.email)) {
            return false;
        }
        if (!cn.k.a(this.prefecture, emergencyContact.prefecture)) {
            return false;
        }
        if (!cn.k.a(this.city, emergencyContact.city)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        int userIdHash = 0;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        Long userId = this.userId;
        if (userId != null) {
            userIdHash = userId.hashCode();
        }
        // The hash starts with 31 times id's hash (0 if null). It adds userId's hash (0 if null),
        // then folds in name, relationship, tel, email and prefecture through the n.e0_2.d steps
        // with multiplier 31, and adds city last. relationship and city are dereferenced without
        // null checks here.
        return this.city.hashCode() + n.e0_2.d(n.e0_2.d(n.e0_2.d((this.relationship.hashCode() + n.e0_2.d((idHash + userIdHash) * 31, this.name, 31)) * 31, this.tel, 31), this.email, 31), this.prefecture, 31);
    }

    @Override
    public final String toString() {
        Long id = this.id;
        Long userId = this.userId;
        String name = this.name;
        Kinship kinship = this.relationship;
        String tel = this.tel;
        String email = this.email;
        String prefecture = this.prefecture;
        String city = this.city;
        StringBuilder builder = new StringBuilder("EmergencyContact(id=");
        builder.append(id);
        builder.append(", userId=");
        builder.append(userId);
        builder.append(", name=");
        builder.append(name);
        builder.append(", relationship=");
        builder.append(kinship);
        builder.append(", tel=");
        t1.g_2.k(builder, tel, ", email=", email, ", prefecture=");
        return ge.p_2.n(builder, prefecture, ", city=", city, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        cn.k.e(parcel, "dest");
        Long id = this.id;
        // Each nullable Long is written as an int presence flag (0 absent, 1 present), and the
        // long follows only when present.
        if (id == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(id.longValue());
        }
        Long userId = this.userId;
        if (userId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(userId.longValue());
        }
        parcel.writeString(this.name);
        // relationship is stored by constant name, not ordinal, so reordering Kinship constants
        // leaves parcels readable but renaming one does not.
        parcel.writeString(this.relationship.name());
        parcel.writeString(this.tel);
        parcel.writeString(this.email);
        parcel.writeString(this.prefecture);
        parcel.writeString(this.city);
    }
}
