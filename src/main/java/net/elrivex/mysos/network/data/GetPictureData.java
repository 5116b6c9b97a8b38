/*
 * Holds one picture entry read from JSON: id, type, size, comment and url, all strings that stay
 * null when their key is missing.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class GetPictureData {

    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public String type;

    @SerializedName("size")
    public String size;

    @SerializedName("comment")
    public String comment;

    @SerializedName("url")
    public String url;

}
