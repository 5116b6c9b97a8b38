/*
 * Holds one weight reading as three strings stored unchanged. bodyfat stays null when none was
 * set, and nothing here checks number or date formats.
 */
package net.elrivex.mysos.dto;

/**
 * One weight reading sent to the server, with the body fat when one was measured at the same minute.
 */
public class WeightItem {
    private String date;
    private String weight;
    private String bodyfat;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBodyfat() {
        return bodyfat;
    }

    public void setBodyfat(String bodyfat) {
        this.bodyfat = bodyfat;
    }
}
