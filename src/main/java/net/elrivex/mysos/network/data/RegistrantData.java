/*
 * Holds a registrant's outserviceid, last and first names, birth date and passport number as Gson
 * reads them; any missing key leaves its field null.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

public class RegistrantData {

    @SerializedName("outserviceid")
    public String outserviceId;

    @SerializedName("lastname")
    public String lastName;

    @SerializedName("firstname")
    public String firstName;

    @SerializedName("birthdate")
    public String birthDate;

    @SerializedName("passport_no")
    public String passportNo;
}
