/*
 * Public fields read and written directly. Gson maps them to id, name and type, so one object can
 * be parsed from a reply and serialized into a request.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

/**
 * One element of the "illness" array of get_illness, and the data sent by illness.
 */
public class IllnessData {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public String type;
}
