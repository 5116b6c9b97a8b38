/*
 * Groups the goal values for blood pressure, weight and glucose, each with a manual flag string,
 * plus an int type. The three data objects are created at construction and each flag starts as an
 * empty string, so the getters return non-null values unless a setter is passed null. The class is
 * Serializable and every nested data class it holds is Serializable too, so the whole tree
 * serializes together.
 */
package net.elrivex.mysos.dto;

import java.io.Serializable;

public class GoalDetail implements Serializable {

    private static final long serialVersionUID = 2452929538523717516L;
    /**
     * -1 means no type has been chosen; any real type is set through setType.
     */
    private int type = -1;
    /**
     * Created eagerly so that callers can read or write goal fields without a null check.
     */
    private GoalBpData bpData = new GoalBpData();
    /**
     * An empty string means the flag is unset.
     */
    private String bpManualFlg = "";
    private GoalWtData wtData = new GoalWtData();
    private String wtManualFlg = "";
    private GoalGluData gluData = new GoalGluData();
    private String gluManualFlg = "";

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GoalBpData getBpData() {
        return bpData;
    }

    public void setBpData(GoalBpData bpData) {
        this.bpData = bpData;
    }

    public String getBpManualFlg() {
        return bpManualFlg;
    }

    public void setBpManualFlg(String bpManualFlg) {
        this.bpManualFlg = bpManualFlg;
    }

    public GoalWtData getWtData() {
        return wtData;
    }

    public void setWtData(GoalWtData wtData) {
        this.wtData = wtData;
    }

    public String getWtManualFlg() {
        return wtManualFlg;
    }

    public void setWtManualFlg(String wtManualFlg) {
        this.wtManualFlg = wtManualFlg;
    }

    public GoalGluData getGluData() {
        return gluData;
    }

    public void setGluData(GoalGluData gluData) {
        this.gluData = gluData;
    }

    public String getGluManualFlg() {
        return gluManualFlg;
    }

    public void setGluManualFlg(String gluManualFlg) {
        this.gluManualFlg = gluManualFlg;
    }
}
