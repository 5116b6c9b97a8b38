/*
 * Pairs a name with the list of GetConnectServiceData that Gson reads from the connectservice
 * array; the list stays null when that key is absent.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamilyConnectServiceData {

    @SerializedName("name")
    public String name;

    @SerializedName("connectservice")
    public List<GetConnectServiceData> connectservice;
}
