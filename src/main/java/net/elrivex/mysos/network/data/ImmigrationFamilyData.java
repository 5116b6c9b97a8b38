/*
 * Holds a family member's immigration entry as serializable strings: names, birth date, passport
 * number and an end day.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImmigrationFamilyData implements Serializable {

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
    @SerializedName("birthdate")
    public String birthdate;
    @SerializedName("passport_no")
    public String passport_no;
    @SerializedName("endday")
    public String endday;

    /**
     * Gson calls this constructor first, so keys absent from the JSON keep these values instead of
     * null: "0" for the three ids and "" for every other field.
     */
    public ImmigrationFamilyData() {
        id = "0";
        user_id = "0";
        team_id = "0";
        lastname = "";
        firstname = "";
        birthdate = "";
        passport_no = "";
        endday  = "";

    }

}
