/*
 * Models one vaccination record for data binding and JSON. Gson maps the API keys named in
 * @SerializedName onto the fields, while userId and viewType are set by the app. The constructor
 * calls init, which resets every field to a non-null default, and init can be called again to
 * clear an instance. getInocluationDateForDisp turns the stored date string into display text,
 * clone makes a field-by-field copy, and checkObject compares two records on the fields that
 * describe the vaccination itself.
 */
package net.elrivex.mysos.dto;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

public class VaccinationHistory extends BaseObservable implements Serializable, Cloneable {
    private static final long serialVersionUID = -1958307247074097705L;

    /**
     * Reset to 0 by init and not compared by checkObject.
     */
    private int viewType;

    private String userId;
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String vaccineType;
    @SerializedName("registered_type")
    private String registeredType;
    @SerializedName("inoculation_count")
    private String inoculationCount;
    @SerializedName("inoculation_date")
    private String inocluationDate;
    @SerializedName("vaccine_name")
    private String vaccineName;
    @SerializedName("serial_number")
    private String serialNumber;

    public VaccinationHistory() {
        init();
    }

    /**
     * Registered type and inoculation count default to the string "0" and the other strings
     * default to empty. Getters therefore return non-null values unless null is stored later.
     */
    public void init() {
        viewType = 0;

        userId = "";
        id = "";
        vaccineType = "";
        registeredType = "0";
        inoculationCount = "0";
        inocluationDate = "";
        vaccineName = "";
        serialNumber = "";
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVaccineType() {
        return vaccineType;
    }

    public void setVaccineType(String vaccineType) {
        this.vaccineType = vaccineType;
    }

    public String getRegisteredType() {
        return registeredType;
    }

    public void setRegisteredType(String registeredType) {
        this.registeredType = registeredType;
    }

    public String getInoculationCount() {
        return inoculationCount;
    }

    public void setInoculationCount(String inoculationCount) {
        this.inoculationCount = inoculationCount;
    }

    public String getInocluationDate() {
        return inocluationDate;
    }

    public void setInocluationDate(String inocluationDate) {
        this.inocluationDate = inocluationDate;
    }

    /**
     * Returns an empty string when no date is stored. Otherwise the stored string goes through
     * Util.convertSecondToMilli and the result becomes a Date. Common.toApiDateString renders that
     * Date as the API date string, and Util.getFormattedDate reformats it for display using the
     * given context and default format.
     */
    public String getInocluationDateForDisp(Context activity, String defaultDateFormat) {
        if (!TextUtils.isEmpty(this.getInocluationDate())) {
            String dateTime = Common.toApiDateString(new Date(Util.convertSecondToMilli(this.getInocluationDate())));
            return Util.getFormattedDate(activity, dateTime, defaultDateFormat);
        }
        return "";
    }

    public String getVaccineName() {
        return vaccineName;
    }

    public void setVaccineName(String vaccineName) {
        this.vaccineName = vaccineName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * super.clone already copies every field, and the copied fields are ints and immutable
     * Strings. The class is Cloneable, so the caught exception cannot occur and is rethrown as an
     * AssertionError.
     */
    @Override
    public VaccinationHistory clone() throws AssertionError {
        try {
            VaccinationHistory clone = (VaccinationHistory)super.clone();
            clone.setViewType(this.viewType);

            clone.setUserId(this.userId);
            clone.setId(this.id);
            clone.setVaccineType(this.vaccineType);
            clone.setRegisteredType(this.registeredType);
            clone.setInoculationCount(this.inoculationCount);
            clone.setInocluationDate(this.inocluationDate);
            clone.setVaccineName(this.vaccineName);
            clone.setSerialNumber(this.serialNumber);

            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
    /**
     * Compares only vaccine type, inoculation count, inoculation date, vaccine name and serial
     * number; viewType, userId, id and registeredType are ignored. Returns true whenever either
     * argument is null, and false at the first differing field. For example, two records equal
     * except for serial number give false. deepEquals treats two null strings as equal.
     */
    public static boolean checkObject(VaccinationHistory obj1, VaccinationHistory obj2) {
        if (obj1 != null && obj2 != null) {
            if (!Objects.deepEquals(obj1.getVaccineType(), obj2.getVaccineType())) return false;
            if (!Objects.deepEquals(obj1.getInoculationCount(), obj2.getInoculationCount())) return false;
            if (!Objects.deepEquals(obj1.getInocluationDate(), obj2.getInocluationDate())) return false;
            if (!Objects.deepEquals(obj1.getVaccineName(), obj2.getVaccineName())) return false;
            if (!Objects.deepEquals(obj1.getSerialNumber(), obj2.getSerialNumber())) return false;
        }
        return true;
    }
}
