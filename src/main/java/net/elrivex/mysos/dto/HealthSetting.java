/*
 * Pairs a measure index with the data source chosen for that measure.
 */
package net.elrivex.mysos.dto;

/**
 * Row of the health data registration choice: index is the measure (0 step .. 5 spo2), type its data
 * source ("0" is manual input).
 */
public class HealthSetting {
    /**
     * Defaults to 0, the step measure, until set.
     */
    private int index;
    private String type;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
