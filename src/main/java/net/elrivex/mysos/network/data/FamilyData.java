package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * serialVersionUID must stay fixed, or instances serialized earlier will fail to deserialize.
 */
public class FamilyData implements Serializable {

	private static final long serialVersionUID = -5066027220462618038L;

	@SerializedName("id")
	public String id;
    @SerializedName("user_id")
    public String user_id;
    @SerializedName("team_id")
    public String team_id;
    @SerializedName("lastname")
    public String lastname;
    @SerializedName("firstname")
    public String firstname;
    @SerializedName("lastkana")
    public String lastkana;
    @SerializedName("firstkana")
    public String firstkana;
    @SerializedName("sex")
    public String sex;
    @SerializedName("birthdate")
	public String birthdate;
    @SerializedName("bloodtype")
    public String bloodtype;
    @SerializedName("height")
    public String height;
    @SerializedName("weight")
    public String weight;
	@SerializedName("note")
	public String note;
	@SerializedName("child_flg")
	public String child_flg;
    @SerializedName("url")
    public String url;
    @SerializedName("passport_no")
    public String passport_no;
    /**
     * The JSON key url_ic maps to image_insurance_card, so renaming this field does not change the
     * wire format.
     */
    @SerializedName("url_ic")
    public String image_insurance_card;

	/**
	 * Ids default to "0" and the other fields to "", so a new instance carries no nulls until
	 * fields are assigned.
	 */
	public FamilyData() {
        id = "0";
        user_id = "0";
        team_id = "0";
        lastname = "";
        firstname = "";
        lastkana = "";
        firstkana = "";
        sex = "";
        birthdate = "";
        bloodtype = "";
        height = "";
        weight = "";
        note = "";
        child_flg  = "";
        url = "";
        passport_no = "";
        image_insurance_card = "";

	}

}
