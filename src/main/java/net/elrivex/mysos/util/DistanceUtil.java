/*
 * Sorts Facility objects by ascending distance, returning -1, 0 or 1 from direct comparisons, so a
 * sort with it puts the smallest distance first and equal distances compare as 0.
 */
package net.elrivex.mysos.util;

import java.io.Serializable;
import java.util.Comparator;

import net.elrivex.mysos.dto.Facility;

public class DistanceUtil implements Comparator<Facility>, Serializable {

    /**
     * SerializableID, KEY
     */
    private static final long serialVersionUID = 7479382812371637207L;

    @Override
    public int compare(Facility model1, Facility model2) {
        if (model1.distance > model2.distance) {
            return 1;
        }

        if (model1.distance < model2.distance) {
            return -1;
        }

        return 0;
    }

}
