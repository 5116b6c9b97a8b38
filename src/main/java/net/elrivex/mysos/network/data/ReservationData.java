/*
 * Holds a reservation's type, id, end date and status. Each field has an initializer, so a missing
 * JSON key keeps "", or "0" in the case of enddate.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class ReservationData {

    @SerializedName("type")
    public String reservation_type = "";

    @SerializedName("id")
    public String reservation_id = "";

    @SerializedName("enddate")
    public String reservation_enddate = "0";

    @SerializedName("status")
    public String reservation_status = "";
}
