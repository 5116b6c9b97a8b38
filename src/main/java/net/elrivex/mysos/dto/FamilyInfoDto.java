/*
 * Plain holder for one person's profile, with sixteen String fields and getters and setters. It
 * carries the same data between the local database, the preferences copy and the screens. Every
 * value stays a string, height, weight and birthdate included, so parsing and validation are left
 * to callers. No field has a default, so anything the source did not supply is null.
 */
package net.elrivex.mysos.dto;

/**
 * Profile of the signed-in user or a family member as stored in the local database. The selected
 * member is also kept as JSON in the preferences (PreferenceUtil.saveFamilyInfoObject). childFlg is
 * empty for the user, "0"/"1" for family members.
 */
public class FamilyInfoDto {
    private String id;
    private String userId;
    private String teamId;
    private String lastName;
    private String firstName;
    private String lastKana;
    private String firstKana;
    private String sex;
    /**
     * Stored as text in whatever format was written. Nothing here parses it, so any age
     * calculation must agree on that format with the code that stores it.
     */
    private String birthdate;
    private String bloodType;
    /**
     * Height and weight are strings, so an empty or null value must be checked before they are
     * parsed as numbers.
     */
    private String height;
    private String weight;
    private String note;
    /**
     * No default is set, so a profile that was never given a value holds null here, not the empty
     * string of the user's row.
     */
    private String childFlg;
    private String url;
    private String imageInsuranceCard;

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

    public String getLastKana() {
        return lastKana;
    }

    public void setLastKana(String lastKana) {
        this.lastKana = lastKana;
    }

    public String getFirstKana() {
        return firstKana;
    }

    public void setFirstKana(String firstKana) {
        this.firstKana = firstKana;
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

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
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

    public String getChildFlg() {
        return childFlg;
    }

    public void setChildFlg(String childFlg) {
        this.childFlg = childFlg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageInsuranceCard() {
        return imageInsuranceCard;
    }

    public void setImageInsuranceCard(String imageInsuranceCard) {
        this.imageInsuranceCard = imageInsuranceCard;
    }
}
