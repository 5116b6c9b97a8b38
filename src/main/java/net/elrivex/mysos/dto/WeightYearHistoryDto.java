/*
 * Plain holder for one entry in a yearly weight history: month, bw and bf as strings plus a Date.
 * getDate returns the stored Date object itself, so changing that object elsewhere changes this
 * entry.
 */
package net.elrivex.mysos.dto;

import java.util.Date;

public class WeightYearHistoryDto {
    private String month;
    private String bw;
    private String bf;
    private Date date;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getBw() {
        return bw;
    }

    public void setBw(String bw) {
        this.bw = bw;
    }

    public String getBf() {
        return bf;
    }

    public void setBf(String bf) {
        this.bf = bf;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
