/*
 * Holds one month's blood pressure figures for the yearly history. The readings stay strings as
 * received, while date is a java.util.Date.
 */
package net.elrivex.mysos.dto;

import java.util.Date;

/**
 * One monthly entry of the blood pressure history; month is the month label from the server, date the month
 * the row shows.
 */
public class BPYearHistoryDto {
    private String month;
    private String high;
    private String low;
    private String hr;
    /**
     * The setter stores the caller's Date object without copying it, so changing that object later
     * changes this row.
     */
    private Date date;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getLow() {
        return low;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public String getHr() {
        return hr;
    }

    public void setHr(String hr) {
        this.hr = hr;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
