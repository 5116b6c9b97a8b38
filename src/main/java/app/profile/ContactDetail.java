/*
 * Holds one contact entry as an index, a numeric id and a user name, compared and hashed by all
 * three. Direct construction always stores an empty user name. The serializer builds instances
 * through the second constructor instead, and that constructor refuses input that lacks any
 * element.
 */
package app.profile;

import hashing.ErrorFactory;

import internal.PluginExceptionsKt;

import intrinsics.Intrinsics;

import serialization.Serializable;

import strings.ToStringHelper;

@Serializable
public final class ContactDetail {
    public static final ContactDetailCompanion Companion = new ContactDetailCompanion();

    public final int index;
    public final long id;
    public final String userName;

    /**
     * An object built here equals a decoded one only when the decoded userName is also empty.
     */
    public ContactDetail(int index, long j) {
        this.index = index;
        this.id = j;
        this.userName = "";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactDetail)) {
            return false;
        }
        ContactDetail contactDetail = (ContactDetail) obj;
        if (this.index != contactDetail.index) {
            return false;
        }
        if (this.id != contactDetail.id) {
            return false;
        }
        return Intrinsics.areEqual(this.userName, contactDetail.userName);
    }

    @Override
    public int hashCode() {
        int iHashCode = Integer.hashCode(this.index) * 31;
        int j2 = ErrorFactory.combineWithLong(this.id, iHashCode, 31);
        String str = this.userName;
        // A null userName, which only the decoding constructor can store, adds 0.
        return j2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return ToStringHelper.finish(new StringBuilder("ContactDetail(index=").append(this.index).append(", id=").append(this.id), ", userName=", this.userName, ")");
    }

    // used by the serializer; seen is the bit mask of the decoded elements
    public ContactDetail(long j, String str, int seen, int index) {
        // Bits 1, 2 and 4 stand for index, id and userName. For example, seen = 3 lacks userName,
        // 3 & 7 = 3, and the missing-field exception is raised.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ContactDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.index = index;
        this.id = j;
        this.userName = str;
    }
}
