/*
 * Holds one emergency-contact row and converts it to an EmergencyContact, resolving the integer
 * relationship code to a Kinship entry. The constructor passes the five required strings to
 * Checks.checkNotNullParameter before assigning them, while userId stays nullable. equals,
 * hashCode and toString cover all eight fields.
 */
package app.database.entity;

import checks.Checks;
import app.health.EmergencyContact;
import app.health.Kinship;
import java.util.Iterator;

public final class ContactEntity {
    public final long id;
    public final Long userId;
    public final String name;
    public final int relationship;
    public final String tel;
    public final String email;
    public final String prefecture;
    public final String city;

    /**
     * userId is the only reference field not checked here. hashCode relies on the other strings
     * being non-null, since it calls their hashCode directly.
     */
    public ContactEntity(long id, Long userId, String name, int relationship, String tel, String email, String prefecture, String city) {
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(tel, "tel");
        Checks.checkNotNullParameter(email, "email");
        Checks.checkNotNullParameter(prefecture, "prefecture");
        Checks.checkNotNullParameter(city, "city");
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.relationship = relationship;
        this.tel = tel;
        this.email = email;
        this.prefecture = prefecture;
        this.city = city;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ContactEntity)) return false;
        ContactEntity contactEntity = (ContactEntity) object;
        // Primitive fields compare with != and the rest go through Checks.areEqual. The id is part
        // of equality, so two contacts with the same details but different ids are unequal.
        if (this.id != ((ContactEntity) object).id) return false;
        if (!Checks.areEqual(this.userId, contactEntity.userId)) return false;
        if (!Checks.areEqual(this.name, contactEntity.name)) return false;
        if (this.relationship != ((ContactEntity) object).relationship) return false;
        if (!Checks.areEqual(this.tel, contactEntity.tel)) return false;
        if (!Checks.areEqual(this.email, contactEntity.email)) return false;
        if (!Checks.areEqual(this.prefecture, contactEntity.prefecture)) return false;
        if (!Checks.areEqual(this.city, contactEntity.city)) return false;
        return true;
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31 in the order equals checks them; only userId
        // needs a null guard.
        int idHash = Long.hashCode(this.id);
        int userIdHash = this.userId == null ? 0 : this.userId.hashCode();
        return ((((((idHash * 31 + userIdHash) * 31 + this.name.hashCode()) * 31 + Integer.hashCode(this.relationship)) * 31 + this.tel.hashCode()) * 31 + this.email.hashCode()) * 31 + this.prefecture.hashCode()) * 31 + this.city.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ContactEntity(id=").append(this.id).append(", userId=").append(this.userId).append(", name=").append(this.name).append(", relationship=").append(this.relationship).append(", tel=").append(this.tel).append(", email=").append(this.email).append(", prefecture=").append(this.prefecture).append(", city=").append(this.city).append(")");
        return stringBuilder.toString();
    }

    /**
     * Scans Kinship.getEntries() in order and takes the first entry whose getId equals
     * relationship. If none matches, for example a code of 99 with no such entry, the contact gets
     * Kinship.Unselected instead of null, so the model always carries a Kinship.
     */
    public final EmergencyContact toModel() {
        Object match;
        // The primitive id is boxed into a Long for the model.
        Long contactId = this.id;
        Iterator iterator = Kinship.getEntries().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            Object entry = iterator.next();
            if (((Kinship) entry).getId() != this.relationship) continue;
            match = entry;
            break;
        }
        Kinship kinship = (Kinship) match;
        if (kinship == null) {
            kinship = Kinship.Unselected;
        }
        String prefectureValue = this.prefecture;
        String cityValue = this.city;
        EmergencyContact emergencyContact = new EmergencyContact(contactId, this.userId, this.name, kinship, this.tel, this.email, prefectureValue, cityValue);
        return emergencyContact;
    }
}
