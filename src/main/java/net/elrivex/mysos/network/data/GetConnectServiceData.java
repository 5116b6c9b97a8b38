/*
 * Public fields that Gson fills from the keys outserviceid and name. A missing key leaves that
 * field null.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

/**
 * One element of a family member's "connectservice" array of get_connectservice.
 */
public class GetConnectServiceData {

    @SerializedName("outserviceid")
    public String outserviceid;
    @SerializedName("name")
    public String name;
}
