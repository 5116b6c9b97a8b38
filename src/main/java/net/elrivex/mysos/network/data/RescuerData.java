/*
 * Read-only Gson model. The private fields are set by reflection from the annotated keys and
 * exposed through getters only. latitude, longitude and date are kept as strings for the caller to
 * parse. Absent keys read as null.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

/**
 * One element of the "rescuer" array of get_sos_map.
 */
public class RescuerData {

    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("date")
    private String date;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDate() {
        return date;
    }
}
