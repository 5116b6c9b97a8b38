/*
 * Holds one row of a picture list read from JSON: id, date, department, category, hospital name
 * and hospital flag, all kept as strings exactly as received.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class GetPictureListData {

    @SerializedName("id")
    public String id;

    @SerializedName("date")
    public String date;

    @SerializedName("department")
    public String department;

    @SerializedName("category")
    public String category;

    @SerializedName("hospitalName")
    public String hospitalName;

    @SerializedName("hospitalFlg")
    public String hospitalFlg;

}
