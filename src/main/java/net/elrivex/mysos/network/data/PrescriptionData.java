/*
 * Holds one prescription as Gson reads it: the hospital, pharmacy, department, doctor and
 * pharmacist, the start and end dates of taking, a comment, the fee and the medicines listed under
 * the medicine key. id, qrflg, mynaflg and medicinefee are ints, so an absent key reads as 0.
 * medicineDataList stays null, not empty, when medicine is missing, so callers should check before
 * they iterate.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrescriptionData {

    @SerializedName("id")
    public int id;

    @SerializedName("hospital")
    public String hospital;

    @SerializedName("content")
    public String content;

    @SerializedName("qrflg")
    public int qrflg;

    @SerializedName("mynaflg")
    public int mynaflg;

    @SerializedName("datetakestart")
    public String datetakestart;

    @SerializedName("datetakeend")
    public String datetakeend;

    @SerializedName("takecomment")
    public String takecomment;

    @SerializedName("medicinefee")
    public int medicinefee;

    @SerializedName("pharmacy")
    public String pharmacy;

    @SerializedName("department")
    public String department;

    @SerializedName("doctor")
    public String doctor;

    @SerializedName("pharmacist")
    public String pharmacist;

    @SerializedName("date")
    public String date;

    @SerializedName("medicine")
    public List<GetMedicineData> medicineDataList;

}
