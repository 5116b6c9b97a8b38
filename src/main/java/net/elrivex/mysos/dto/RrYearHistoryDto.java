/*
 * Holds one month of the respiration rate history. The setters store values unchanged, and date
 * keeps the same mutable Date object that was passed in, so changing that object later changes
 * this entry.
 */
package net.elrivex.mysos.dto;

import java.util.Date;

/**
 * One monthly entry of the respiration rate history; month is the month label from the server, date the month
 * the row shows.
 */
public class RrYearHistoryDto {
    private String month;
    private String rr;
    private Date date;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getRR() {
        return rr;
    }

    public void setRR(String rr) {
        this.rr = rr;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
