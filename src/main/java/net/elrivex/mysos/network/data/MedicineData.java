/*
 * Holds one medicine entry with its user id, dose and dispense amounts and units, usage, image
 * data and prescription id. Only id names its JSON key; the other fields use their own names as
 * keys under Gson's default naming. id and prescriptionId are ints and default to 0.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class MedicineData {

    @SerializedName("id")
    public int id;
    public String userId;
    public String name;
    public String comment;
    public String dose;
    public String doseUnit;
    public String usage;
    public String dispense;
    public String dispenseUnit;
    public String imageData;
    public int prescriptionId;
    public String medicinecomment;
    public String usageInfo;

}
