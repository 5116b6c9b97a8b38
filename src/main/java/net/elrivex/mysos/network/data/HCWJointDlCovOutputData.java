/*
 * Groups a category and organization with six HCWJointDlCovDetailData items, three under the upper
 * keys and three under the bottom keys. Gson builds each nested item from its JSON object, and any
 * missing slot stays null, so check each one before use.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class HCWJointDlCovOutputData {

    @SerializedName("category")
    public String category;

    @SerializedName("organization")
    public String organization;

    @SerializedName("upper1")
    public HCWJointDlCovDetailData upperData1;

    @SerializedName("upper2")
    public HCWJointDlCovDetailData upperData2;

    @SerializedName("upper3")
    public HCWJointDlCovDetailData upperData3;

    @SerializedName("bottom1")
    public HCWJointDlCovDetailData bottomData1;

    @SerializedName("bottom2")
    public HCWJointDlCovDetailData bottomData2;

    @SerializedName("bottom3")
    public HCWJointDlCovDetailData bottomData3;
}
