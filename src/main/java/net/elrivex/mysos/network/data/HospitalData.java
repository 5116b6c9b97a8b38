/*
 * Holds a hospital visit entry with its id, hospital, department, date and reservation details.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class HospitalData {

    @SerializedName("id")
    public String id;

    @SerializedName("hospital")
    public String hospital;

    @SerializedName("department")
    public String department;

    @SerializedName("date")
    public String date;

    @SerializedName("reservation")
    public ReservationData reservationData;

    /**
     * Creating the ReservationData here keeps reservationData non-null when the JSON has no
     * reservation key, so the defaults of ReservationData apply.
     */
    public HospitalData() {
        reservationData = new ReservationData();
    }

}
