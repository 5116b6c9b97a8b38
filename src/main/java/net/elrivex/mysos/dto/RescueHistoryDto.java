/*
 * Plain data holder for one rescue history row. Getters and setters pass values through unchanged.
 * The primitive fields default to 0 until set, so a row without a position reads as latitude and
 * longitude 0.0 rather than as missing.
 */
package net.elrivex.mysos.dto;

/**
 * One emergency call of the rescue history as read from the local database; date is in
 * milliseconds, confirm is "1" when the place was confirmed.
 */
public class RescueHistoryDto {
    private long emergencycallid;
    /**
     * status is an int code while userstatus and ecode are text, and this class gives no mapping
     * for any of them.
     */
    private int status;
    private String ecode;
    private String userstatus;
    private double latitude;
    private double longitude;
    /**
     * This is text like confirm, and nothing here restricts its values.
     */
    private String manualcall;
    /**
     * Milliseconds can be compared with System.currentTimeMillis or a Date's time directly; divide
     * by 1000 only where seconds are needed.
     */
    private long date;
    private String address;
    /**
     * Because this is a String, test it with equals on "1". A null value never equals "1".
     */
    private String confirm;

    public long getEmergencycallid() {
        return emergencycallid;
    }

    public void setEmergencycallid(long emergencycallid) {
        this.emergencycallid = emergencycallid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public String getUserstatus() {
        return userstatus;
    }

    public void setUserstatus(String userstatus) {
        this.userstatus = userstatus;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getManualcall() {
        return manualcall;
    }

    public void setManualcall(String manualcall) {
        this.manualcall = manualcall;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }
}
