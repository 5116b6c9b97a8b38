/*
 * Holds one month of SpO2 history together with the pulse rate. Values are stored unchanged, and
 * date keeps the caller's mutable Date, so changing that object later also changes this entry.
 */
package net.elrivex.mysos.dto;

import java.util.Date;

/**
 * One monthly entry of the SpO2 history; month is the month label from the server, date the month
 * the row shows.
 */
public class Spo2YearHistoryDto {
    private String month;
    private String spo2;
    private String prbpm;
    private Date date;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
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

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
