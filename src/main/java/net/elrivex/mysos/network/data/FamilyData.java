/*
 * Holds one family member's profile as strings: names and kana readings, sex, birth date, blood
 * type, height, weight, note, child flag, image locations for the photo and insurance card, and
 * the passport number. Gson maps JSON keys through the @SerializedName values, and Java
 * serialization can also carry the object. The no-arg constructor seeds every field, so a newly
 * built or partly filled object has no null field.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FamilyData implements Serializable {

	/**
	 * Changing this value makes FamilyData streams written earlier fail to deserialize with
	 * InvalidClassException.
	 */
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
     * The JSON key is url_ic, not the field name. Renaming the field keeps the JSON contract, but
     * changing the annotation breaks it.
     */
    @SerializedName("url_ic")
    public String image_insurance_card;

	/**
	 * Gson calls this no-arg constructor before it fills fields, so a key missing from the JSON
	 * keeps the default set here: "0" for id, user_id and team_id, and "" for every other field.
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * user_id and team_id have setters but no getters here, so code reads them through the public
     * fields.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastkana() {
        return lastkana;
    }

    public void setLastkana(String lastkana) {
        this.lastkana = lastkana;
    }

    public String getFirstkana() {
        return firstkana;
    }

    public void setFirstkana(String firstkana) {
        this.firstkana = firstkana;
    }

    /**
     * passport_no has a getter but no setter here; it is written through the public field or by
     * Gson.
     */
    public String getPassport_no() {
        return passport_no;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getBloodtype() {
        return bloodtype;
    }

    public void setBloodtype(String bloodtype) {
        this.bloodtype = bloodtype;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * child_flg has only a setter here; reads go through the public field.
     */
    public void setChild_flg(String child_flg) {
        this.child_flg = child_flg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * This getter and setter cover the field that Gson fills from url_ic.
     */
    public String getImage_insurance_card() {
        return image_insurance_card;
    }

    public void setImage_insurance_card(String image_insurance_card) {
        this.image_insurance_card = image_insurance_card;
    }
}
