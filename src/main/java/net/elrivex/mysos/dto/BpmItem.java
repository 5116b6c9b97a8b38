/*
 * Plain holder for one outgoing blood pressure reading, with getters and setters only.
 */
package net.elrivex.mysos.dto;

/**
 * One blood pressure reading sent to the server: date, high, low and heart rate as strings.
 */
public class BpmItem {
    /**
     * All four values are strings, so the caller formats the date and the numbers; nothing here
     * checks them.
     */
    private String date;
    private String high;
    private String low;
    private String hr;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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
}
