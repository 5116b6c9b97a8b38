/*
 * Plain holder for one blood pressure history record, with getters and setters and no logic. Every
 * reading stays a string, so callers parse it before any arithmetic.
 */
package net.elrivex.mysos.dto;

/**
 * One blood pressure history record; field names follow the server's JSON.
 */
public class BPHistoryDto {
    private String id;
    private String date;
    private String high;
    private String low;
    private String hr;
    /**
     * The accessors keep the underscore too, as getManual_flg and setManual_flg.
     */
    private String manual_flg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getManual_flg() {
        return manual_flg;
    }

    public void setManual_flg(String manual_flg) {
        this.manual_flg = manual_flg;
    }
}
