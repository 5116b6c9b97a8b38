/*
 * Holds one respiration rate record as two strings, date and rate, which are stored and returned
 * unchanged.
 */
package net.elrivex.mysos.dto;

/**
 * One respiration rate history record.
 */
public class RrHistoryDto {
    private String date;
    private String rr;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRR() {
        return rr;
    }

    public void setRR(String rr) {
        this.rr = rr;
    }
}
