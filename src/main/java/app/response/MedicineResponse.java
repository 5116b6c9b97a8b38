/*
 * Value object for a medicine entry, filled by a constructor that receives every value plus a
 * presence bitmask seen0. Required values are copied directly after the mask check. Optional text
 * and dispense values become null when their bit is clear, and qrFlagOn is derived from qrFlag
 * when it was not supplied. equals, hashCode and toString use fourteen fields and leave out
 * qrFlagOn, so two objects that differ only in qrFlagOn are equal.
 */
package app.response;

@yn.h_2
public final class MedicineResponse {
    public static final MedicineResponseCompanion Companion = new MedicineResponseCompanion();

    public final long id;
    public final String medicineComment;
    public final String name;
    public final int qrFlag;
    /**
     * Taken from the input when bit 14 of seen0 is set; otherwise true exactly when qrFlag equals
     * 1.
     */
    public final boolean qrFlagOn;
    public final String url;
    public final long prescriptionId;
    public final String usageInfo;
    public final int rp;
    public final String usage;
    public final String dispenseUnit;
    public final String doseUnit;
    public final Integer dispense;
    public final String comment;
    public final String dose;

    public MedicineResponse(int seen0, long id, int qrFlag, long prescriptionId, int rp, String name, String dose, String doseUnit, String usage, Integer dispense, String dispenseUnit, String medicineComment, String usageInfo, String comment, String url, boolean qrFlagOn) {
        super();
        // each bit of seen0 marks a field present in the input; required ones must all be set
        if ((seen0 & 12319) != 12319) {
            // 12319 is binary 11000000011111, which sets bits 0 to 4 and bits 12 and 13. In
            // parameter order these are the seven fields assigned below without a bit test: id,
            // qrFlag, prescriptionId, rp, name, comment and url. seen0 = 12319 alone passes the
            // check and leaves the seven optional reference fields null.
            co.c1_2.j(seen0, 12319, MedicineResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.qrFlag = qrFlag;
        this.prescriptionId = prescriptionId;
        this.rp = rp;
        this.name = name;
        // Bits 5 to 11 follow parameter order from dose to usageInfo. A clear bit discards the
        // passed argument and stores null.
        if ((seen0 & 32) == 0) {
            this.dose = null;
        } else {
            this.dose = dose;
        }
        if ((seen0 & 64) == 0) {
            this.doseUnit = null;
        } else {
            this.doseUnit = doseUnit;
        }
        if ((seen0 & 128) == 0) {
            this.usage = null;
        } else {
            this.usage = usage;
        }
        if ((seen0 & 256) == 0) {
            this.dispense = null;
        } else {
            this.dispense = dispense;
        }
        if ((seen0 & 512) == 0) {
            this.dispenseUnit = null;
        } else {
            this.dispenseUnit = dispenseUnit;
        }
        if ((seen0 & 1024) == 0) {
            this.medicineComment = null;
        } else {
            this.medicineComment = medicineComment;
        }
        if ((seen0 & 2048) == 0) {
            this.usageInfo = null;
        } else {
            this.usageInfo = usageInfo;
        }
        // comment and url need no test because bits 12 and 13 are part of the required mask.
        this.comment = comment;
        this.url = url;
        // Example: qrFlag = 1 with bit 14 clear gives qrFlagOn = true, and qrFlag = 2 gives false.
        // The derivation reads this.qrFlag, so qrFlag must already be assigned at this point, as
        // it is above.
        if ((seen0 & 16384) == 0) {
            this.qrFlagOn = this.qrFlag == 1;
        } else {
            this.qrFlagOn = qrFlagOn;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedicineResponse)) {
            return false;
        }
        MedicineResponse medicineResponse = (MedicineResponse) other;
        // qrFlagOn is not compared, which matches hashCode, so equal objects still hash alike.
        return this.id == medicineResponse.id && this.qrFlag == medicineResponse.qrFlag && this.prescriptionId == medicineResponse.prescriptionId && this.rp == medicineResponse.rp && cn.k.a(this.name, medicineResponse.name) && cn.k.a(this.dose, medicineResponse.dose) && cn.k.a(this.doseUnit, medicineResponse.doseUnit) && cn.k.a(this.usage, medicineResponse.usage) && cn.k.a(this.dispense, medicineResponse.dispense) && cn.k.a(this.dispenseUnit, medicineResponse.dispenseUnit) && cn.k.a(this.medicineComment, medicineResponse.medicineComment) && cn.k.a(this.usageInfo, medicineResponse.usageInfo) && cn.k.a(this.comment, medicineResponse.comment) && cn.k.a(this.url, medicineResponse.url);
    }

    @Override
    public final int hashCode() {
        // name is hashed directly, as are comment and url at the end, so these three must be
        // non-null. Each of the seven optional fields adds 0 when null.
        int hashCode = ((((((((Long.hashCode(this.id) * 31) + Integer.hashCode(this.qrFlag)) * 31) + Long.hashCode(this.prescriptionId)) * 31) + Integer.hashCode(this.rp)) * 31) + this.name.hashCode()) * 31;
        String str = this.dose;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.doseUnit;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.usage;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.dispense;
        int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        String str4 = this.dispenseUnit;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.medicineComment;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.usageInfo;
        return ((((hashCode7 + (str6 != null ? str6.hashCode() : 0)) * 31) + this.comment.hashCode()) * 31) + this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Prints fourteen fields; qrFlagOn does not appear.
        return "MedicineResponse(id=" + this.id + ", qrFlag=" + this.qrFlag + ", prescriptionId=" + this.prescriptionId + ", rp=" + this.rp + ", name=" + this.name + ", dose=" + this.dose + ", doseUnit=" + this.doseUnit + ", usage=" + this.usage + ", dispense=" + this.dispense + ", dispenseUnit=" + this.dispenseUnit + ", medicineComment=" + this.medicineComment + ", usageInfo=" + this.usageInfo + ", comment=" + this.comment + ", url=" + this.url + ')';
    }
}
