/*
 * Carries one record of readings as a serializable bean whose seven values, among them a date and
 * a manualFlg value, are all kept as text. Each getter and setter only reads or writes its own
 * field, so nothing checks that the values are well formed or fit together.
 */
package net.elrivex.mysos.dto;

import java.io.Serializable;

public class VelterenDto implements Serializable {
    private static final long serialVersionUID = 4660907276072425102L;

    /**
     * Every field starts null and holds exactly the text its setter received, without parsing, so
     * readers must convert any value they need as a number.
     */
    private String date;
    private String spo2;
    private String bpHight;
    private String bpLow;
    private String hr;
    private String pp;
    private String manualFlg;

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

    public String getBpHight() {
        return bpHight;
    }

    public void setBpHight(String bpHight) {
        this.bpHight = bpHight;
    }

    public String getBpLow() {
        return bpLow;
    }

    public void setBpLow(String bpLow) {
        this.bpLow = bpLow;
    }

    public String getHr() {
        return hr;
    }

    public void setHr(String hr) {
        this.hr = hr;
    }

    public String getPp() {
        return pp;
    }

    public void setPp(String pp) {
        this.pp = pp;
    }

    public String getManualFlg() {
        return manualFlg;
    }

    public void setManualFlg(String manualFlg) {
        this.manualFlg = manualFlg;
    }
}
