/*
 * Gson model for one visit entry, holding its date and place strings.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class QRVisitData {

    @SerializedName("date")
    public String date;
    @SerializedName("place")
    public String place;
}
