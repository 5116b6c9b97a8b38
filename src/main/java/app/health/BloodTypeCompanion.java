/*
 * Finds the BloodType whose id equals the argument by walking getEntries in order and returning
 * the first match, or null when none matches, e.g. for id 9.
 */
package app.health;

import java.util.Iterator;

public final class BloodTypeCompanion {
    public static BloodType fromId(int id) {
        BloodType bloodType;
        Iterator it = BloodType.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                bloodType = null;
                break;
            }
            bloodType = (BloodType) it.next();
            if (bloodType.getId() == id) {
                break;
            }
        }
        return bloodType;
    }
}
