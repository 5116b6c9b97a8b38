/*
 * Immutable form state for one emergency contact: two nullable ids plus one TextItem or EnumItem
 * per field, each carrying a value, a validation message and a focus flag. copy builds a changed
 * instance, picking each item from the original or from the arguments by mask bits, and
 * EditingUser.toRequest reads these items to build EmergencyContact objects.
 */
package app.editing;

import kotlin.jvm.internal.Intrinsics;

public final class EditingContact {

    /**
     * Nullable; compared with Intrinsics.areEqual and hashed as 0 when null, as is userId.
     */
    public final Long id;

    public final Long userId;

    public final TextItem name;

    /**
     * Its value is cast to Kinship by EditingUser.toRequest.
     */
    public final EnumItem relationship;

    public final TextItem tel;

    public final TextItem email;

    public final TextItem prefecture;

    public final TextItem city;

    public EditingContact(Long id, Long userId, TextItem name, EnumItem relationship, TextItem tel, TextItem email, TextItem prefecture, TextItem city) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.relationship = relationship;
        this.tel = tel;
        this.email = email;
        this.prefecture = prefecture;
        this.city = city;
    }

    // Bits of mask keep the original's value instead of the given one; id and userId are always taken as given.
    public static EditingContact copy(EditingContact editingContact, Long id, Long userId, TextItem name, EnumItem relationship, TextItem tel, TextItem email, TextItem prefecture, TextItem city, int mask) {
        // Bits 1 and 2 are never tested. Example: mask 0xFC (bits 4 through 0x80) keeps all six
        // items from the original and replaces only id and userId.
        TextItem newName = (mask & 4) != 0 ? editingContact.name : name;
        EnumItem newRelationship = (mask & 8) != 0 ? editingContact.relationship : relationship;
        TextItem newTel = (mask & 0x10) != 0 ? editingContact.tel : tel;
        TextItem newEmail = (mask & 0x20) != 0 ? editingContact.email : email;
        TextItem newPrefecture = (mask & 0x40) != 0 ? editingContact.prefecture : prefecture;
        TextItem newCity = (mask & 0x80) != 0 ? editingContact.city : city;
        return new EditingContact(id, userId, newName, newRelationship, newTel, newEmail, newPrefecture, newCity);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditingContact)) {
            return false;
        }
        EditingContact editingContact = (EditingContact) other;
        // Every field is compared through Intrinsics.areEqual, which treats two nulls as equal, so
        // two drafts with null ids match when all their items match.
        if (!Intrinsics.areEqual(id, editingContact.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, editingContact.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, editingContact.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(relationship, editingContact.relationship)) {
            return false;
        }
        if (!Intrinsics.areEqual(tel, editingContact.tel)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, editingContact.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(prefecture, editingContact.prefecture)) {
            return false;
        }
        if (!Intrinsics.areEqual(city, editingContact.city)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long idValue = id;
        int result = (idValue == null ? 0 : idValue.hashCode()) * 31;
        Long userIdValue = userId;
        // relationship and city have hashCode called on them directly, so they must be non-null
        // here, while id and userId add 0 when null; the other items feed the same 31-multiplier
        // chain.
        return city.hashCode() + t1.g_2.c(prefecture, t1.g_2.c(email, t1.g_2.c(tel, (relationship.hashCode() + t1.g_2.c(name, (result + (userIdValue != null ? userIdValue.hashCode() : 0)) * 31, 31)) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        return "EditingContact(id=" + id + ", userId=" + userId + ", name=" + name + ", relationship=" + relationship + ", tel=" + tel + ", email=" + email + ", prefecture=" + prefecture + ", city=" + city + ")";
    }
}
