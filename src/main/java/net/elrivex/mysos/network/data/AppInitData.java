/*
 * Gson-mapped request body. Each @SerializedName fixes the JSON name independently of the Java
 * field, so regId and verNo go out as regid and verno, and renaming a Java field changes nothing
 * on the wire. The sent fields have setters only and are read back solely through serialization.
 * progressSw is the one value with a getter.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

/**
 * Device data sent by app_init and app_init_first; the field names are the form fields sent.
 * progressSw is not sent: it tells WebAPI whether to show the progress dialog.
 */
public class AppInitData {

    @SerializedName("lang")
    private String lang;
    @SerializedName("brand")
    private String brand;
    @SerializedName("model")
    private String model;
    @SerializedName("regid")
    private String regId;
    @SerializedName("verno")
    private String verNo;
    @SerializedName("soundname")
    private String soundname;
    @SerializedName("countrycode")
    private String countrycode;
    @SerializedName("pushyid")
    private String pushyId;
    /**
     * The transient modifier makes Gson skip this field by default. That keeps it out of the
     * request while it still travels with the object.
     */
    private transient boolean progressSw;

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public void setVerNo(String verNo) {
        this.verNo = verNo;
    }

    public void setSoundname(String soundname) {
        this.soundname = soundname;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public void setPushyId(String pushyId) {
        this.pushyId = pushyId;
    }

    public void setProgressSw(boolean progressSw) {
        this.progressSw = progressSw;
    }

    public boolean isProgressSw() {
        return progressSw;
    }
}
