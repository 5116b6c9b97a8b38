/*
 * Holds one SpO2 reading as three strings stored unchanged. prbpm stays null when no pulse rate
 * was set, and nothing here checks number or date formats.
 */
package net.elrivex.mysos.dto;

/**
 * One SpO2 reading sent to the server, with the pulse rate (prbpm) when one was measured at the same
 * minute.
 */
public class SpO2Item {
    private String date;
    private String spo2;
    private String prbpm;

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
}
