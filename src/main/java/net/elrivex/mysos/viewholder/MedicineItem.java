/*
 * Holds one medicine line: name, dose, usage, dispense amount and comments, along with IDs, flags
 * and image data. The constructor runs init to fill every field with 0, empty text or false. clone
 * produces a field-for-field copy, and the static checkObject compares the user-editable text of
 * two items and folds in a deletion flag. Only medicineName notifies data binding when set.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import net.elrivex.mysos.BR;

import java.io.Serializable;
import java.util.Objects;

public class MedicineItem extends BaseObservable implements Serializable, Cloneable {
    /**
     * Changing this value makes earlier serialized MedicineItem data unreadable.
     */
    private static final long serialVersionUID = -2816256417289147698L;
    private int viewType;
    private String medicineType;
    private String userId;
    private int id;
    private int qrFlg;
    private int prescriptionId;
    private int rp;
    private String medicineName;
    private String dose;
    private String doseUnit;
    private String usage;
    private String usageInfo;
    private String medicinecomment;
    private String dispense;
    private String dispenseUnit;
    private String comment;
    private String imageData;
    private boolean isLink;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getMedicineType() {
        return medicineType;
    }

    public void setMedicineType(String medicineType) {
        this.medicineType = medicineType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQrFlg() {
        return qrFlg;
    }

    public void setQrFlg(int qrFlg) {
        this.qrFlg = qrFlg;
    }

    public int getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(int prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public int getRp() {
        return rp;
    }

    public void setRp(int rp) {
        this.rp = rp;
    }

    @Bindable
    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
        // Fires a change for BR.medicineName so bound views show the new name; no other setter in
        // this class does this.
        notifyPropertyChanged(BR.medicineName);
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getDoseUnit() {
        return doseUnit;
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getUsageInfo() {
        return usageInfo;
    }

    public void setUsageInfo(String usageInfo) {
        this.usageInfo = usageInfo;
    }

    public String getMedicinecomment() {
        return medicinecomment;
    }

    public void setMedicinecomment(String medicinecomment) {
        this.medicinecomment = medicinecomment;
    }

    public String getDispense() {
        return dispense;
    }

    public void setDispense(String dispense) {
        this.dispense = dispense;
    }

    public String getDispenseUnit() {
        return dispenseUnit;
    }

    public void setDispenseUnit(String dispenseUnit) {
        this.dispenseUnit = dispenseUnit;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImageData() {
        return imageData;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public boolean isLink() {
        return isLink;
    }

    public void setLink(boolean link) {
        isLink = link;
    }

    /**
     * Public, so callers can reset an existing item to its defaults; it writes fields directly and
     * sends no binding notification, leaving a bound name view stale until the next
     * setMedicineName.
     */
    public void init(){
        viewType = 0;
        medicineType = "";
        userId = "";
        id = 0;
        qrFlg = 0;
        prescriptionId = 0;
        rp = 0;
        medicineName = "";
        dose = "";
        doseUnit = "";
        usage = "";
        usageInfo = "";
        medicinecomment = "";
        dispense = "";
        dispenseUnit = "";
        comment = "";
        imageData = "";
        isLink = false;
    }

    /**
     * Object.clone already copies every field, including rp, which the setter calls below skip;
     * those calls reassign the same values, and setMedicineName also fires a name-change
     * notification on the copy. All fields are primitives or Strings, so the copy shares no
     * mutable field data with the original.
     */
    @Override
    public MedicineItem clone() throws AssertionError {
        try {
            final MedicineItem obj = (MedicineItem) super.clone();
            obj.setViewType(viewType);
            obj.setMedicineType(medicineType);
            obj.setUserId(userId);
            obj.setId(id);
            obj.setQrFlg(qrFlg);
            obj.setPrescriptionId(prescriptionId);
            obj.setMedicineName(medicineName);
            obj.setDose(dose);
            obj.setDoseUnit(doseUnit);
            obj.setUsage(usage);
            obj.setUsageInfo(usageInfo);
            obj.setMedicinecomment(medicinecomment);
            obj.setDispense(dispense);
            obj.setDispenseUnit(dispenseUnit);
            obj.setComment(comment);
            obj.setImageData(imageData);
            obj.setLink(isLink);
            return obj;
        } catch (CloneNotSupportedException ex) {
            // Cannot be reached while the class implements Cloneable, so the checked exception
            // becomes an unchecked AssertionError and clone needs no throws clause for it.
            throw new AssertionError();
        }
    }

    /**
     * Returns true when either item is null. Otherwise it compares nine text fields with
     * Objects.deepEquals, which treats two nulls as equal, and returns false at the first
     * difference; IDs, flags, type, image data, rp and isLink are not compared. For example, items
     * with matching text give true when isDeleted is false and false when it is true.
     */
    public static boolean checkObject(MedicineItem oldItem, MedicineItem newItem, boolean isDeleted){
        if(oldItem == null || newItem == null) return true;
        if (!Objects.deepEquals(oldItem.getMedicineName(), newItem.getMedicineName())) return false;
        if (!Objects.deepEquals(oldItem.getDose(), newItem.getDose())) return false;
        if (!Objects.deepEquals(oldItem.getDoseUnit(), newItem.getDoseUnit())) return false;
        if (!Objects.deepEquals(oldItem.getUsage(), newItem.getUsage())) return false;
        if (!Objects.deepEquals(oldItem.getUsageInfo(), newItem.getUsageInfo())) return false;
        if (!Objects.deepEquals(oldItem.getMedicinecomment(), newItem.getMedicinecomment())) return false;
        if (!Objects.deepEquals(oldItem.getDispense(), newItem.getDispense())) return false;
        if (!Objects.deepEquals(oldItem.getDispenseUnit(), newItem.getDispenseUnit())) return false;
        if (!Objects.deepEquals(oldItem.getComment(), newItem.getComment())) return false;
        // The deletion flag is checked last, so it turns a full text match into false.
        if(isDeleted) return false;
        return true;
    }

    public MedicineItem(){
        init();
    }
}
