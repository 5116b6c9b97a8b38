/*
 * Holds one SpO2 history record as five strings that are passed through unchanged. Test manual_flg
 * with equals on "1", because it is text.
 */
package net.elrivex.mysos.dto;

import java.io.Serializable;

/**
 * One SpO2 history record. Field names follow the server's JSON; manual_flg is "1" for entries made
 * by hand, which can be edited. Serializable because it is handed to the edit screen.
 */
public class Spo2HistoryDto implements Serializable {
    /**
     * A fixed value keeps instances that were serialized earlier readable after compatible changes
     * to this class. All fields are Strings, which are themselves Serializable, so no custom
     * serialization code is needed.
     */
    private static final long serialVersionUID = -8315709251561502331L;

    private String id;
    private String date;
    private String spo2;
    private String prbpm;
    private String manual_flg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSpo2() {
        return spo2;
    }

    public void setSpo2(String spo2) {
        this.spo2 = spo2;
    }

    public String getPrbpm() {
        return prbpm;
    }

    public void setPrbpm(String prbpm) {
        this.prbpm = prbpm;
    }

    public String getManual_flg() {
        return manual_flg;
    }

    public void setManual_flg(String manual_flg) {
        this.manual_flg = manual_flg;
    }
}
