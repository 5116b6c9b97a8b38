/*
 * Receives a goal payload through Gson under the key "goal"; since the field is typed Object, Gson
 * fills it with generic maps, lists, strings or numbers that callers must cast.
 */
package net.elrivex.mysos.dto;

import com.google.gson.annotations.SerializedName;

public class GoalDto {

    @SerializedName("goal")
    public Object goal ;

    public Object getGoal() {
        return goal;
    }

    public void setGoal(Object goal) {
        this.goal = goal;
    }
}
