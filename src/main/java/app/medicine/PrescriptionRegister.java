/*
 * Serializable pair of a user id and a user name for prescription registration, with value
 * equality. Its Companion hands out PrescriptionRegisterSerializer, whose descriptor the masked
 * constructor also passes along when a property is missing.
 */
package app.medicine;

import ge.MessageFormatter;

@yn.h_2
public final class PrescriptionRegister {

    public static final PrescriptionRegisterCompanion Companion;
    public final Long userId;
    public final String userName;

    static {
        Companion = new PrescriptionRegisterCompanion();
    }

    public PrescriptionRegister(int seen, Long userId, String userName) {
        // Both properties are required.
        if(3 != (seen & 3)) {
            // Both bits 1 and 2 must be set. With seen 2 (only userName) this branch runs, and
            // whether or not co.c1_2.j returns, the throw null stops construction.
            co.c1_2.j(seen, 3, PrescriptionRegisterSerializer.INSTANCE.d());
            throw null;
        }

        this.userId = userId;
        this.userName = userName;
    }

    public PrescriptionRegister(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PrescriptionRegister)) {
            return false;
        }
        if(!cn.k.a(this.userId, ((PrescriptionRegister)other).userId)) {
            return false;
        }
        return cn.k.a(this.userName, ((PrescriptionRegister)other).userName);
    }

    @Override
    public final int hashCode() {
        int idHash = this.userId == null ? 0 : this.userId.hashCode();
        int nameHash = 0;
        if(this.userName != null) {
            nameHash = this.userName.hashCode();
        }
        // A null id or name adds 0. It uses the same two fields equals compares, so equal
        // instances hash alike.
        return idHash * 0x1F + nameHash;
    }

    @Override  // java.lang.Object
    public final String toString() {
        return MessageFormatter.concat("PrescriptionRegister(userId=", this.userId, ", userName=", this.userName, ")");
    }
}
