/*
 * Holds one month's blood glucose figure, with the value as a string and the month as a
 * java.util.Date.
 */
package net.elrivex.mysos.dto;

import java.util.Date;

/**
 * One monthly entry of the blood glucose history; month is the month label from the server, date the month
 * the row shows.
 * The glucose value is read with getSpo2, the name the list adapter uses.
 */
public class GluYearHistoryDto {
    private String month;
    private String glu;
    private Date date;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Returns glu. There is no getGlu, so the value is written with setGlu and read back with
     * getSpo2.
     */
    public String getSpo2() {
        return glu;
    }

    public void setGlu(String glu) {
        this.glu = glu;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
