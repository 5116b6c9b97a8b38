/*
 * Wraps a single url that is serialized under the JSON key longUrl.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortUrlData {

    @SerializedName("longUrl")
    @Expose
    private String url;

    public ShortUrlData(String url) {
        this.url = url;
    }

}
