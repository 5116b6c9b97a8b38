/*
 * Plain holder for one past value of an examination item, with getters and setters only.
 */
package net.elrivex.mysos.dto;

/**
 * One past value of an examination item: formatted date, value and level.
 */
public class ExaminationDetail {
    /**
     * All three values are strings with no default, so an unset one is null.
     */
    private String date;
    private String value;
    private String level;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
