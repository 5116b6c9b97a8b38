/*
 * Holds one medicine entry read from JSON: name, comment, dose and dispense amounts with their
 * units, usage text, an image url and the prescription it belongs to. id, rp and qrflg are ints,
 * so they read as 0 when the JSON omits them, while the string fields stay null.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class GetMedicineData {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("comment")
    public String comment;

    @SerializedName("dose")
    public String dose;

    @SerializedName("doseunit")
    public String doseUnit;

    @SerializedName("usage")
    public String usage;

    @SerializedName("dispense")
    public String dispense;

    @SerializedName("dispenseunit")
    public String dispenseUnit;

    @SerializedName("url")
    public String url;

    @SerializedName("medicinecomment")
    public String medicinecomment;

    @SerializedName("usageinfo")
    public String usageInfo;

    /**
     * The prescription id arrives as a string here, while PrescriptionData holds its id as an int.
     */
    @SerializedName("prescriptionid")
    public String prescriptionId;

    @SerializedName("rp")
    public int rp;

    @SerializedName("qrflg")
    public int qrFlg;

}
