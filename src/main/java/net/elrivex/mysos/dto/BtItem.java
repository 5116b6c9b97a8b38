/*
 * Plain holder for one outgoing temperature reading.
 */
package net.elrivex.mysos.dto;

/**
 * One body temperature reading sent to the server.
 */
public class BtItem {
    /**
     * Both values are strings set by the caller, and nothing here checks their format.
     */
    private String date;
    private String temperature;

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
}
