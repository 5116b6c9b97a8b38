/*
 * Holds one month's body temperature figure, with bt as a string and date as a java.util.Date.
 */
package net.elrivex.mysos.dto;

import java.util.Date;

/**
 * One monthly entry of the body temperature history; month is the month label from the server, date the month
 * the row shows.
 */
public class BTYearHistoryDto {
    private String month;
    private String bt;
    /**
     * The setter keeps the caller's Date object rather than a copy.
     */
    private Date date;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getBt() {
        return bt;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
