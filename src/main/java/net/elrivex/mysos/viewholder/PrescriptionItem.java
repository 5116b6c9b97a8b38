/*
 * Holds one prescription: date, hospital, department, doctor, pharmacy, pharmacist, content, fee,
 * take period and comment, plus flags, an ID and the list of MedicineItem lines it contains. Eight
 * setters notify data binding, so bound views follow edits to the hospital, staff, pharmacy and
 * take-period fields. The constructor fills defaults through init, clone gives a copy that shares
 * the medicine list, and checkObject compares the header fields of two prescriptions but leaves
 * the medicine list out.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import net.elrivex.mysos.BR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PrescriptionItem extends BaseObservable implements Serializable, Cloneable {
    /**
     * Changing this value makes earlier serialized PrescriptionItem data unreadable; because
     * medicineList is serialized with the item, MedicineItem has to stay Serializable too.
     */
    private static final long serialVersionUID = -5690856228832906762L;
    private int viewType;
    private String userId;
    private String prescriptionDate;
    private String hospital;
    private String department;
    private String doctor;
    private String pharmacy;
    private String pharmacist;
    private String content;
    private int medicineFee;
    private String dateTakeStart;
    private String dateTakeEnd;
    private String takecomment;
    /**
     * qrFlg and mynaFlg are plain ints that this class only stores and copies; checkObject does
     * not compare them.
     */
    private int qrFlg;
    private int mynaFlg;
    private int prescriptionId;
    private List<MedicineItem> medicineList;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPrescriptionDate() {
        return prescriptionDate;
    }

    public void setPrescriptionDate(String prescriptionDate) {
        this.prescriptionDate = prescriptionDate;
    }

    @Bindable
    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
        // Bound views refresh only for properties whose setter notifies; content, medicineFee and
        // prescriptionDate change without notification.
        notifyPropertyChanged(BR.hospital);
    }

    @Bindable
    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
        notifyPropertyChanged(BR.department);
    }

    @Bindable
    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
        notifyPropertyChanged(BR.doctor);
    }

    @Bindable
    public String getPharmacy() {
        return pharmacy;
    }

    public void setPharmacy(String pharmacy) {
        this.pharmacy = pharmacy;
        notifyPropertyChanged(BR.pharmacy);
    }

    @Bindable
    public String getPharmacist() {
        return pharmacist;
    }

    public void setPharmacist(String pharmacist) {
        this.pharmacist = pharmacist;
        notifyPropertyChanged(BR.pharmacist);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMedicineFee() {
        return medicineFee;
    }

    public void setMedicineFee(int medicineFee) {
        this.medicineFee = medicineFee;
    }

    @Bindable
    public String getDateTakeStart() {
        return dateTakeStart;
    }

    public void setDateTakeStart(String dateTakeStart) {
        this.dateTakeStart = dateTakeStart;
        notifyPropertyChanged(BR.dateTakeStart);
    }

    @Bindable
    public String getDateTakeEnd() {
        return dateTakeEnd;
    }

    public void setDateTakeEnd(String dateTakeEnd) {
        this.dateTakeEnd = dateTakeEnd;
        notifyPropertyChanged(BR.dateTakeEnd);
    }

    @Bindable
    public String getTakecomment() {
        return takecomment;
    }

    public void setTakecomment(String takecomment) {
        this.takecomment = takecomment;
        notifyPropertyChanged(BR.takecomment);
    }

    public int getQrFlg() {
        return qrFlg;
    }

    public void setQrFlg(int qrFlg) {
        this.qrFlg = qrFlg;
    }

    public int getMynaFlg() {
        return mynaFlg;
    }

    public void setMynaFlg(int mynaFlg) {
        this.mynaFlg = mynaFlg;
    }

    public int getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(int prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public List<MedicineItem> getMedicineList() {
        return medicineList;
    }

    /**
     * Stored by reference, so the caller's list and this item see the same MedicineItem objects.
     */
    public void setMedicineList(List<MedicineItem> medicineList) {
        this.medicineList = medicineList;
    }

    /**
     * Object.clone already copies every field, so the setter calls reassign the same values, and
     * on the copy the eight notifying setters also fire their binding events. medicineList is not
     * copied: both prescriptions hold one list, so adding or removing medicines through the copy
     * changes the original's list.
     */
    @Override
    public PrescriptionItem clone() throws AssertionError {
        try {
            final PrescriptionItem obj = (PrescriptionItem) super.clone();
            obj.setViewType(viewType);
            obj.setUserId(userId);
            obj.setPrescriptionDate(prescriptionDate);
            obj.setHospital(hospital);
            obj.setDepartment(department);
            obj.setDoctor(doctor);
            obj.setPharmacy(pharmacy);
            obj.setPharmacist(pharmacist);
            obj.setContent(content);
            obj.setMedicineFee(medicineFee);
            obj.setDateTakeStart(dateTakeStart);
            obj.setDateTakeEnd(dateTakeEnd);
            obj.setTakecomment(takecomment);
            obj.setQrFlg(qrFlg);
            obj.setMynaFlg(mynaFlg);
            obj.setPrescriptionId(prescriptionId);
            obj.setMedicineList(medicineList);
            return obj;
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError();
        }
    }

    /**
     * Returns true when either prescription is null; otherwise it returns false at the first of
     * eleven header fields that differ, using Objects.deepEquals so two nulls match. viewType,
     * userId, qrFlg, mynaFlg, prescriptionId and medicineList are not compared, so two
     * prescriptions that differ only in their medicines give true.
     */
    public static boolean checkObject(PrescriptionItem oldItem, PrescriptionItem newItem){
        if(oldItem == null || newItem == null) return true;
        if (!Objects.deepEquals(oldItem.getPrescriptionDate(), newItem.getPrescriptionDate())) { return false; };
        if (!Objects.deepEquals(oldItem.getHospital(), newItem.getHospital())) { return false; };
        if (!Objects.deepEquals(oldItem.getDepartment(), newItem.getDepartment())) { return false; };
        if (!Objects.deepEquals(oldItem.getDoctor(), newItem.getDoctor())) { return false; };
        if (!Objects.deepEquals(oldItem.getPharmacy(), newItem.getPharmacy())) { return false; };
        if (!Objects.deepEquals(oldItem.getPharmacist(), newItem.getPharmacist())) { return false; };
        if (!Objects.deepEquals(oldItem.getContent(), newItem.getContent())) { return false; };
        // medicineFee is boxed to Integer and compared with equals, so 1500 against 1500 matches
        // by value, not by boxed identity.
        if (!Objects.deepEquals(oldItem.getMedicineFee(), newItem.getMedicineFee())) { return false; };
        if (!Objects.deepEquals(oldItem.getDateTakeStart(), newItem.getDateTakeStart())) { return false; };
        if (!Objects.deepEquals(oldItem.getDateTakeEnd(), newItem.getDateTakeEnd())) { return false; };
        if (!Objects.deepEquals(oldItem.getTakecomment(), newItem.getTakecomment())) { return false; };
        return true;
    }

    /**
     * Starts viewType at 1, every string at empty and every number at 0, and gives each item its
     * own empty medicine list so medicines can be added without a null check.
     */
    private void init(){
        viewType = 1;
        userId = "";
        prescriptionDate = "";
        hospital = "";
        department = "";
        doctor = "";
        pharmacy = "";
        pharmacist = "";
        content = "";
        medicineFee = 0;
        dateTakeStart = "";
        dateTakeEnd = "";
        takecomment = "";
        qrFlg = 0;
        mynaFlg = 0;
        prescriptionId = 0;
        medicineList = new ArrayList<>();
    }

    /**
     * Every new instance goes through init, so getters return empty strings rather than null until
     * a setter passes null.
     */
    public PrescriptionItem() {
        init();
    }
}
