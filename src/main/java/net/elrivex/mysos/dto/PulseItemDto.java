/*
 * Describes one pulse measurement: samplingrate, model and measuredate, two readings of bp_low,
 * bp_high and hr marked 1st and 2nd, and a list of Pulse sample rows. All scalar values are
 * Strings with plain accessors. There is no constructor, so every field starts null.
 */
package net.elrivex.mysos.dto;

import java.util.ArrayList;

public class PulseItemDto {

    /**
     * samplingrate
     **/
    private String samplingrate;

    public String getSamplingrate() {
        return samplingrate;
    }

    public void setSamplingrate(String samplingrate) {
        this.samplingrate = samplingrate;
    }

    /**
     * Model
     **/
    private String model;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Measuredate
     **/
    private String measuredate;

    public String getMeasuredate() {
        return measuredate;
    }

    public void setMeasuredate(String measuredate) {
        this.measuredate = measuredate;
    }

    /**
     * bp_low_1st
     **/
    private String bp_low_1st;

    /**
     * The 1st and 2nd readings are separate fields rather than an array, so a third reading would
     * need new fields and accessors.
     */
    public String getBp_low_1st() {
        return bp_low_1st;
    }

    public void setBp_low_1st(String bp_low_1st) {
        this.bp_low_1st = bp_low_1st;
    }

    /**
     * bp_high_1st
     **/
    private String bp_high_1st;

    public String getBp_high_1st() {
        return bp_high_1st;
    }

    public void setBp_high_1st(String bp_high_1st) {
        this.bp_high_1st = bp_high_1st;
    }

    /**
     * hr_1st
     **/
    private String hr_1st;

    public String getHr_1st() {
        return hr_1st;
    }

    public void setHr_1st(String hr_1st) {
        this.hr_1st = hr_1st;
    }

    /**
     * bp_low_2nd
     **/
    private String bp_low_2nd;

    public String getBp_low_2nd() {
        return bp_low_2nd;
    }

    public void setBp_low_2nd(String bp_low_2nd) {
        this.bp_low_2nd = bp_low_2nd;
    }

    /**
     * bp_high_2nd
     **/
    private String bp_high_2nd;

    public String getBp_high_2nd() {
        return bp_high_2nd;
    }

    /**
     * The parameter name has a double underscore, but the setter still assigns bp_high_2nd.
     */
    public void setBp_high_2nd(String bp_high__2nd) {
        this.bp_high_2nd = bp_high__2nd;
    }

    /**
     * hr_2nd
     **/
    private String hr_2nd;

    public String getHr_2nd() {
        return hr_2nd;
    }

    public void setHr_2nd(String hr_2nd) {
        this.hr_2nd = hr_2nd;
    }

    /**
     * Pulse
     **/
    private ArrayList<Pulse> Pulse;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes Pulse rows
     * changes this object. It is null until setPulse runs.
     */
    public ArrayList<Pulse> getPulse() {
        return Pulse;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setPulse( ArrayList<Pulse> Pulse) {
        this.Pulse = Pulse;
    }




}
