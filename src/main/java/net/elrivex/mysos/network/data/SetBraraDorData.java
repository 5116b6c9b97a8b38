package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class SetBraraDorData {

    /**
     * braraDorId is serialized under the JSON key id, and an int field always writes a value,
     * 0 included.
     */
    @SerializedName("id")
    public int braraDorId;

    @SerializedName("institute")
    public String instituteName;

    @SerializedName("dept")
    public String deptName;

    @SerializedName("docname")
    public String docName;

    @SerializedName("tel")
    public String tel;

    @SerializedName("address")
    public String address;

    @SerializedName("url")
    public String url;

    @SerializedName("docMsg")
    public String docMsg;

    @SerializedName("outservice_id")
    public String outservice_id;

}
