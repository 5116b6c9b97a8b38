/*
 * Holds the two blood pressure goal values with their Gson key names. It is Serializable, so it
 * can be placed whole in an Intent or Bundle.
 */
package net.elrivex.mysos.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Blood pressure goal; sent to the server as the goal object, so the JSON names match GoalData.
 */
public class GoalBpData implements Serializable {
    /**
     * A fixed id keeps serialized copies readable after compatible edits to the class.
     */
    private static final long serialVersionUID = -3025152856881024758L;

    /**
     * The fields are public as well as having accessors, so code can change them without going
     * through the setters.
     */
    @SerializedName("bp_high")
    public String bpHigh;
    @SerializedName("bp_low")
    public String bpLow;

    /**
     * Both values start as empty strings, like the other goal parts.
     */
    public GoalBpData() {
        bpHigh = "";
        bpLow = "";
    }

    public String getBpHigh() {
        return bpHigh;
    }

    public void setBpHigh(String bpHigh) {
        this.bpHigh = bpHigh;
    }

    public String getBpLow() {
        return bpLow;
    }

    public void setBpLow(String bpLow) {
        this.bpLow = bpLow;
    }
}
