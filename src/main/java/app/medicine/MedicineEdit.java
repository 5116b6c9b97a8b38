/*
 * Holds a serializable edit target: a medicine id, plus a user id and a user name that may be
 * null. Equality, hashing and the string form are all based on these three values. The first
 * constructor stores the values directly. The second takes a mask of the fields that were read and
 * stores them only when all three bits are set; otherwise it passes the mask, the expected mask 7
 * and the serializer descriptor to a reporting call.
 */
package app.medicine;

import kotlin.jvm.internal.Intrinsics;
import u.ToStringHelper;

@yn.Serializable
public final class MedicineEdit {
    public static final MedicineEditCompanion Companion = new MedicineEditCompanion();
    /**
     * The only primitive field, so it is never null; userId and userName may be.
     */
    public final long medicineId;
    public final Long userId;
    public final String userName;

    public MedicineEdit(long medicineId, Long userId, String userName) {
        this.medicineId = medicineId;
        this.userId = userId;
        this.userName = userName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicineEdit)) {
            return false;
        }
        MedicineEdit medicineEdit = (MedicineEdit) obj;
        if (this.medicineId != medicineEdit.medicineId || !Intrinsics.a(this.userId, medicineEdit.userId) || !Intrinsics.a(this.userName, medicineEdit.userName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31, and a null userId or userName adds 0. Example: medicineId 5
        // with both others null gives (5*31 + 0)*31 + 0 = 4805.
        int result = Long.hashCode(this.medicineId) * 31;
        Long id = this.userId;
        int combined = (result + (id == null ? 0 : id.hashCode())) * 31;
        String name = this.userName;
        return combined + (name != null ? name.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MedicineEdit(medicineId=");
        sb.append(this.medicineId);
        sb.append(", userId=");
        sb.append(this.userId);
        return ToStringHelper.appendFields(sb, ", userName=", this.userName, ")");
    }

    public MedicineEdit(int seen, long medicineId, Long userId, String userName) {
        // All three fields are required.
        if (7 != (seen & 7)) {
            co.c1_2.j(seen, 7, MedicineEditSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.medicineId = medicineId;
        this.userId = userId;
        this.userName = userName;
    }

}
