/*
 * Maps a nullable triage code to its level by scanning the entries in declaration order.
 */
package app.health;

import java.util.Iterator;

public final class TriageLevelLookup {
    public static TriageLevel fromRawValue(Integer rawValue) {
        Object next;
        Iterator iterator = TriageLevel.getEntries().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            TriageLevel triageLevel = (TriageLevel) next;
            if (rawValue != null && triageLevel.getRawValue() == rawValue.intValue()) {
                break;
            }
        }
        // Unmatched codes return null rather than throwing: 3 gives null, 2 gives ORANGE, and a
        // null code never matches.
        return (TriageLevel) next;
    }
}
