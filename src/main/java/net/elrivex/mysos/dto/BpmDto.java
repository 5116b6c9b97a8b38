/*
 * Holds the list of BpmItem readings for one upload.
 */
package net.elrivex.mysos.dto;

import java.util.ArrayList;

/**
 * Request body of set_bp_measure: wraps the readings in field bp, reached through get/setBpms.
 */
public class BpmDto {
    /**
     * Renaming this field changes the key the readings are sent under.
     */
    private ArrayList<BpmItem> bp;

    public ArrayList<BpmItem> getBpms() {
        return bp;
    }

    public void setBpms(ArrayList<BpmItem> bp) {
        this.bp = bp;
    }
}
