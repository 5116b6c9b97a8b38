/*
 * Maps a stored vaccine-name string to its VaccineName constant by scanning the entries for an
 * equal raw value. An unmatched string throws NoSuchElementException, and
 * VaccineHistory.getLocalizedName catches that to return an empty label instead.
 */
package app.health;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringValueLookup {
    public static VaccineName fromRawValue(String rawValue) {
        cn.k.e(rawValue, "rawValue");
        Object obj = null;
        Iterator it = VaccineName.getEntries().iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (cn.k.a(((VaccineName) next).getRawValue(), rawValue)) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        VaccineName vaccineName = (VaccineName) obj;
        if (vaccineName != null) {
            return vaccineName;
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
