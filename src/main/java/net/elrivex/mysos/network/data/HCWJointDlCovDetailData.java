/*
 * Holds one display item read from JSON: an icon, main text, subtext, an action type and a url.
 * All are strings, and a missing key leaves its field null.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class HCWJointDlCovDetailData {

    @SerializedName("icon")
    public String icon;

    @SerializedName("text")
    public String text;

    @SerializedName("subtext")
    public String subtext;

    @SerializedName("actiontype")
    public String actiontype;

    @SerializedName("url")
    public String url;
}
