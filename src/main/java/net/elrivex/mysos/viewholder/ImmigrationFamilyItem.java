/*
 * Holds one family member's data for a list row: ids of the entry, the user and the team, the name
 * in two parts, birth date, passport number and end day, all as Strings, plus an int viewType. It
 * does no parsing or checking, and every getter returns what its setter stored, which is null
 * until set.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Row model for a family member registered for immigration; endday is empty while the entry has no
 * end date.
 */
public class ImmigrationFamilyItem extends BaseObservable implements Serializable {
    /**
     * Fixed so a serialized copy still reads back after fields are added; changing it makes older
     * serialized copies fail to load.
     */
    private static final long serialVersionUID = -3492206707483818085L;

    private int viewType;
    private String id;
    private String userId;
    private String teamId;
    private String lastName;
    private String firstName;
    private String birthdate;
    private String passportNo;
    private String endday;

    public int getViewType() {
        return viewType;
    }

    /**
     * None of the setters calls notifyPropertyChanged, so a bound row shows a new value only when
     * it is bound again.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    public String getEndday() {
        return endday;
    }

    public void setEndday(String endday) {
        this.endday = endday;
    }
}
