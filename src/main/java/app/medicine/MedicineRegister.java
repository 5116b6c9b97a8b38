/*
 * Holds a user id and a user name as a serializable pair with value equality. The constructor that
 * takes a seen mask checks that both properties were present. The two-argument constructor does no
 * such check.
 */
package app.medicine;

import ge.MessageFormatter;

@yn.h_2
public final class MedicineRegister {

    public static final RangeSerializerHolder Companion;
    public final Long userId;
    public final String userName;

    static {
        Companion = new RangeSerializerHolder();
    }

    public MedicineRegister(int seen, Long userId, String userName) {
        // Both properties are required.
        if(3 != (seen & 3)) {
            // The mask must have both bits set. With seen 1 (only userId) or seen 2 (only
            // userName) this call runs, and the throw after it means construction never completes
            // on that path.
            co.c1_2.j(seen, 3, PrescriptionMedicineRegisterSerializer2.INSTANCE.d());
            throw null;
        }

        this.userId = userId;
        this.userName = userName;
    }

    /**
     * This constructor has no presence check, so either value may be null; equals and hashCode
     * both handle null.
     */
    public MedicineRegister(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MedicineRegister)) {
            return false;
        }
        if(!cn.k.a(this.userId, ((MedicineRegister)other).userId)) {
            return false;
        }
        return cn.k.a(this.userName, ((MedicineRegister)other).userName);
    }

    @Override
    public final int hashCode() {
        int idHash = this.userId == null ? 0 : this.userId.hashCode();
        int nameHash = 0;
        if(this.userName != null) {
            nameHash = this.userName.hashCode();
        }
        return idHash * 0x1F + nameHash;
    }

    @Override  // java.lang.Object
    public final String toString() {
        return MessageFormatter.concat("MedicineRegister(userId=", this.userId, ", userName=", this.userName, ")");
    }
}
