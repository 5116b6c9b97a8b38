package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body for setVelteren; every measurement is sent as a string under the serialized names shown,
 * which must match the server keys.
 */
public class VelterenData {

    @SerializedName("hr")               public String hr;
    @SerializedName("rr")               public String rr;
    @SerializedName("bp_hight")         public String bp_hight;
    @SerializedName("bp_low")           public String bp_low;
    @SerializedName("spo2")             public String spo2;
    @SerializedName("date")             public String date;
    @SerializedName("sdk")              public String sdk;
    @SerializedName("manual_flg")       public String manual_flg;
}
