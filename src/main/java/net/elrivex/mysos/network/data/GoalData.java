/*
 * Holds target values for blood pressure, glucose and weight, each with its own manual flag. All
 * are strings keyed by the JSON names in the annotations.
 */
package net.elrivex.mysos.network.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoalData implements Serializable {

    private static final long serialVersionUID = -109905967890784867L;

    @SerializedName("bp_high")
    public String bpHigh;
    @SerializedName("bp_low")
    public String bpLow;
    @SerializedName("bp_manual_flg")
    public String bpManualFlg;
    @SerializedName("glu")
    public String glu;
    @SerializedName("glu_manual_flg")
    public String gluManualFlg;
    @SerializedName("wt")
    public String wt;
    @SerializedName("wt_manual_flg")
    public String wtManualFlg;


    public GoalData() {
        init();
    }

    /**
     * Sets all seven fields to "". The constructor calls this method, and calling it later clears
     * the goal in place for every holder that shares this instance, such as a cloned
     * FamilyGoalData.
     */
    public void init() {
        bpHigh = "";
        bpLow = "";
        bpManualFlg = "";
        wt = "";
        wtManualFlg = "";
        glu = "";
        gluManualFlg = "";
    }

}
