/*
 * Plain bean for one medicine entry. It holds a userId, int values (id, qrFlg, prescriptionId, rp)
 * and string details such as name, dose, usage, dispense amount, comments and image data. There is
 * no constructor or init, so strings start as null and ints as 0 until a caller sets them. The
 * class does no parsing or validation of any value.
 */
package net.elrivex.mysos.dto;

public class MedicineDto {

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Declared after its own accessors, and unlike the other fields it has no Javadoc naming a
     * snake_case key.
     */
    private String userId ;
    /**
     * id
     **/
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * qr_flg
     **/
    private int qrFlg;

    /**
     * An int flag rather than a boolean, so any int can be stored; 0 is what an unset instance
     * holds.
     */
    public int getQrFlg() {
        return qrFlg;
    }

    public void setQrFlg(int qrFlg) {
        this.qrFlg = qrFlg;
    }

    /**
     * prescription_id
     **/
    private int prescriptionId;

    public int getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(int prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    /**
     * rp
     **/
    private int rp;

    public int getRp() {
        return rp;
    }

    public void setRp(int rp) {
        this.rp = rp;
    }

    /**
     * medicine_name
     **/
    private String medicineName;

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    /**
     * dose
     **/
    private String dose;

    /**
     * The amount and its unit are separate strings (dose and doseUnit), so joining them or reading
     * the amount as a number is left to callers; dispense and dispenseUnit follow the same split.
     */
    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    /**
     * dose_unit
     **/
    private String doseUnit;

    public String getDoseUnit() {
        return doseUnit;
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    /**
     * usage
     **/
    private String usage;

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    /**
     * usage_info
     **/
    private String usageInfo;

    public String getUsageInfo() {
        return usageInfo;
    }

    public void setUsageInfo(String usageInfo) {
        this.usageInfo = usageInfo;
    }

    /**
     * medicine_comment
     **/
    private String medicinecomment;

    /**
     * The accessor names keep the field's lowercase c (getMedicinecomment). This field is separate
     * from the comment field below, and setting one never changes the other.
     */
    public String getMedicinecomment() {
        return medicinecomment;
    }

    public void setMedicinecomment(String medicinecomment) {
        this.medicinecomment = medicinecomment;
    }

    /**
     * dispense
     **/
    private String dispense;

    public String getDispense() {
        return dispense;
    }

    public void setDispense(String dispense) {
        this.dispense = dispense;
    }

    /**
     * dispense_unit
     **/
    private String dispenseUnit;

    public String getDispenseUnit() {
        return dispenseUnit;
    }

    public void setDispenseUnit(String dispenseUnit) {
        this.dispenseUnit = dispenseUnit;
    }

    /**
     * comment
     **/
    private String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * image_data
     **/
    private String imageData;

    /**
     * Holds the image as a String; nothing here encodes, decodes or checks it.
     */
    public String getImageData() {
        return imageData;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }
}
