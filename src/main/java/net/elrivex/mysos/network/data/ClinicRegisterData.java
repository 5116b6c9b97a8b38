/*
 * Maps one clinic record read by Gson and turns the keys clinicid, primary_flg and dialysis_flg
 * into camel-case fields; any key missing from the JSON leaves its field null.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class ClinicRegisterData {

    @SerializedName("clinicid")
    public String clinicId;

    @SerializedName("name")
    public String name;

    @SerializedName("primary_flg")
    public String primaryFlg;

    @SerializedName("dialysis_flg")
    public String dialysisFlg;

    @SerializedName("tel")
    public String tel;

    @SerializedName("address")
    public String address;
}
