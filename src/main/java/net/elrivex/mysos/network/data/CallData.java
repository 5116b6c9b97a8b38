/*
 * Carries the values for setting up a call: a code, the room name, option and anonymity setting,
 * an access token, two flags and a registration time. Plain getters and setters read and write
 * them with no checks or conversion.
 */
package net.elrivex.mysos.network.data;

public class CallData {

    /**
     * Each field starts as an empty string, so a getter returns "" rather than null until
     * something is set; a setter given null stores null.
     */
    private String eCode = "";
    private String roomName = "";
    private String roomOption = "";
    private String roomAnon = "";
    /**
     * The token is stored and returned exactly as given; nothing in this class checks, copies or
     * clears it.
     */
    private String accessToken = "";
    private String autoCallFlag = "";
    private String immigrationFlag = "";
    private String dateRegisteredUt = "";

    public String getECode() {
        return eCode;
    }

    public void setECode(String eCode) {
        this.eCode = eCode;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomOption() {
        return roomOption;
    }

    public void setRoomOption(String roomOption) {
        this.roomOption = roomOption;
    }

    public String getRoomAnon() {
        return roomAnon;
    }

    public void setRoomAnon(String roomAnon) {
        this.roomAnon = roomAnon;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAutoCallFlag() {
        return autoCallFlag;
    }

    public void setAutoCallFlag(String autoCallFlag) {
        this.autoCallFlag = autoCallFlag;
    }

    public String getImmigrationFlag() {
        return immigrationFlag;
    }

    public void setImmigrationFlag(String immigrationFlag) {
        this.immigrationFlag = immigrationFlag;
    }

    public String getDateRegisteredUt() {
        return dateRegisteredUt;
    }

    public void setDateRegisteredUt(String dateRegisteredUt) {
        this.dateRegisteredUt = dateRegisteredUt;
    }
}
