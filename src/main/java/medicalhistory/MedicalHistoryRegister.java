/*
 * Holds a nullable user id and user name, with field-by-field equality, hash and string form; the
 * h_2-annotated type also has a constructor that takes a seen-fields mask and goes no further when
 * the mask lacks either of its two low bits.
 */
package medicalhistory;

import cn.k;
import co.c1_2;
import ge.p_2;
import yn.h_2;

@h_2
public final class MedicalHistoryRegister {

    public static final MedicalHistoryRegisterCompanion Companion = new MedicalHistoryRegisterCompanion();
    public final Long userId;

    public final String userName;

    public MedicalHistoryRegister(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    // Deserialization constructor: both fields must be present in the seen-fields mask.
    public MedicalHistoryRegister(int seenFields, Long userId, String userName) {
        // Both low bits must be set: masks 3 and 7 pass, while 1 or 2 goes to c1_2.j, and the
        // throw after that call means construction never completes on that path.
        if (3 != (seenFields & 3)) {
            c1_2.j(seenFields, 3, MedicalHistoryRegisterSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalHistoryRegister)) {
            return false;
        }
        MedicalHistoryRegister medicalHistoryRegister = (MedicalHistoryRegister) obj;
        if (!k.a(this.userId, medicalHistoryRegister.userId)) {
            return false;
        }
        if (!k.a(this.userName, medicalHistoryRegister.userName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long id = this.userId;
        int nameHash = 0;
        // Hash is 31 times the id's hash plus the name's hash, each null counting as 0, so when
        // both are null the result is 0.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.userName;
        if (name != null) {
            nameHash = name.hashCode();
        }
        return result + nameHash;
    }

    @Override
    public final String toString() {
        return p_2.k("MedicalHistoryRegister(userId=", this.userId, ", userName=", this.userName, ")");
    }
}
