/*
 * Holds the download_url and file_name that Gson reads from an export response.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class MynaExportData {

    @SerializedName("download_url")
    public String downloadUrl;

    @SerializedName("file_name")
    public String fileName;
    
}
