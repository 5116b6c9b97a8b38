/*
 * Holds one rr reading with its graph string, date and manual flag, all strings mapped by the JSON
 * keys in the annotations.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class RRData {

    @SerializedName("id")
    public String id;

    @SerializedName("rr")
    public String rr;

    @SerializedName("graph")
    public String graph;

    @SerializedName("date")
    public String date;

    @SerializedName("manual_flg")
    public String manual_flg;
}
