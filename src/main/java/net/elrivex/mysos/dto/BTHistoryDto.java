/*
 * Plain holder for one body temperature history record, with getters and setters only.
 */
package net.elrivex.mysos.dto;

/**
 * One body temperature history record; field names follow the server's JSON.
 */
public class BTHistoryDto {
    private String id;
    private String date;
    /**
     * Kept as the string received, so its format and decimal places are whatever the source sent.
     */
    private String temperature;
    /**
     * The accessors keep the underscore: getManual_flg and setManual_flg.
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

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getManual_flg() {
        return manual_flg;
    }

    public void setManual_flg(String manual_flg) {
        this.manual_flg = manual_flg;
    }
}
