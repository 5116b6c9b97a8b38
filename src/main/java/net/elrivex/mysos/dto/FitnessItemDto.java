/*
 * Plain holder for one day's step count to upload.
 */
package net.elrivex.mysos.dto;

/**
 * Step count of one day sent to the server.
 */
public class FitnessItemDto {
    private String date;
    /**
     * The step count is a string, so the caller formats it; nothing here checks that it is
     * numeric.
     */
    private String step;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }
}
