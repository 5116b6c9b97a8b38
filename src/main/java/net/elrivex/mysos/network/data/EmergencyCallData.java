/*
 * Read-only Gson model. Gson fills the private fields by reflection from the keys named in
 * @SerializedName, and only getters are exposed. Coordinates and date arrive as strings, so
 * callers parse them. A key absent from the JSON leaves its getter returning null.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

/**
 * One element of the "emergency_call" array of get_sos_map.
 */
public class EmergencyCallData {

    @SerializedName("no")
    private String no;
    @SerializedName("status")
    private String status;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("location")
    private String location;
    @SerializedName("date")
    private String date;

    public String getNo() {
        return no;
    }

    public String getStatus() {
        return status;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLocation() {
        return location;
    }

    public String getDate() {
        return date;
    }
}
