/*
 * Holds up to five image strings and five comments for one medical check result. The comment
 * fields name their JSON keys explicitly, while the image fields take their keys from their field
 * names under Gson's default naming.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class GetMedicalCheckResultData {

    public String compressionImage1;
    
    public String compressionImage2;

    public String compressionImage3;

    public String compressionImage4;

    public String compressionImage5;

    @SerializedName("comment1")
    public String comment1;

    @SerializedName("comment2")
    public String comment2;

    @SerializedName("comment3")
    public String comment3;

    @SerializedName("comment4")
    public String comment4;

    @SerializedName("comment5")
    public String comment5;

}
