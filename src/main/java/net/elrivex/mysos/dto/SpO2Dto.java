/*
 * Wraps the list of SpO2 readings for one request. The setter keeps the list object it is given,
 * so later changes to that list show up here.
 */
package net.elrivex.mysos.dto;

import java.util.ArrayList;

/**
 * Request body of set_spo2: wraps the readings in field spo2, reached through get/setSpo2s.
 */
public class SpO2Dto {
    private ArrayList<SpO2Item> spo2;

    public ArrayList<SpO2Item> getSpo2s() {
        return spo2;
    }

    public void setSpo2s(ArrayList<SpO2Item> spo2) {
        this.spo2 = spo2;
    }
}
