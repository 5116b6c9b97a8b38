/*
 * Wraps the list of FitnessItemDto step entries behind a getter and setter; the list stays null
 * until it is set.
 */
package net.elrivex.mysos.dto;

import java.util.ArrayList;

public class FitnessDto {

    private ArrayList<FitnessItemDto> steps;

    public ArrayList<FitnessItemDto> getSteps() {
        return steps;
    }

    public void setSteps(ArrayList<FitnessItemDto> steps) {
        this.steps = steps;
    }
}
