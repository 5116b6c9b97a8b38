/*
 * Holds one blood glucose entry as three strings (date, glucose value and timing), with no parsing
 * or checks.
 */
package net.elrivex.mysos.dto;

public class GluItem {

    private String date;
    private String glu;
    private String timing;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getGlu() {
        return glu;
    }

    public void setGlu(String glu) {
        this.glu = glu;
    }

    public String getTiming() {
        return timing;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }
}
