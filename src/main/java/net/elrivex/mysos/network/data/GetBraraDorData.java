/*
 * Holds one record as Gson reads it: institute, department, doctor name, phone, address, date, url
 * and message, each under the JSON key named in its annotation.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class GetBraraDorData {

    @SerializedName("id")
    public int id;

    @SerializedName("institute")
    public String institueName;

    @SerializedName("dept")
    public String department;

    @SerializedName("docname")
    public String doctorName;

    @SerializedName("tel")
    public String tel;

    @SerializedName("address")
    public String address;

    @SerializedName("date")
    public String date;

    @SerializedName("url")
    public String url;

    @SerializedName("docMsg")
    public String message;

    /**
     * This field starts as "", so it stays "" instead of null when the JSON omits outservice_id.
     */
    @SerializedName("outservice_id")
    public String outservice_id = "";

}
