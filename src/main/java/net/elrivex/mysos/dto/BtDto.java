/*
 * Holds the list of BtItem readings for one upload.
 */
package net.elrivex.mysos.dto;

import java.util.ArrayList;

/**
 * Request body of set_body_temp: wraps the readings in field bt.
 */
public class BtDto {
    /**
     * Renaming this field changes the key the readings are sent under.
     */
    private ArrayList<BtItem> bt;

    public ArrayList<BtItem> getBt() {
        return bt;
    }

    public void setBt(ArrayList<BtItem> bt) {
        this.bt = bt;
    }
}
