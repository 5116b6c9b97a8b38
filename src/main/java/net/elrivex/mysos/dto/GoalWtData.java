/*
 * Holds a weight goal as a string mapped to the JSON key "wt"; it is Serializable so it can be
 * nested inside GoalDetail.
 */
package net.elrivex.mysos.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoalWtData implements Serializable {

    private static final long serialVersionUID = -1980720768097068877L;
    @SerializedName("wt")
    public String wt;

    /**
     * Starts as an empty string, not null.
     */
    public GoalWtData() {
        wt = "";
    }

    public String getWt() {
        return wt;
    }

    public void setWt(String wt) {
        this.wt = wt;
    }
}
