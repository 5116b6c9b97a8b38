/*
 * Holds a family member's user id and name together with a GoalData of targets; the class is
 * observable for data binding, serializable and cloneable. The constructor calls init(), so each
 * new instance starts with empty strings and its own new GoalData.
 */
package net.elrivex.mysos.network.data;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FamilyGoalData extends BaseObservable implements Serializable, Cloneable {

    private static final long serialVersionUID = 383020580571063489L;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("name")
    public String name;

    @SerializedName("goal")
    public GoalData goal;

    public FamilyGoalData() {
        init();
    }

    /**
     * super.clone() already copies all three fields, and the setters then assign the same
     * references again. The copy and the original therefore share one GoalData, and a change
     * inside goal shows in both.
     */
    @Override
    public FamilyGoalData clone() throws AssertionError {
        try {
            FamilyGoalData familyGoalData = (FamilyGoalData) super.clone();
            familyGoalData.setUserId(userId);
            familyGoalData.setName(name);
            familyGoalData.setGoal(goal);
            return familyGoalData;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not reached; the checked exception
            // is turned into an unchecked error.
            throw new AssertionError();
        }
    }

    /**
     * Resets the object in place. Calling it on a clone gives that clone a new GoalData and so
     * separates it from the original's goal.
     */
    public void init() {
        setUserId("");
        setName("");
        setGoal(new GoalData());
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

    public GoalData getGoal() {
        return goal;
    }

    public void setGoal(GoalData goal) {
        this.goal = goal;
    }

}
