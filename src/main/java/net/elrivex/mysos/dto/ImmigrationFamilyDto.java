/*
 * Plain holder for one family member registered for immigration, with eight String fields plus
 * getters and setters. No field has a default and nothing is checked. Any value not supplied is
 * null, and dates such as birthdate and endday stay in whatever text format was stored.
 */
package net.elrivex.mysos.dto;

/**
 * Family member registered for immigration as stored in the local database.
 */
public class ImmigrationFamilyDto {
    private String id;
    private String userId;
    private String teamId;
    private String lastName;
    private String firstName;
    private String birthdate;
    /**
     * Stored as text, so leading zeros and letters are kept exactly as entered.
     */
    private String passportNo;
    /**
     * Not parsed here, so comparing it with the current date is left to the caller.
     */
    private String endday;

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
