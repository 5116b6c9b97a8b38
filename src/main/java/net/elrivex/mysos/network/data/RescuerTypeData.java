/*
 * Gson fills both fields from the keys type and file. There are no setters, and a missing key
 * reads as null.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

/**
 * One element of the "rescuer_type" array of get_rescuer_type: the marker file of a rescuer type.
 */
public class RescuerTypeData {

    @SerializedName("type")
    private String type;
    @SerializedName("file")
    private String file;

    public String getType() {
        return type;
    }

    public String getFile() {
        return file;
    }
}
