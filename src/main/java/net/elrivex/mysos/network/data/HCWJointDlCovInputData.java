/*
 * Write-only Gson model. Setters fill the fields, and only serialization reads them, through the
 * annotated names. Every value, birthday and sex included, is a plain string, and the class does
 * no checking or formatting of its own. With a default Gson configuration, a field that was never
 * set stays null and is left out of the JSON.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

/**
 * Input of hcw_joint_dl_cov and hcw_joint_cov_family; the field names are the form fields sent.
 */
public class HCWJointDlCovInputData {

    @SerializedName("outserviceid")
    private String outserviceid;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastkana")
    private String lastkana;
    @SerializedName("firstkana")
    private String firstkana;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("sex")
    private String sex;
    @SerializedName("mobile")
    private String mobile;

    public void setOutserviceid(String outserviceid) {
        this.outserviceid = outserviceid;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastkana(String lastkana) {
        this.lastkana = lastkana;
    }

    public void setFirstkana(String firstkana) {
        this.firstkana = firstkana;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
