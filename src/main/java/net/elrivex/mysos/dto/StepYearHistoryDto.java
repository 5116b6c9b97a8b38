/*
 * Holds one month of step counts, with month and step kept as the text that was read.
 */
package net.elrivex.mysos.dto;

import java.util.Calendar;

/**
 * One monthly entry of the step history as read from the server's "steps" array; month is 1-based.
 * date is set afterwards to the first day of that month.
 */
public class StepYearHistoryDto {
    private String month;
    private String step;
    /**
     * The setter keeps the given Calendar itself rather than a copy. A caller that reuses one
     * Calendar for several entries makes all of them show the same month.
     */
    private Calendar date;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }
}
