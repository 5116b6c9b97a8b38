/*
 * Holds a serializable target for editing a prescription medicine: a medicine id, a user id and
 * name that may be null, an index, and a transitionSource string. Equality, hashing and toString
 * cover all five fields. The four-argument constructor always sets transitionSource to the empty
 * string. The six-argument constructor takes every field plus a mask of the fields read, and
 * stores them only when all five bits are set.
 */
package app.medicine;

import kotlin.jvm.internal.Intrinsics;
import n.ErrorFactory;
import u.ToStringHelper;

@yn.Serializable
public final class PrescriptionMedicineEdit {
    public static final PrescriptionMedicineEditCompanion Companion = new PrescriptionMedicineEditCompanion();
    public final int index;
    public final long medicineId;
    public final Long userId;
    /**
     * hashCode calls hashCode on this value with no null check, so it is expected to be non-null.
     * The four-argument constructor guarantees this by storing "".
     */
    public final String transitionSource;

    public final String userName;

    public PrescriptionMedicineEdit(int index, long medicineId, Long userId, String userName) {
        this.medicineId = medicineId;
        this.userId = userId;
        this.userName = userName;
        this.index = index;
        this.transitionSource = "";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrescriptionMedicineEdit)) {
            return false;
        }
        PrescriptionMedicineEdit prescriptionMedicineEdit = (PrescriptionMedicineEdit) obj;
        // All five fields take part. Two edits of the same medicine and user that differ only in
        // index or transitionSource are therefore unequal.
        if (this.medicineId != prescriptionMedicineEdit.medicineId || !Intrinsics.a(this.userId, prescriptionMedicineEdit.userId) || !Intrinsics.a(this.userName, prescriptionMedicineEdit.userName) || this.index != prescriptionMedicineEdit.index || !Intrinsics.a(this.transitionSource, prescriptionMedicineEdit.transitionSource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.medicineId) * 31;
        Long id = this.userId;
        int combined = (result + (id == null ? 0 : id.hashCode())) * 31;
        String name = this.userName;
        // The partial hash over medicineId, userId and userName is multiplied by 31 and passed
        // with index and 31 to ErrorFactory.combine, and transitionSource's hash is added to the
        // result.
        return this.transitionSource.hashCode() + ErrorFactory.combine(this.index, (combined + (name != null ? name.hashCode() : 0)) * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PrescriptionMedicineEdit(medicineId=");
        sb.append(this.medicineId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", index=");
        sb.append(this.index);
        return ToStringHelper.appendFields(sb, ", transitionSource=", this.transitionSource, ")");
    }

    public PrescriptionMedicineEdit(int seen, long medicineId, Long userId, String userName, int index, String transitionSource) {
        // All five fields are required.
        if (31 != (seen & 31)) {
            co.c1_2.j(seen, 31, PrescriptionMedicineEditSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.medicineId = medicineId;
        this.userId = userId;
        this.userName = userName;
        this.index = index;
        this.transitionSource = transitionSource;
    }
}
