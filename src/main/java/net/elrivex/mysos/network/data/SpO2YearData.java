/*
 * Holds one month's SpO2 value and graph string under the JSON keys month, spo2 and graph.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class SpO2YearData {

    @SerializedName("month")
    public String month;

    @SerializedName("spo2")
    public String spo2;

    @SerializedName("graph")
    public String graph;
}
