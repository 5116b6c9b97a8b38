/*
 * Plain data holder for one primary care doctor entry. Each getter returns, and each setter
 * stores, the value exactly as given, with no checks or conversion. String fields are null and
 * braraDorId is 0 until set, so readers must handle both.
 */
package net.elrivex.mysos.dto;

/**
 * Primary care doctor entry as stored in the local database; braraDorId is the server's id.
 */
public class PrimaryCareDoctorDto {
    /**
     * This is an int, so an unset id reads as 0 rather than null, and a caller cannot tell an
     * unset id from an id of 0.
     */
    private int braraDorId;
    private String userId;
    private String instituteName;
    private String department;
    private String doctorName;
    private String address;
    /**
     * tel and url are free text, and nothing in this class checks their format.
     */
    private String tel;
    private String url;
    private String message;
    private String outServiceId;

    public int getBraraDorId() {
        return braraDorId;
    }

    public void setBraraDorId(int braraDorId) {
        this.braraDorId = braraDorId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOutServiceId() {
        return outServiceId;
    }

    public void setOutServiceId(String outServiceId) {
        this.outServiceId = outServiceId;
    }
}
