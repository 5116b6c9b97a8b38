/*
 * Display row for one prescription: its id, date, hospital, department, pharmacy and an isMyna
 * flag, with equality and hashing over all six.
 */
package app.medicine;

import java.time.ZonedDateTime;

import n.ErrorFactory;

public final class PrescriptionUiState {

    public final long prescriptionId;
    public final ZonedDateTime date;
    public final String hospitalName;
    public final String department;
    public final String pharmacy;
    public final boolean isMyna;

    /**
     * Parameter order differs from field order. The date comes fifth, after the three text fields,
     * so positional callers must pass hospitalName, department and pharmacy before the date.
     */
    public PrescriptionUiState(long prescriptionId, String hospitalName, String department, String pharmacy, ZonedDateTime date, boolean myna) {
        cn.k.e(date, "date");
        cn.k.e(hospitalName, "hospitalName");
        cn.k.e(department, "department");
        cn.k.e(pharmacy, "pharmacy");
        this.prescriptionId = prescriptionId;
        this.date = date;
        this.hospitalName = hospitalName;
        this.department = department;
        this.pharmacy = pharmacy;
        this.isMyna = myna;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PrescriptionUiState)) {
            return false;
        }
        if(this.prescriptionId != ((PrescriptionUiState)other).prescriptionId) {
            return false;
        }
        if(!cn.k.a(this.date, ((PrescriptionUiState)other).date)) {
            return false;
        }
        if(!cn.k.a(this.hospitalName, ((PrescriptionUiState)other).hospitalName)) {
            return false;
        }
        if(!cn.k.a(this.department, ((PrescriptionUiState)other).department)) {
            return false;
        }
        // isMyna is compared only after pharmacy matches; a differing pharmacy returns false at
        // once.
        return cn.k.a(this.pharmacy, ((PrescriptionUiState)other).pharmacy) ? this.isMyna == ((PrescriptionUiState)other).isMyna : false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode combines the id's high and low 32 bits with XOR, so id 1 gives 1. The date
        // hash is added to 31 times that before the three strings and the flag are folded in.
        int idHash = Long.hashCode(this.prescriptionId);
        int result = this.date.hashCode() + idHash * 0x1F;
        result = ErrorFactory.addStringHash(ErrorFactory.addStringHash(ErrorFactory.addStringHash(result * 0x1F, this.hospitalName, 0x1F), this.department, 0x1F), this.pharmacy, 0x1F);
        return Boolean.hashCode(this.isMyna) + result;
    }

    @Override
    public final String toString() {
        // Labels the id as id= while the other fields keep their own names.
        StringBuilder builder = new StringBuilder("PrescriptionUiState(id=");
        builder.append(this.prescriptionId);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", hospitalName=");
        builder.append(this.hospitalName);
        builder.append(", department=");
        builder.append(this.department);
        builder.append(", pharmacy=");
        builder.append(this.pharmacy);
        builder.append(", isMyna=");
        builder.append(this.isMyna);
        builder.append(")");
        return builder.toString();
    }
}
