/*
 * Holds a contact as an immutable, serializable value: a position index, a numeric id and a user
 * name. Equality covers all three fields. Instances come from one of two constructors. The public
 * one rejects a null userName. The mask constructor is called by ContactDetailSerializer and
 * rejects input that lacks any of the three fields. ContactDetailCompanion hands out that
 * serializer.
 */
package family;

import kotlin.jvm.internal.Intrinsics;

import co.PluginExceptionsKt;

import u.StringFormatter;

import yn.Serializable;

@Serializable
public final class ContactDetail {
    public final int index;
    public final long id;
    public final String userName;

    public static final ContactDetailCompanion Companion;

    static {
        Companion = new ContactDetailCompanion();
    }

    /**
     * Arguments come in the order id, userName, index, which differs from the field order. Callers
     * must not swap the long and the int.
     */
    public ContactDetail(final long id, final String userName, final int index) {
        Intrinsics.checkNotNullParameter((Object) userName, "userName");
        this.index = index;
        this.id = id;
        this.userName = userName;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof ContactDetail)) {
                return false;
            }
            final ContactDetail contactDetail = (ContactDetail) o;
            if (this.index != contactDetail.index) {
                return false;
            }
            if (this.id != contactDetail.id) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.userName, (Object) contactDetail.userName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order index, id, userName. For example, index 1, id 2 and
        // user name h give (1*31 + 2)*31 + h.hashCode(), which is 1023 + h.hashCode().
        return (Integer.hashCode(this.index) * 31 + Long.hashCode(this.id)) * 31 + this.userName.hashCode();
    }

    @Override
    public String toString() {
        return StringFormatter.appendFields(new StringBuilder("ContactDetail(index=").append(this.index).append(", id=").append(this.id), ", userName=", this.userName, ")");
    }

    // Used by the generated serializer; the mask tells which fields were decoded.
    public ContactDetail(final long id, final String userName, final int mask, final int index) {
        // Each field owns one bit: 0x1 for index, 0x2 for id and 0x4 for userName. All three must
        // be set. For example, mask 0x5 lacks id, so the missing-field exception is raised for the
        // serializer's descriptor. The throw null is reached only if that call returns.
        if (0x7 != (mask & 0x7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0x7, ContactDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.index = index;
        this.id = id;
        this.userName = userName;
    }
}
