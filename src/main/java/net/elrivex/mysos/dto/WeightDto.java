/*
 * Wraps the list of WeightItem entries held in bw, which is read and replaced through getWeight
 * and setWeight.
 */
package net.elrivex.mysos.dto;

import java.util.ArrayList;

public class WeightDto {

    private ArrayList<WeightItem> bw;

    public ArrayList<WeightItem> getWeight() {
        return bw;
    }

    public void setWeight(ArrayList<WeightItem> bw) {
        this.bw = bw;
    }

}
