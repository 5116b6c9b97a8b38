/*
 * Holds one contact as an immutable value: a numeric id, a name and optional phone and email
 * strings. equals, hashCode and toString all use the four fields in declaration order.
 */
package app.health;

public final class ContactData{
    public final long contactId;
    public final String name;
    public final String tel;
    public final String email;

    public ContactData(long contactId, String name, String tel, String email) {
        // Only name is passed to cn.k.e before assignment; tel and email are stored unchecked and
        // may be null, and hashCode and toString allow for that.
        cn.k.e(name, "name");
        this.contactId = contactId;
        this.name = name;
        this.tel = tel;
        this.email = email;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactData)) {
            return false;
        }
        ContactData other = (ContactData) obj;
        if (this.contactId != other.contactId) {
            return false;
        }
        if (!cn.k.a(this.name, other.name)) {
            return false;
        }
        if (!cn.k.a(this.tel, other.tel)) {
            return false;
        }
        if (!cn.k.a(this.email, other.email)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int nameHash = n.e0_2.d(Long.hashCode(this.contactId) * 31, this.name, 31);
        String tel = this.tel;
        int emailHash = 0;
        // A null tel or email adds 0 at its step of the 31-multiplier chain instead of throwing.
        int telHash = (nameHash + (tel == null ? 0 : tel.hashCode())) * 31;
        String email = this.email;
        if (email != null) {
            emailHash = email.hashCode();
        }
        return telHash + emailHash;
    }

    public final String toString() {
        StringBuilder builder = n.e0_2.s(this.contactId, "ContactData(contactId=", ", name=", this.name);
        t1.g_2.k(builder, ", tel=", this.tel, ", email=", this.email);
        builder.append(")");
        return builder.toString();
    }
}
