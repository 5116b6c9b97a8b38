/*
 * Holds the list of GluItem readings for one upload.
 */
package net.elrivex.mysos.dto;

import java.util.ArrayList;

/**
 * Request body of set_glu: wraps the readings in field glu, reached through get/setGlucose.
 */
public class GluDto {
    /**
     * Renaming this field changes the key the readings are sent under.
     */
    private ArrayList<GluItem> glu;

    public ArrayList<GluItem> getGlucose() {
        return glu;
    }

    public void setGlucose(ArrayList<GluItem> glu) {
        this.glu = glu;
    }
}
