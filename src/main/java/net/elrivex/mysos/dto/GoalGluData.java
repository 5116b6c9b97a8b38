/*
 * Holds a glucose goal as a string mapped to the JSON key "glu"; it is Serializable so it can be
 * nested inside GoalDetail.
 */
package net.elrivex.mysos.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoalGluData implements Serializable {
    private static final long serialVersionUID = 6178001731011359667L;
    @SerializedName("glu")
    public String glu;

    /**
     * Starts as an empty string, not null.
     */
    public GoalGluData() {
        glu = "";
    }

    public String getGlu() {
        return glu;
    }

    public void setGlu(String glu) {
        this.glu = glu;
    }
}
