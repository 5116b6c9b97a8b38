/*
 * Holds one SpO2 reading with its graph string and date; id is an int, so it reads as 0 when the
 * JSON lacks it.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class SpO2Data {

    @SerializedName("id")
    public int id;

    @SerializedName("spo2")
    public String spo2;

    @SerializedName("graph")
    public String graph;

    @SerializedName("date")
    public String date;
}
