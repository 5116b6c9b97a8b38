/*
 * Keeps one health goal row in plain fields, with matching getters and setters that neither check
 * nor convert values, and is Serializable so a row can be passed as one object.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Row of the health goal list: the member (userId, name), the health type, and the goal's name,
 * value and manual flag ("1" when set by hand).
 */
public class GoalItem extends BaseObservable implements Serializable {
    /**
     * Fixed, so serialized rows still load after compatible field changes.
     */
    private static final long serialVersionUID = 7002646595326267950L;

    private int viewType;
    private String userId;
    private String name;
    /**
     * healthType is the only int among the data fields, so it defaults to 0 when never set, while
     * the strings default to null.
     */
    private int healthType;
    private String goalName;
    /**
     * The goal value is text, so comparing it with a measurement needs a parse first.
     */
    private String goalValue;
    private String manualFlg;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getHealthType() {
        return healthType;
    }

    public void setHealthType(int healthType) {
        this.healthType = healthType;
    }

    public String getGoalName() {
        return goalName;
    }

    public void setGoalName(String goalName) {
        this.goalName = goalName;
    }

    public String getGoalValue() {
        return goalValue;
    }

    public void setGoalValue(String goalValue) {
        this.goalValue = goalValue;
    }

    public String getManualFlg() {
        return manualFlg;
    }

    public void setManualFlg(String manualFlg) {
        this.manualFlg = manualFlg;
    }
}
