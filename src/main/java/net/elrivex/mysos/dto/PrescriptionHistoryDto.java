/*
 * Plain holder for one prescription header, with getters and setters only. It mixes int fields,
 * which default to 0, with String fields, which default to null. An unset id, fee or flag
 * therefore reads as 0, while unset text reads as null.
 */
package net.elrivex.mysos.dto;

import java.io.Serializable;

/**
 * Prescription header as stored in the local database. Dates are strings of epoch seconds; the flags
 * are 1 for prescriptions read from a QR code (qrFlg) or imported (mynaFlg). Serializable because the
 * edit screen gets it in an Intent.
 */
public class PrescriptionHistoryDto implements Serializable {
    /**
     * A fixed id lets a serialized copy in an Intent be read back after compatible edits to the
     * class. Changing it makes copies written earlier fail to deserialize.
     */
    private static final long serialVersionUID = 7929703680204459785L;

    /**
     * An int, so a header that was never given an id reads as 0.
     */
    private int prescriptionId;
    private String userId;
    /**
     * Epoch seconds as text, so "60" means 60 seconds and becomes 60000 milliseconds for
     * java.util.Date.
     */
    private String date;
    private String hospital;
    private String department;
    private String doctor;
    private String pharmacy;
    private String pharmacist;
    private String content;
    /**
     * A whole int: no fraction is stored.
     */
    private int medicineFee;
    /**
     * Parse these before comparing them, because a plain string comparison orders "9" after "10".
     */
    private String dateTakeStart;
    private String dateTakeEnd;
    private String takeComment;
    /**
     * Both flags default to 0 when not set.
     */
    private int qrFlg;
    private int mynaFlg;

    public int getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(int prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getPharmacy() {
        return pharmacy;
    }

    public void setPharmacy(String pharmacy) {
        this.pharmacy = pharmacy;
    }

    public String getPharmacist() {
        return pharmacist;
    }

    public void setPharmacist(String pharmacist) {
        this.pharmacist = pharmacist;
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

    public String getDateTakeStart() {
        return dateTakeStart;
    }

    public void setDateTakeStart(String dateTakeStart) {
        this.dateTakeStart = dateTakeStart;
    }

    public String getDateTakeEnd() {
        return dateTakeEnd;
    }

    public void setDateTakeEnd(String dateTakeEnd) {
        this.dateTakeEnd = dateTakeEnd;
    }

    public String getTakeComment() {
        return takeComment;
    }

    public void setTakeComment(String takeComment) {
        this.takeComment = takeComment;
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
}
